/*
 * Realm-stored contact with a string code, an int id and a name. Only a setter is declared for the
 * code, so this class never reads it back.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class CustomerContact extends RealmObject {
    private String code;
    private int id;
    private String name;

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
