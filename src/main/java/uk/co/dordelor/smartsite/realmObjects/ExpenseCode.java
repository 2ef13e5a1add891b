/*
 * Realm model for one expense code. Its id is a plain field without @PrimaryKey, so Realm does not
 * keep ids unique.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class ExpenseCode extends RealmObject {
    private String id;
    private String expCode;
    private String desc;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExpCode(String expCode) {
        this.expCode = expCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returned as text, so any arithmetic must parse it first; a null or blank value will not
     * parse.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
