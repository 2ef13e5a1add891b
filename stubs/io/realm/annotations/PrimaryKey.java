/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM.
 * Marks the field that identifies an object: no two stored objects of a class share its
 * value, and copyToRealmOrUpdate / insertOrUpdate replace the stored object that has it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
