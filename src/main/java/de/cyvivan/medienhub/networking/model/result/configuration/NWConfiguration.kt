/*
 * Exposes the configuration reply through IConfiguration, so logic code sees the interface while
 * Gson fills the Brightcove SVOD player settings from JSON.
 */
package de.cyvivan.medienhub.networking.model.result.configuration

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.configuration.IConfiguration
import de.cyvivan.medienhub.networking.model.result.Result
import de.cyvivan.medienhub.networking.model.result.media.brightcove.NBrightcovePlayerConfig

class NWConfiguration : Result(), IConfiguration {
    /**
     * The interface property is backed by a field that Gson fills from the key
     * brightcovePlayerSvodConfig; it stays null when that key is missing.
     */
    @SerializedName("brightcovePlayerSvodConfig")
    override val brightcovePlayerSvodConfig: NBrightcovePlayerConfig? = null

    override fun toString(): String {
        return "NWConfiguration(brightcovePlayerSvodConfig=$brightcovePlayerSvodConfig)"
    }
}
