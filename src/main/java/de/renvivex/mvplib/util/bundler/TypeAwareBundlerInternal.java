package de.renvivex.mvplib.util.bundler;

/**
 * A default {@link Bundler} that tells for which field types it can be used.
 */
/* package */ abstract class TypeAwareBundlerInternal<T> implements Bundler<T> {

    /**
     * @param type     the type of the field
     * @param itemType the first type argument of the field's type, or null if it has none
     * @return true if this bundler can save and restore a field of this type
     */
    abstract boolean isApplicableForType(final Class<?> type, final Class<?> itemType);
}
