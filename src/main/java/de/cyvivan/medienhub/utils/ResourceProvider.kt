package de.cyvivan.medienhub.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

class ResourceProvider(context: Context) {

    private val resources: Resources = context.resources

    /**
     * Get String value from given Resource ID.
     * @param id Resource ID of requested String.
     * @return String value from Resource ID.
     */
    fun getString(id: Int): String {
        return resources.getString(id)
    }

    /**
     * Get Localized formatted String value from given Resource ID.
     * @param id Resource ID of requested String.
     * @param values Values used to format the String value.
     * @return Formatted String value from Resource ID.
     */
    fun getString(id: Int, vararg values: Any): String {
        return resources.getString(id, *values)
    }

    /**
     * Get Drawable from given Resource ID.
     * @param id Resource ID of requested Drawable.
     * @return Drawable from Resource ID, may be null.
     */
    fun getDrawable(id: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources, id, null)
    }

    /**
     * Get Color (as Integer) from given Resource ID.
     * @param id Resource ID of requested color.
     * @return Color (as Integer) from Resource ID.
     */
    @ColorInt
    fun getColor(id: Int): Int {
        return ResourcesCompat.getColor(resources, id, null)
    }

    /**
     * Get Integer value from given Resource ID.
     * @param id Resource ID of requested Integer.
     * @return Integer value from Resource ID.
     */
    fun getIntegerRes(id: Int): Int {
        return resources.getInteger(id)
    }

    /**
     * Get Boolean value from given Resource ID.
     * @param id Resource ID of requested Boolean.
     * @return Boolean value from Resource ID.
     */
    fun getBoolean(id: Int): Boolean {
        return resources.getBoolean(id)
    }
}
