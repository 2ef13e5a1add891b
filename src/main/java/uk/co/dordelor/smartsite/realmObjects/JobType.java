/*
 * Realm model holding one job type as text. There is no key, so duplicates are allowed.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class JobType extends RealmObject {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
