/*
 * Realm model holding three text values for a site, with no primary key. Realm queries name fields
 * as declared, so a filter on this postal field uses "pCode", not the getter's spelling.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class CustomerSite extends RealmObject {
    private String code;
    private String pCode;
    private String address1;

    public void setCode(String code) {
        this.code = code;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }
}
