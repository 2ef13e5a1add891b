/*
 * Stores a key and a double value in Realm, tied to a local labour id string; the three fields are
 * kept exactly as given, with no checks.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class TimeSlot extends RealmObject
{
    private String key;
    private double value;
    private String localLabourId;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getLocalLabourId() {
        return localLabourId;
    }

    public void setLocalLabourId(String localLabourId) {
        this.localLabourId = localLabourId;
    }
}
