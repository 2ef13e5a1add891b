/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. Told about an object that
 * RealmObject.addChangeListener observes.
 */
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T object, ObjectChangeSet changeSet);
}
