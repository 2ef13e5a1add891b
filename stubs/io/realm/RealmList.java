/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. The list field type of the
 * models: a plain list. copyToRealm stores the objects in it and copyFromRealm copies them.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
