/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. Base class of the models. An
 * object is managed once a Realm stores it: the stored instance is the one that queries return,
 * so its setters write through. Deleting it from the Realm leaves it invalid.
 */
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements RealmModel, Serializable {
    /** The data this object is stored in; null while it is unmanaged. */
    transient RealmStore store;
    transient boolean deletedFromRealm;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deletedFromRealm) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        store.delete(this);
    }

    /** False once the object has been deleted from its Realm; an unmanaged object is valid. */
    public final boolean isValid() {
        return !deletedFromRealm;
    }
}
