/*
 * Realm-persisted safety checklist header with an id, a description and a saved flag; the flag
 * follows boolean bean naming, so it is read with isSaved() and written with setSaved().
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SafetyChecklist extends RealmObject {
    private String id;
    private String desc;
    private RealmList<SafetyChecklist> safetyChecklist;
    private boolean isSaved;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        this.isSaved = saved;
    }
}
