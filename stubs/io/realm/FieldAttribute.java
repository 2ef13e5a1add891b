/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. Attributes a migration may give
 * a field it adds through RealmObjectSchema.addField; the app's migration gives none.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
