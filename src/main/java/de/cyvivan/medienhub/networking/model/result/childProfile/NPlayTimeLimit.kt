/*
 * A play time limit in minutes, null when the JSON omits it; nothing checks its range.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import com.google.gson.annotations.SerializedName

class NPlayTimeLimit {

    @SerializedName("minutes")
    var minutes : Int? = null

    override fun toString(): String {
        return "NPlayTimeLimit(minutes=$minutes)"
    }
}
