/*
 * Realm-stored customer that holds a code and a company name as strings, with a plain getter and
 * setter for each.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class Customer extends RealmObject {
    private String code;
    private String company;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
