/*
 * Realm model for a login record with who, reg, password and a date field.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class LoggedIn extends RealmObject {
    private String who;
    private String reg;
    private String password;
    /**
     * currentDate is a long, not text like the other dates in these models, so comparisons on it
     * are numeric.
     */
    private long currentDate;

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public String getReg() {
        return reg;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }
}
