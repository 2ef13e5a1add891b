/*
 * Declares Realm's paired get and set accessors for the code and desc string fields.
 */
package io.realm;

public interface uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$desc();
    public void realmSet$code(String value);
    public void realmSet$desc(String value);
}
