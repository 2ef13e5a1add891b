/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. The changes a
 * RealmObjectChangeListener is told about. The stand-in only reports an object as loaded, and
 * passes null for it.
 */
package io.realm;

public interface ObjectChangeSet {
}
