/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. The classes of a Realm file
 * during a migration: those the file holds rows of, and those the migration creates.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
        for (Class<?> type : store.modelClasses()) {
            classes.put(type.getSimpleName(), new RealmObjectSchema(store, type.getSimpleName(), type));
        }
    }

    /** Returns null when the file holds no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        classes.put(className, schema);
        return schema;
    }
}
