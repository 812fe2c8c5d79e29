package de.cyvivan.network.model.general

import com.google.gson.annotations.SerializedName

/**
 * A general base-response object that provides base-structure for all responses
 */
abstract class BaseResponse<T> {

    /**
     * The request's model
     */
    @SerializedName("model")
    var model: T? = null
        private set

    /**
     * The request's status
     */
    @SerializedName("status")
    var status: Int = 0
        private set

    /**
     * The error message
     */
    @SerializedName("errorMessage")
    private lateinit var errorMessage: String

    /**
     * The error flag
     */
    @SerializedName("didError")
    var didError: Boolean = false
        private set

    /**
     * The request's id
     */
    @SerializedName("requestId")
    private val requestId: String = ""

}
