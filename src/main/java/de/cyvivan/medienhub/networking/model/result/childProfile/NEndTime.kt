/*
 * An hour and a minute from the backend, each null when the JSON omits it; nothing checks their
 * range.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import com.google.gson.annotations.SerializedName

class NEndTime {

    @SerializedName("hour")
    var hour : Int? = null
    @SerializedName("minute")
    var minute : Int? = null

    override fun toString(): String {
        return "NEndTime(hour=$hour, minute=$minute)"
    }
}
