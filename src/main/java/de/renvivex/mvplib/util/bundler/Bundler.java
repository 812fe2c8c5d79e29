package de.renvivex.mvplib.util.bundler;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes a value of type T into a Bundle under a key, and reads it back.
 */
public interface Bundler<T> {

    void put(String key, T value, @NonNull Bundle out);

    @Nullable
    T get(String key, Bundle bundle);
}
