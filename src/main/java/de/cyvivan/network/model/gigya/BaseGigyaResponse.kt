package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

import de.cyvivan.network.model.general.BaseResponse

/**
 * A base-Gigya-response that is received if there has been an error with gigya
 */
open class BaseGigyaResponse<T> : BaseResponse<T>() {

    /**
     * The error object
     */
    @SerializedName("error")
    lateinit var error: GigyaError
        private set

}
