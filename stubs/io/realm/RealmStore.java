/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The objects of one configuration (what a Realm file holds): one table per model class, kept for the
 * life of the process, so they outlive the Realm instances that read and write them. Stored objects are
 * copies of what the app hands in ("managed" objects); nested model objects go to their own tables.
 * A write transaction holds the store's lock; cancelling it restores the rows the store had at its start
 * (values changed on managed objects in place stay changed).
 */
final class RealmStore {

    /**
     * Stores are keyed by the configuration's path and live as long as the process; unlike Realm,
     * nothing is written to disk, so the data is gone when the process ends.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    private final String path;
    private long schemaVersion;
    private final RealmSchema schema = new RealmSchema(this);
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private Set<Object> managed = identitySet();
    private Map<Class<?>, List<Object>> savedTables;
    private Set<Object> savedManaged;

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    /** The store of a configuration; a store kept under an older schema version is migrated first. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration.getPath(), configuration.getSchemaVersion());
            STORES.put(configuration.getPath(), store);
            return store;
        }
        long version = configuration.getSchemaVersion();
        if (version < store.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + version
                    + " is less than last set version " + store.schemaVersion + ".");
        }
        // Only the version numbers are compared here, whereas Realm also demands a migration when
        // the model classes differ from the stored schema at the same version.
        if (version > store.schemaVersion) {
            if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                store.clear();
            } else if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException("Realm at " + store.path + " needs a migration from version "
                        + store.schemaVersion + " to " + version + ".");
            } else {
                configuration.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, version);
            }
            store.schemaVersion = version;
        }
        return store;
    }

    /** Removes the store of a configuration, as deleting its file would. */
    static synchronized boolean delete(RealmConfiguration configuration) {
        // Unlike Realm, which throws IllegalStateException while instances of the file are open,
        // this removes the store at any time.
        return STORES.remove(configuration.getPath()) != null;
    }

    /** The store that keeps a managed object, or null. */
    static synchronized RealmStore owner(Object object) {
        for (RealmStore store : STORES.values()) {
            if (store.isManaged(object)) return store;
        }
        return null;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmSchema getSchema() {
        return schema;
    }

    // Transactions

    void begin() {
        // Nested calls are allowed: a thread already in a transaction may begin again, and only
        // the outermost begin saves a snapshot, while Realm throws IllegalStateException on a
        // nested beginTransaction.
        writeLock.lock();
        if (writeLock.getHoldCount() == 1) {
            synchronized (this) {
                savedTables = copyOf(tables);
                savedManaged = identitySet();
                savedManaged.addAll(managed);
            }
        }
    }

    void commit() {
        if (writeLock.getHoldCount() == 1) {
            synchronized (this) {
                savedTables = null;
                savedManaged = null;
            }
        }
        // Without a transaction on this thread, ReentrantLock throws IllegalMonitorStateException
        // here, not the IllegalStateException Realm throws.
        writeLock.unlock();
    }

    void cancel() {
        if (writeLock.getHoldCount() == 1) {
            synchronized (this) {
                tables = savedTables;
                managed = savedManaged;
                savedTables = null;
                savedManaged = null;
            }
        }
        writeLock.unlock();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // Reading

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    synchronized List<Object> rows(Class<?> type) {
        List<Object> table = tables.get(type);
        // The list returned is a snapshot copy, unlike Realm's live results, so a list read
        // earlier does not show later writes.
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    /** The kept objects of the model class with this simple name, as a migration's transform sees them. */
    synchronized List<Object> rows(String className) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            if (table.getKey().getSimpleName().equals(className)) rows.addAll(table.getValue());
        }
        return rows;
    }

    // Writing

    /** Stores a copy of an object (or updates the row with its primary key) and returns the managed object. */
    synchronized Object store(Object source, boolean update) {
        checkInTransaction();
        if (update && !isManaged(source) && primaryKey(source.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + source.getClass());
        }
        return store(source, update, new IdentityHashMap<>());
    }

    private Object store(Object source, boolean update, IdentityHashMap<Object, Object> done) {
        if (managed.contains(source)) return source;
        Object copy = done.get(source);
        if (copy != null) return copy;

        Class<?> type = source.getClass();
        List<Object> table = tables.computeIfAbsent(type, key -> new ArrayList<>());
        Field key = primaryKey(type);
        Object target = null;
        if (key != null) {
            Object value = read(key, source);
            for (Object row : table) {
                if (RealmQuery.same(read(key, row), value)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value
                        + " ('" + type.getSimpleName() + "')");
            }
        }
        if (target == null) {
            target = newInstance(type);
            table.add(target);
            managed.add(target);
        }
        done.put(source, target);
        for (Field field : fields(type).values()) {
            write(field, target, storedValue(read(field, source), update, done));
        }
        schema.register(type);
        return target;
    }

    private Object storedValue(Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) return store(value, update, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(storedValue(item, update, done));
            return list;
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    synchronized void remove(Object object) {
        checkInTransaction();
        if (!managed.remove(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        List<Object> table = tables.get(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
    }

    synchronized void removeAll() {
        checkInTransaction();
        clear();
    }

    private void clear() {
        tables = new LinkedHashMap<>();
        managed = identitySet();
    }

    /** An unmanaged deep copy of a managed object. */
    synchronized Object detach(Object object, IdentityHashMap<Object, Object> done) {
        Object copy = done.get(object);
        if (copy != null) return copy;
        // A byte[] value is shared with the managed object here, while Realm's copyFromRealm gives
        // the copy its own array.
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass()).values()) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) list.add(item instanceof RealmModel ? detach(item, done) : item);
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(field, copy, value);
        }
        return copy;
    }

    // Model classes

    /** The kept fields of a model class by name: its instance fields and those of its model superclasses. */
    static Map<String, Field> fields(Class<?> type) {
        synchronized (FIELDS) {
            return FIELDS.computeIfAbsent(type, RealmStore::declaredFields);
        }
    }

    private static Map<String, Field> declaredFields(Class<?> type) {
        Map<String, Field> fields = new LinkedHashMap<>();
        List<Class<?>> hierarchy = new ArrayList<>();
        // Fields of model superclasses are kept as well, although Realm does not let a model class
        // extend another model class.
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.put(field.getName(), field);
            }
        }
        return Collections.unmodifiableMap(fields);
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " must declare a public constructor with no arguments");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + type.getName(), e);
        }
    }

    private static Map<Class<?>, List<Object>> copyOf(Map<Class<?>, List<Object>> tables) {
        Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

}
