/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. Whether a RealmQuery compares
 * text with or without regard to letter case.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
