/*
 * Declares matched Realm getter and setter pairs for a stock part: part number, bin, bin stock,
 * description, serials indicator and unit cost, all held as strings, plus a RealmList of
 * StockPart.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.StockPart;

public interface uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxyInterface {
    public RealmList<StockPart> realmGet$stockParts();
    public void realmSet$stockParts(RealmList<StockPart> value);
    public String realmGet$part();
    public void realmSet$part(String value);
    public String realmGet$bin();
    public void realmSet$bin(String value);
    public String realmGet$binStock();
    public void realmSet$binStock(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    /**
     * hasSerials is a String rather than a boolean, so readers and writers must use the same text
     * to mark a part as having serials.
     */
    public String realmGet$hasSerials();
    public void realmSet$hasSerials(String value);
    public String realmGet$costEach();
    public void realmSet$costEach(String value);
}
