/*
 * A Realm-stored work-done entry that pairs a code with a description and can hold further
 * WorkDoneCode entries in its own list, so entries can nest.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class WorkDoneCode extends RealmObject {

    private String code;
    private String desc;
    /**
     * Nested entries of the same type, which Realm stores as links to other WorkDoneCode objects.
     */
    private RealmList<WorkDoneCode> workDoneCodes;

    @Ignore
    private int sessionId;

    public WorkDoneCode() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public RealmList<WorkDoneCode> getWorkDoneCodes() {
        return workDoneCodes;
    }

    public void setWorkDoneCodes(RealmList<WorkDoneCode> workDoneCodes) {
        this.workDoneCodes = workDoneCodes;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /** As WorkDoneCodeAdapter lists it: the code and its description. */
    @Override
    public String toString() {
        return code + " - " + desc;
    }
}
