/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. The view of a Realm file that a
 * RealmMigration gets: its schema, addressed by class name.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
