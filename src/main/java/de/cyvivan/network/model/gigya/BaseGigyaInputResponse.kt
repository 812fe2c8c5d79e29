package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

import de.cyvivan.network.model.general.BaseResponse

/**
 * A base-input response that is received if there has been an error with the given input
 */
open class BaseGigyaInputResponse<T> : BaseResponse<T>() {

    /**
     * The error object
     */
    @SerializedName("error")
    lateinit var error: GigyaInputError
        private set

}
