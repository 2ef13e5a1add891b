/*
 * Stores one stock part in Realm with its description, bin location, bin stock level, unit cost
 * and a serials indicator, all held as text. Like its sibling models, it carries a RealmList of
 * its own type and a sessionId that is not saved.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class StockPart extends RealmObject
{

    private String part;
    private String desc;
    private String bin;
    /**
     * binStock, costEach and hasSerials are Strings, so this model does no numeric or boolean
     * checking and stores whatever text it is given.
     */
    private String binStock;
    private String costEach;
    private String hasSerials;


    private RealmList<StockPart> stockParts;

    /**
     * Ignored by Realm, so it lives only on the in-memory instance.
     */
    @Ignore
    private int sessionId;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getBinStock() {
        return binStock;
    }

    public void setBinStock(String binStock) {
        this.binStock = binStock;
    }

    public String getCostEach() {
        return costEach;
    }

    public void setCostEach(String costEach) {
        this.costEach = costEach;
    }

    public String getHasSerials() {
        return hasSerials;
    }

    public void setHasSerials(String hasSerials) {
        this.hasSerials = hasSerials;
    }

    public RealmList<StockPart> getStockParts() {
        return stockParts;
    }

    public void setStockParts(RealmList<StockPart> stockParts) {
        this.stockParts = stockParts;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
