/*
 * Gson target pairing a start time and an end time, each read into its own nested object and left
 * null when absent.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import com.google.gson.annotations.SerializedName

class NPlayDurationLimit {

    @SerializedName("startTime")
    var startTime : NStartTime? = null
    @SerializedName("endTime")
    var endTime : NEndTime? = null

    override fun toString(): String {
        return "NPlayDurationLimit(startTime=$startTime, endTime=$endTime)"
    }
}
