/*
 * Realm model pairing a fault id with its description, both as text. It has no primary key, so
 * Realm does not stop two rows from sharing one faultId.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class FaultAsset extends RealmObject {
    private String faultId;
    private String faultDescription;

    public String getFaultId() {
        return faultId;
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }
}
