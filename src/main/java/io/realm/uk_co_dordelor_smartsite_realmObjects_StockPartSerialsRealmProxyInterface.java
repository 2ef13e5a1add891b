/*
 * Declares matched Realm getter and setter pairs for a stock part serial: serial, part and comment
 * strings and a RealmList of StockPartSerials, the same shape as the used-serials record but
 * without job fields.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;

public interface uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxyInterface {
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$part();
    public void realmSet$part(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public RealmList<StockPartSerials> realmGet$stockPartSerials();
    public void realmSet$stockPartSerials(RealmList<StockPartSerials> value);
}
