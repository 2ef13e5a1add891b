/*
 * Stores a part's serial number and comment in Realm, plus a RealmList of its own type and an
 * unsaved sessionId. These last two are declared after the accessors but behave as in the sibling
 * models.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class StockPartSerials extends RealmObject
{

    private String part;
    private String serial;
    private String comment;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public RealmList<StockPartSerials> getStockPartSerials() {
        return stockPartSerials;
    }

    public void setStockPartSerials(RealmList<StockPartSerials> stockPartSerials) {
        this.stockPartSerials = stockPartSerials;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Persisted as links to other StockPartSerials objects.
     */
    private RealmList<StockPartSerials> stockPartSerials;

    @Ignore
    private int sessionId;
}
