/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM.
 * Marks a field that may not hold null in Realm. The stand-in keeps it for the models that
 * declare it and does not check it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
