/*
 * An age range from the backend as two nullable bounds, each null when absent.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import com.google.gson.annotations.SerializedName

class NAgeRange {

    @SerializedName("from")
    var from : Int? = null
    @SerializedName("to")
    var to : Int? = null

    override fun toString(): String {
        return "NAgeRange(from=$from, to=$to)"
    }
}
