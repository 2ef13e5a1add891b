/*
 * Realm model holding a single manufacturer name as text. Identical names may be stored as
 * separate rows.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class Manufacturer extends RealmObject {
    private String manufacturer;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
