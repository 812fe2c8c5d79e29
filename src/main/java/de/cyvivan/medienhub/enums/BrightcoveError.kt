/*
 * Turns Brightcove player error events into a closed set of error kinds, each tagged with a code
 * string.
 */
package de.cyvivan.medienhub.enums

import com.brightcove.player.event.Event

sealed class BrightcoveError(val errorCode: String) {
    object VideoNotFound : BrightcoveError(errorCode = "VIDEO_NOT_FOUND")
    object ResourceNotFound : BrightcoveError(errorCode = "RESOURCE_NOT_FOUND")
    object InvalidPolicyKey : BrightcoveError(errorCode = "INVALID_POLICY_KEY")
    object InternetConnectionError : BrightcoveError(errorCode = "INTERNET_CONNECTION_ERROR")
    object DeliveryRuleForbidden : BrightcoveError(errorCode = "403")
    /**
     * The fallback case keeps the whole event, so its details stay available when the code is not
     * recognised.
     */
    class  InternalPlayerError(val eventData: Event) : BrightcoveError(errorCode = "INTERNAL_PLAYER_ERROR")

    companion object{
        /**
         * Compares the code read by the Event.errorCode extension with each known code. A null or
         * unmatched code gives InternalPlayerError, while "403" gives DeliveryRuleForbidden.
         */
        fun mapToBrightcoveErrorCode(eventData: Event): BrightcoveError {
            return when(eventData.errorCode){
                VideoNotFound.errorCode -> VideoNotFound
                ResourceNotFound.errorCode -> ResourceNotFound
                InvalidPolicyKey.errorCode -> InvalidPolicyKey
                InternetConnectionError.errorCode -> InternetConnectionError
                DeliveryRuleForbidden.errorCode -> DeliveryRuleForbidden
                else -> InternalPlayerError(eventData)
            }
        }
    }
}
