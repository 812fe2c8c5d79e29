package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

import java.util.Date

import retrofit2.Response

/**
 * A response holding one page of a paged list: whether it is the last page,
 * the session the backend keeps the order of the list in, and when it was received
 */
abstract class APagedResponse {

    @SerializedName("session")
    var session: String? = null
        protected set

    @SerializedName("isLastPage")
    var isLastPage: Boolean = true
        protected set

    @Transient
    var responseTime: Date? = null
        private set

    /**
     * Takes the time of the response from its Date header, or the time it was received
     */
    fun setInformationFromResponse(response: Response<*>) {
        responseTime = response.headers().getDate("Date") ?: Date(response.raw().receivedResponseAtMillis)
    }
}
