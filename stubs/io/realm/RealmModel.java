/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. Marks a class whose objects a
 * Realm stores; RealmObject implements it.
 */
package io.realm;

public interface RealmModel {
}
