package de.renvivex.mvplib.util.bundler;

import android.os.Bundle;

import de.renvivex.mvplib.annotations.MVPFieldBundler;
import de.renvivex.mvplib.presenter.MVPPresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class to save/restore a Presenter instance state
 * by simply reading Annotations on the fields to persist.
 */
public class InstanceStateBundler {

    private static final List<TypeAwareBundlerInternal<?>> sDefaultBundlers;

    static {
        sDefaultBundlers = new ArrayList<>();

        sDefaultBundlers.add(new TypeAwareBundlersCollection.ByteBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ByteArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ShortBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ShortArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.FloatBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.FloatArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BooleanBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BooleanArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.DoubleBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.DoubleArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.LongBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.LongArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SizeBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SizeFBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BundleBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BinderBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BinderMVPRecyclerItem());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ObservableFieldStringBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ObservableFieldParcelableBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SparseParcelableArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableListBundler());
    }

    /**
     * Bundlers map per Class
     */
    private static final Map<String, Bundler<?>> sBundlersCache = new HashMap<>();

    /**
     * Save a presenter field value to a bundle.
     * @param field presenter field to save
     * @param instance of the presenter where the field belongs
     * @param outState bundle used to save the field state
     * @throws java.lang.UnsupportedOperationException if no suited bundler is found for the field
     */
    public static void saveFieldToBundle(Field field, MVPPresenter instance, Bundle outState)
            throws UnsupportedOperationException {

        Bundler bundler = getBundlerForField(field);
        if (bundler == null) {
            throw new UnsupportedOperationException(String.format("Unable to save field \"%s\" to bundle: " +
                    "a suitable bundler was not found in presenter %s.",
                            field.getName(),
                            instance.getClass().getSimpleName()));
        }

        try {
            field.setAccessible(true);
            //noinspection unchecked
            bundler.put(getFieldPersistenceKey(field), field.get(instance), outState);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restore a presenter field value from a bundle.
     * @param field presenter field to restore
     * @param instance of the presenter where the field belongs
     * @param inState bundle containing the field state
     * @throws UnsupportedOperationException if no suited bundler is found for the field
     */
    public static void restoreFieldFromBundle(Field field, MVPPresenter instance, Bundle inState)
        throws UnsupportedOperationException {

        Bundler<?> bundler = getBundlerForField(field);
        if (bundler == null) {
            throw new UnsupportedOperationException(String.format(
                    "Unable to restore field \"%s\" from bundle: " +
                    "a suitable bundler was not found.",
                        field.getName()));
        }

        try {
            field.setAccessible(true);

            //noinspection unchecked
            Object restoredValue = bundler.get(getFieldPersistenceKey(field), inState);
            if (restoredValue != null) {
                field.set(instance, restoredValue);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return a suited bundler for the field,
     * or null if no bundler is found to satisfy the field type
     * @throws java.lang.IllegalArgumentException if field's bundler does not expose a default empty constructor
     */
    @SuppressWarnings("unchecked")
    private static Bundler<?> getBundlerForField(Field field) {

        // If field has custom bundler assigned, use it
        if (field.isAnnotationPresent(MVPFieldBundler.class)) {
            Class<? extends Bundler> bundlerClass = field.getAnnotation(MVPFieldBundler.class).value();
            try {
                Constructor<?> ctor = bundlerClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                return (Bundler<?>) ctor.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(String.format("Unable to instantiate bundler of type \"%s\". " +
                        "Is there any default constructor available?", bundlerClass.getName()));
            }
        }

        Class<?> fieldType;
        Class<?> genericType;

        try {
            // Get field type
            fieldType = field.getType();
            genericType = getFieldGenericType(field);

        } catch (ClassCastException e) {
            // Generic Type not supported atm..
            throw new UnsupportedOperationException("Generic Type not supported in field \"" + field.getName() +
                    "\". Use @MVPFieldBundler Annotation vor Custom bundler on this field.");
        }

        // Try to resolve bundler from cache
        String cacheKey = getFieldTypeCacheKey(fieldType, genericType);
        Bundler<?> bundler = sBundlersCache.get(cacheKey);
        if (bundler != null) { return bundler;}

        // No cached bundler..
        // let's detect a bundler from default bundlers and assign as field bundler
        for (TypeAwareBundlerInternal<?> defaultBundler : sDefaultBundlers) {
            if (defaultBundler.isApplicableForType(fieldType, genericType)) {
                sBundlersCache.put(cacheKey, defaultBundler);
                return defaultBundler;
            }
        }
        return null;
    }

    private static Class<?> getFieldGenericType(Field field) {
        Type genericType = field.getGenericType();
        if (genericType instanceof ParameterizedType) {
            Type[] genericTypes = ((ParameterizedType) genericType).getActualTypeArguments();
            if (genericTypes.length > 0) {
                return (Class<?>) genericTypes[0];
            }
        }
        return null;
    }

    private static String getFieldTypeCacheKey(Class<?> fieldType, Class<?> genericType) {
        if (genericType == null) {
            return fieldType.getName();
        }
        return fieldType.getName() + "#" + genericType.getName();
    }

    private static String getFieldPersistenceKey(Field field) {
        return "MVPState[" + field.getName()+"]";
    }
}
