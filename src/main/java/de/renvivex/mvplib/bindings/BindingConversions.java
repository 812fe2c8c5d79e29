package de.renvivex.mvplib.bindings;

import android.view.View;

import androidx.databinding.BindingConversion;

/**
 * Conversions that the layouts' bindings use.
 */
public class BindingConversions {

    /**
     * A boolean bound to {@code android:visibility}: visible if true, gone if false.
     */
    @BindingConversion
    public static int convertBooleanToVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
