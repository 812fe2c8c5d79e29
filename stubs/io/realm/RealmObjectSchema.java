/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** One class of a RealmSchema: its fields with their type, primary key and whether they may be null. */
public class RealmObjectSchema {

    private static final class FieldInfo {
        final Object type;
        final boolean list;
        boolean required;

        FieldInfo(Object type, boolean list, boolean required) {
            this.type = type;
            this.list = list;
            this.required = required;
        }
    }

    /** A change a migration makes to each kept object of a class. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;
    private final RealmStore store;
    /**
     * Field changes here only alter this record: unlike Realm, where adding, removing or renaming
     * a field changes the stored data, the kept objects keep their own Java fields and values, and
     * only transform reaches them.
     */
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className, RealmStore store) {
        this.className = className;
        this.store = store;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        FieldInfo field = new FieldInfo(fieldType, false, fieldType != null && fieldType.isPrimitive());
        fields.put(fieldName, field);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) addPrimaryKey(fieldName);
            if (attribute == FieldAttribute.REQUIRED) field.required = true;
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fields.put(fieldName, new FieldInfo(objectSchema.getClassName(), false, false));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fields.put(fieldName, new FieldInfo(objectSchema.getClassName(), true, false));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkExists(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkExists(currentFieldName);
        checkNew(newFieldName);
        Map<String, FieldInfo> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, FieldInfo> entry : fields.entrySet()) {
            renamed.put(entry.getKey().equals(currentFieldName) ? newFieldName : entry.getKey(), entry.getValue());
        }
        fields.clear();
        fields.putAll(renamed);
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        return this;
    }

    /**
     * Unlike Realm, which rejects a field whose type cannot be a primary key, this does not check
     * the field's type.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkExists(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined: " + className + "." + primaryKey);
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkExists(fieldName);
        fields.get(fieldName).required = required;
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    /** Applies a function to each kept object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (Object row : store.rows(className)) {
            function.apply(new DynamicRealmObject(row));
        }
        return this;
    }

    private void checkNew(String fieldName) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkExists(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName
                    + " (fields: " + Arrays.toString(fields.keySet().toArray()) + ")");
        }
    }
}
