/*
 * Holds one ad-verification entry as Moshi-mapped data: a vendor, its parameters, an optional
 * script resource and optional tracking URLs. Every field is nullable with a null default, so any
 * of them may be absent from the JSON.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SxAdVerification(
    val vendor: String? = null,
    val verificationParameters: String? = null,
    val javascriptResource: SxJavaScriptResource? = null,
    val tracking: SxTracking? = null

) {
    companion object {
        @JsonClass(generateAdapter = true)
        data class SxJavaScriptResource(
            val url: String? = null,
            val apiFramework: String? = null,
            val browserOptional: String? = null
        ) {
            /**
             * Only the exact string "true" gives true; null, "false", "TRUE" or any other text
             * gives false.
             */
            val isBrowserOptional: Boolean
                get() = browserOptional?.let { it == "true" } ?: false
        }

        @JsonClass(generateAdapter = true)
        data class SxTracking(
            val verificationNotExecuted: List<SxTrackingItem>? = null
        )

        @JsonClass(generateAdapter = true)
        data class SxTrackingItem(
            val url: String
        )
    }
}
