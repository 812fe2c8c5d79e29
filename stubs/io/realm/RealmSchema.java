/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classes of a Realm by name (the simple class name), as a migration sees and changes them.
 * It records the schema; the kept objects change only through a class's transform.
 */
public class RealmSchema {

    /**
     * This holds only classes created here or first kept, unlike Realm's schema, which holds every
     * model class from opening.
     */
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    public synchronized RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className, store);
        classes.put(className, schema);
        return schema;
    }

    /** Adds a model class and its fields the first time objects of it are kept. */
    synchronized void register(Class<?> type) {
        if (classes.containsKey(type.getSimpleName())) return;
        RealmObjectSchema schema = new RealmObjectSchema(type.getSimpleName(), store);
        Field key = RealmStore.primaryKey(type);
        for (Field field : RealmStore.fields(type).values()) {
            schema.addField(field.getName(), field.getType());
            if (field == key) schema.addPrimaryKey(field.getName());
        }
        classes.put(type.getSimpleName(), schema);
    }
}
