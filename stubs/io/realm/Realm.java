/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * An open Realm: reads with where(...), writes inside a transaction. The objects live in the store of
 * the configuration, kept in memory for the life of the process, so closing a Realm loses nothing.
 */
public class Realm implements Closeable {

    /** The work of executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        // Builds a new Realm on every call, unlike the library's Realm, which hands back the
        // instance already open for the same configuration on the same thread and counts
        // references to it; here each returned instance has its own closed and transaction flags,
        // so closing one leaves the others open.
        return new Realm(RealmStore.open(configuration));
    }

    /** Deletes all that a configuration keeps, as deleting its Realm file would. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    // Queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    // Transactions

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Transaction can be canceled only in a write transaction.");
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) cancelTransaction();
            throw e;
        }
    }

    // Writing

    public <E extends RealmModel> E copyToRealm(E object) {
        return keep(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return keepAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return keep(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return keepAll(objects, true);
    }

    public void insert(RealmModel object) {
        keep(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        keep(object, true);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null || !store.isManaged(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        @SuppressWarnings("unchecked")
        E copy = (E) store.detach(realmObject, new IdentityHashMap<>());
        return copy;
    }

    public void deleteAll() {
        checkOpen();
        store.removeAll();
    }

    // Closing

    public boolean isClosed() {
        return closed;
    }

    /** Closing inside a write transaction cancels it. */
    @Override
    public void close() {
        if (closed) return;
        if (inTransaction) cancelTransaction();
        closed = true;
    }

    private <E extends RealmModel> E keep(E object, boolean update) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        @SuppressWarnings("unchecked")
        E kept = (E) store.store(object, update);
        return kept;
    }

    private <E extends RealmModel> List<E> keepAll(Iterable<E> objects, boolean update) {
        List<E> kept = new ArrayList<>();
        for (E object : objects) kept.add(keep(object, update));
        return kept;
    }

    /**
     * Checks only that this instance is not closed; unlike the library's Realm, which also throws
     * IllegalStateException when an instance is used from a thread other than the one that opened
     * it, this stub has no thread check.
     */
    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
}
