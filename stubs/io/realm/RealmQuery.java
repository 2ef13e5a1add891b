/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. A query over the stored objects
 * of one model class, by Java field name. Conditions chain with AND; or() starts another group of
 * them, so a.or().b.c matches a OR (b AND c), as in Realm. Sorts and distinct apply in the order
 * they are called; a sort is stable and puts nulls first when ascending. A condition whose value
 * does not suit the field's type is refused, as Realm refuses it.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /** A row matches when it meets every condition of one of these groups. */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> orderings = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    private RealmQuery(RealmQuery<E> query) {
        realm = query.realm;
        clazz = query.clazz;
        query.groups.forEach(group -> groups.add(new ArrayList<>(group)));
        orderings.addAll(query.orderings);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, String.class, v -> sameText(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, Boolean.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, Number.class, v -> sameNumber(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return condition(fieldName, String.class, v -> !sameText(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, Boolean.class, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, String.class, v -> v != null && value != null
                && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, Object.class, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return condition(fieldName, Object.class, v -> v != null);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, Number.class, v -> v != null && ((Number) v).longValue() <= value);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = ModelFields.named(clazz, fieldName);
        Comparator<E> ascending = (a, b) -> compare(ModelFields.get(field, a), ModelFields.get(field, b));
        Comparator<E> order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        orderings.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            sorted.sort(order);
            return sorted;
        });
        return this;
    }

    /** Sorts by fieldName1, and rows with the same value by fieldName2. */
    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        sort(fieldName2, sortOrder2);
        return sort(fieldName1, sortOrder1);
    }

    /** Keeps the first row of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        Field field = ModelFields.named(clazz, fieldName);
        orderings.add(rows -> {
            Set<Object> seen = new HashSet<>();
            List<E> distinct = new ArrayList<>();
            for (E row : rows) {
                if (seen.add(ModelFields.get(field, row))) {
                    distinct.add(row);
                }
            }
            return distinct;
        });
        return this;
    }

    /** Live results: they follow later changes to the data, as Realm's do. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    /** The highest value of a number field, as a Long or Double; null when no row has one. */
    public Number max(String fieldName) {
        Field field = ModelFields.named(clazz, fieldName);
        requireType(field, Number.class);
        Number max = null;
        for (E row : evaluate()) {
            Number value = (Number) ModelFields.get(field, row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        boolean decimal = max instanceof Double || max instanceof Float;
        return decimal ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    RealmQuery<E> copy() {
        return new RealmQuery<>(this);
    }

    long dataVersion() {
        return realm.store.version();
    }

    /**
     * Reads the shared store with no check of the calling thread or of whether the Realm is still
     * open; Realm throws IllegalStateException for a query used from another thread or after its
     * Realm is closed.
     */
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        for (E row : realm.store.rows(clazz)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        for (UnaryOperator<List<E>> ordering : orderings) {
            rows = ordering.apply(rows);
        }
        return rows;
    }

    private boolean matches(Object row) {
        for (List<Predicate<Object>> group : groups) {
            if (group.stream().allMatch(condition -> condition.test(row))) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> condition(String fieldName, Class<?> valueType, Predicate<Object> test) {
        Field field = ModelFields.named(clazz, fieldName);
        requireType(field, valueType);
        groups.get(groups.size() - 1).add(row -> test.test(ModelFields.get(field, row)));
        return this;
    }

    private static void requireType(Field field, Class<?> valueType) {
        Class<?> type = field.getType();
        // A number here is any primitive except boolean, or any Number subclass, so the Integer
        // and long conditions also pass on float and double fields, which Realm refuses as a type
        // mismatch.
        boolean number = type.isPrimitive() && type != boolean.class || Number.class.isAssignableFrom(type);
        boolean fits = valueType == Number.class ? number
                : valueType == Boolean.class ? type == boolean.class || type == Boolean.class
                : valueType.isAssignableFrom(type);
        if (!fits) {
            throw new IllegalArgumentException("Field '" + field.getName() + "': type mismatch. Was "
                    + valueType.getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
    }

    /**
     * Case.INSENSITIVE here uses Java's full Unicode case folding; Realm folds only Latin-1
     * letters, so text in other scripts can match here and not in Realm.
     */
    private static boolean sameText(Object fieldValue, String value, Case casing) {
        if (fieldValue == null || value == null) {
            return fieldValue == value;
        }
        return casing == Case.INSENSITIVE ? ((String) fieldValue).equalsIgnoreCase(value) : fieldValue.equals(value);
    }

    private static boolean sameNumber(Object fieldValue, Number value) {
        if (fieldValue == null || value == null) {
            return fieldValue == value;
        }
        return compare(fieldValue, value) == 0;
    }

    private static String fold(String text, Case casing) {
        return casing == Case.INSENSITIVE ? text.toLowerCase(Locale.ROOT) : text;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number x && b instanceof Number y) {
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
