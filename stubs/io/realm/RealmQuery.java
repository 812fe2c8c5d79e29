/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** A query on one model class: conditions on its fields (all must hold), an order, and the results. */
public class RealmQuery<E extends RealmModel> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, field -> same(field, value));
    }

    /**
     * Unlike Realm, which throws IllegalArgumentException when the values array is null or empty,
     * this stub takes an empty array and then matches no object.
     */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return condition(fieldName, field -> Arrays.stream(values).anyMatch(value -> same(field, value)));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        order = order(clazz, fieldNames, sortOrders);
        return this;
    }

    /**
     * Unlike Realm, which throws IllegalStateException when a query runs on a thread other than
     * its Realm's, this stub makes no thread check.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object row : store.rows(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) found.add(clazz.cast(row));
        }
        if (order != null) found.sort(order);
        return new RealmResults<>(store, clazz, found);
    }

    /** The first object found, or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field[] path = path(clazz, fieldName);
        conditions.add(row -> test.test(value(path, row)));
        return this;
    }

    /** The fields of a field name, following links for names like "ageRange.from". */
    static Field[] path(Class<?> clazz, String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> type = clazz;
        for (int i = 0; i < names.length; i++) {
            path[i] = RealmStore.fields(type).get(names[i]);
            if (path[i] == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '"
                        + type.getSimpleName() + "'.");
            }
            type = path[i].getType();
        }
        return path;
    }

    static Object value(Field[] path, Object row) {
        Object value = row;
        for (Field field : path) {
            if (value == null) return null;
            value = RealmStore.read(field, value);
        }
        return value;
    }

    /** Equality of kept values: numbers by value, whatever their boxed type. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    /** Orders by the given fields in turn; null values come first in ascending order. */
    static Comparator<Object> order(Class<?> clazz, String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            Field[] path = path(clazz, fieldNames[i]);
            Comparator<Object> byField = (a, b) -> compare(value(path, a), value(path, b));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return order;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) return ((Comparable) a).compareTo(b);
        throw new IllegalArgumentException("Field values of type " + a.getClass().getSimpleName() + " cannot be sorted.");
    }
}
