/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. Upgrades a Realm file whose
 * schema version is below the one its RealmConfiguration asks for; Realm calls it when it opens
 * such a file.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
