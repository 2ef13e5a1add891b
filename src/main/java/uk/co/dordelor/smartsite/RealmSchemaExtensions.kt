/*
 * Adds fields, list fields or classes to a Realm schema only when they are absent, so schema code
 * can run against a schema that already has them. A null type or target schema makes the field
 * helpers do nothing, and both return the receiver so calls can be chained.
 */
package uk.co.dordelor.smartsite

import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

fun RealmObjectSchema.addFieldIfNotExists(fieldName: String, fieldType: Class<*>?, vararg attributes: FieldAttribute) = apply {
    if (fieldType != null && !this.hasField(fieldName)) {
        addField(fieldName, fieldType, *attributes)
    }
}

fun RealmObjectSchema.addRealmListFieldIfNotExists(fieldName: String, objectSchema: RealmObjectSchema?) = apply {
    if (objectSchema != null && !hasField(fieldName)) {
        addRealmListField(fieldName, objectSchema)
    }
}

fun RealmSchema.createIfNotExists(className: String): RealmObjectSchema {
    return get(className) ?: create(className)
}
