/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. Reads and writes the stored
 * fields of model classes by reflection: every instance field, private and inherited ones too,
 * except static, transient and @Ignore fields. Field names are the Java field names.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.UnaryOperator;

/**
 * Realm Java reads and writes model fields through proxy classes that its annotation processor
 * generates. This stub instead finds the fields by reflection, once per class, and caches the
 * list. Its detachedCopy keeps one copy per object in an identity map, so a linked object reached
 * twice, or through a cycle, is copied only once. It clones byte arrays and RealmLists and shares
 * other values.
 */
final class ModelFields {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private ModelFields() {
    }

    static List<Field> of(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    /** The stored field of that name, or null. */
    static Field find(Class<?> type, String name) {
        for (Field field : of(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field named(Class<?> type, String name) {
        Field field = find(type, name);
        if (field == null) {
            throw new IllegalArgumentException("'" + type.getSimpleName() + "' has no field '" + name + "'.");
        }
        return field;
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : of(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments.", e);
        }
    }

    /** Copies every stored field of from into to, passing linked objects through copier. */
    static void copyFields(RealmObject from, RealmObject to, UnaryOperator<RealmObject> copier) {
        for (Field field : of(from.getClass())) {
            set(field, to, copyValue(get(field, from), copier));
        }
    }

    /** A deep copy of the objects that copyToRealm and copyFromRealm copy; other values are shared. */
    static RealmObject detachedCopy(RealmObject object, Map<RealmObject, RealmObject> copies) {
        RealmObject copy = copies.get(object);
        if (copy == null) {
            copy = newInstance(object.getClass());
            copies.put(object, copy);
            copyFields(object, copy, linked -> detachedCopy(linked, copies));
        }
        return copy;
    }

    static Map<RealmObject, RealmObject> newCopies() {
        return new IdentityHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value, UnaryOperator<RealmObject> copier) {
        if (value instanceof RealmObject linked) {
            return copier.apply(linked);
        }
        if (value instanceof RealmList<?> list) {
            RealmList<Object> copy = new RealmList<>();
            for (Object item : list) {
                copy.add(copyValue(item, copier));
            }
            return copy;
        }
        if (value instanceof byte[] bytes) {
            return bytes.clone();
        }
        return value;
    }
}
