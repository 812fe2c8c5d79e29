package de.cyvivan.medienhub.networking.model.result.media.brightcove

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.media.brightcove.ITimeCode

/**
 * A chapter of an audio play: its name and where it starts
 */
class NTimeCode : ITimeCode {

    @SerializedName("name")
    override val name: String? = null

    @SerializedName("value")
    override val value: String? = null

    override fun toString(): String {
        return "NTimeCode(name=$name, value=$value)"
    }
}
