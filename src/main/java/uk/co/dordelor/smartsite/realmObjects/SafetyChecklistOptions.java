/*
 * Realm-persisted answer option for a safety checklist: a value id paired with a description. The
 * option is tied to its checklist through the safetyChecklistId string, not through a Realm link.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SafetyChecklistOptions extends RealmObject {
    private String safetyChecklistId;
    private RealmList<SafetyChecklistOptions> safetyChecklistOptions;
    private String valueDesc;
    private String valueId;

    public void setSafetyChecklistId(String safetyChecklistId) {
        this.safetyChecklistId = safetyChecklistId;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
