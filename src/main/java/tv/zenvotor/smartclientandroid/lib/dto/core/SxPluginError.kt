package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SxPluginError(
    /**
     * Error code.
     */
    val code: Int? = null,

    /**
     * Time of the error.
     */
    val timestamp: Long? = null,

    /**
     * Human-readable error description.
     */
    val description: String? = null
    )
