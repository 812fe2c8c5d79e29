/*
 * Defines an abstract parcelable base whose open, nullable detail properties subclasses can
 * override.
 */
package de.cyvivan.medienhub.ui.model

import android.os.Parcelable

abstract class DetailInfo(
    open val id: String? = "",
    open val mediaType: String? = null,
    open val displayName: String? = "",
    open val thumbnail: String? = "",
    open val description: String? = ""
) : Parcelable
