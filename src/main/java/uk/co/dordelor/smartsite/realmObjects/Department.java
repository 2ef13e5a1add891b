/*
 * Realm model with three text fields and no primary key, so Realm keeps duplicate rows. Calling
 * copyToRealmOrUpdate on it throws; rows are added with copyToRealm or createObject.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class Department extends RealmObject {
    private String department;
    private String siteCode;
    private String siteDesc;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSiteDesc() {
        return siteDesc;
    }

    public void setSiteDesc(String siteDesc) {
        this.siteDesc = siteDesc;
    }
}
