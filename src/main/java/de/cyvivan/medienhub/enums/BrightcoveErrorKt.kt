/*
 * Reads an error code string from a Brightcove Event by trying two property names, then deriving a
 * code from an HTTP exception if neither holds a String.
 */
@file:JvmName("BrightcoveErrorKt")

package de.cyvivan.medienhub.enums

import com.brightcove.player.event.Event
import com.google.android.exoplayer2.upstream.HttpDataSource

internal val Event.errorCode: String?
    get() {
        var errorCode: String? = getProperty("error_code") as? String
        if (errorCode == null) errorCode = getProperty("errorCode") as? String
        if (errorCode == null) {
            val error = getProperty("error") ?: return null
            // This check must come before the broader one below, because
            // InvalidResponseCodeException is itself an HttpDataSourceException. Other status
            // codes fall through to the connection error.
            if (error is HttpDataSource.InvalidResponseCodeException &&
                error.responseCode == 403
            ) return BrightcoveError.DeliveryRuleForbidden.errorCode
            if (error is HttpDataSource.HttpDataSourceException) return BrightcoveError.InternetConnectionError.errorCode
        }
        return errorCode
    }
