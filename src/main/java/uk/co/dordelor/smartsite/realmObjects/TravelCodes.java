/*
 * Stores a mileage id and a travel code string in Realm, with a RealmList of its own type and a
 * sessionId that exists in memory only.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class TravelCodes extends RealmObject
{

    private String mileageId;
    private String travelWDC;


    /**
     * Persisted as links to other TravelCodes objects.
     */
    private RealmList<TravelCodes> travelCodes;

    @Ignore
    private int sessionId;

    public String getMileageId() {
        return mileageId;
    }

    public void setMileageId(String mileageId) {
        this.mileageId = mileageId;
    }

    public String getTravelWDC() {
        return travelWDC;
    }

    public void setTravelWDC(String travelWDC) {
        this.travelWDC = travelWDC;
    }

    public RealmList<TravelCodes> getTravelCodes() {
        return travelCodes;
    }

    public void setTravelCodes(RealmList<TravelCodes> travelCodes) {
        this.travelCodes = travelCodes;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
