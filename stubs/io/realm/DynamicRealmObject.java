/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

import java.lang.reflect.Field;

/** A kept object as a migration's transform reads and writes it: its fields by name. */
public class DynamicRealmObject {

    private final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    public boolean isNull(String fieldName) {
        return RealmStore.read(field(fieldName), object) == null;
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) RealmStore.read(field(fieldName), object);
    }

    public void setBoolean(String fieldName, boolean value) {
        RealmStore.write(field(fieldName), object, value);
    }

    private Field field(String fieldName) {
        Field field = RealmStore.fields(object.getClass()).get(fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '"
                    + object.getClass().getSimpleName() + "': " + fieldName);
        }
        return field;
    }
}
