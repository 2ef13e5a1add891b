/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. The order RealmQuery.sort and
 * RealmResults.sort put rows in.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
