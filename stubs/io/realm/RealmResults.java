/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The objects a query found: a read-only list of managed objects, which can delete them all. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    /**
     * These rows are a fixed list taken when the query ran, unlike Realm's results, which update
     * as the Realm changes.
     */
    private final List<E> rows;

    RealmResults(RealmStore store, Class<E> clazz, List<E> rows) {
        this.store = store;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** The first object; throws IndexOutOfBoundsException when there is none. */
    public E first() {
        if (rows.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows.get(0);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(RealmQuery.order(clazz, fieldNames, sortOrders));
        return new RealmResults<>(store, clazz, sorted);
    }

    /** Deletes the objects found from the Realm; true if there were any. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        if (rows.isEmpty()) return false;
        for (E row : rows) {
            if (store.isManaged(row)) store.remove(row);
        }
        rows.clear();
        return true;
    }
}
