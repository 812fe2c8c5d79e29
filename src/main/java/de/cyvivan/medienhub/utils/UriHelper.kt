/*
 * Builds android.resource URIs that address a resource by package name and numeric id.
 */
package de.cyvivan.medienhub.utils

import android.content.ContentResolver
import android.net.Uri

object UriHelper {

    /**
     * The resource id becomes the single path segment after the package authority.
     */
    fun buildUri(packageName: String?, rawResourceId: Int): Uri =
        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$rawResourceId")
        
}
