/*
 * Realm-stored checklist entry holding an id, a description, a checklistId, a list position and a
 * default outcome, all as strings, with plain getters and setters.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ChecklistItem extends RealmObject {
    private String id;
    private String desc;
    private String checklistId;
    /**
     * Because listPos is a String it compares as text, so "10" sorts before "2" unless it is
     * converted to a number first.
     */
    private String listPos;
    private String defOutcome;
    private RealmList<ChecklistItem> checklistItem;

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

    /**
     * Only a setter is declared for checklistId, so the value is written here but not read back
     * through this class.
     */
    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    public String getListPos() {
        return listPos;
    }

    public void setListPos(String listPos) {
        this.listPos = listPos;
    }

    public String getDefOutcome() {
        return defOutcome;
    }

    public void setDefOutcome(String defOutcome) {
        this.defOutcome = defOutcome;
    }
}
