/*
 * Holds who synced and when in Realm, along with a RealmList of its own type and a sessionId that
 * is not saved.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class Syncs extends RealmObject
{
    private String who;
    /**
     * A raw long; this class sets no unit and no default other than 0.
     */
    private long date;

    private RealmList<Syncs> syncs;

    @Ignore private int sessionId;


    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public RealmList<uk.co.dordelor.smartsite.realmObjects.Syncs> getSyncs() {
        return syncs;
    }

    public void setSyncs(RealmList<uk.co.dordelor.smartsite.realmObjects.Syncs> syncs) {
        this.syncs = syncs;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
