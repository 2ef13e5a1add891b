/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM.
 * Marks a field that Realm does not store: it is neither copied into nor out of a Realm,
 * nor queried.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
