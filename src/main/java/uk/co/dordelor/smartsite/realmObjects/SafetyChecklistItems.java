/*
 * Realm-persisted line of a safety checklist: its own id and description, a mandatory flag, and an
 * int list position set by the caller. The owning checklist is held only as its id string in
 * checklistId, not as a Realm link.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SafetyChecklistItems extends RealmObject {
    private String checklistId;
    private String desc;
    private String id;
    private boolean isMandatory;
    /**
     * listPos is an int that defaults to 0 until setListPos is called, so items never given a
     * position all share 0.
     */
    private int listPos;
    private RealmList<SafetyChecklistItems> safetyChecklistItems;

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.isMandatory = mandatory;
    }

    public void setListPos(int listPos) {
        this.listPos = listPos;
    }
}
