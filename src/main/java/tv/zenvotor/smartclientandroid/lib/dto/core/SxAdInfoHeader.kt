/*
 * Carries the event type, issuer and timestamp heading an SxAdInfo; every field is nullable.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SxAdInfoHeader(
    val type: SxAdInfoEventType? = null,
    val issuer: String? = null,
    val timestamp: Date? = null
)
