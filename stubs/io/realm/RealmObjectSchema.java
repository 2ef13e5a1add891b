/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. One class of a Realm file during
 * a migration: its field names and primary key. Removing a field puts the model's default value
 * back into every stored row, so a field removed and added again starts afresh, as in Realm.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmStore store;
    private final String className;
    private final Class<?> type;
    private final Set<String> fields = new LinkedHashSet<>();
    private String primaryKey;

    RealmObjectSchema(RealmStore store, String className, Class<?> type) {
        this.store = store;
        this.className = className;
        this.type = type;
        if (type != null) {
            for (Field field : ModelFields.of(type)) {
                fields.add(field.getName());
            }
            Field key = ModelFields.primaryKey(type);
            primaryKey = key == null ? null : key.getName();
        }
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    /**
     * fieldType and attributes are ignored here, unlike Realm, so FieldAttribute.PRIMARY_KEY adds
     * no primary key and FieldAttribute.REQUIRED adds no constraint.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!fields.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmList.class);
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        if (type != null) {
            store.resetField(type, fieldName);
        }
        return this;
    }

    /**
     * Only checks that the field exists; Realm changes whether the field accepts null, but this
     * stub changes nothing.
     */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        checkField(fieldName);
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkField(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined in '" + className + "'.");
        }
        if (type != null && store.hasDuplicates(type, fieldName)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of '" + className + "' holds duplicate values.");
        }
        primaryKey = fieldName;
        return this;
    }

    private void checkField(String fieldName) {
        if (!fields.contains(fieldName)) {
            throw new IllegalArgumentException("Field does not exist in '" + className + "': " + fieldName);
        }
    }
}
