/*
 * Gson-filled implementation of IFormat that describes one format: its name and ids, advertisement
 * and premium flags, coin and background image strings, and a hash. Every property starts null and
 * is written by Gson through reflection, so a missing JSON key leaves that property null.
 */
package de.cyvivan.medienhub.networking.model.result.formats

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.formats.IFormat
import de.cyvivan.medienhub.networking.model.result.Result

class NFormat : Result(), IFormat {
    /**
     * Each override adds a private setter, which Kotlin allows only because the IFormat properties
     * are read-only, so code that sees an IFormat can read these values but never set them.
     */
    @SerializedName("name")
    override var name: String? = null
        private set
    @SerializedName("formatId")
    override var formatId: String? = null
        private set
    @SerializedName("isAdvertisement")
    override var isAdvertisement: Boolean? = null
        private set
    @SerializedName("isPremium")
    override var isPremium: Boolean? = null
        private set
    @SerializedName("coinDefault")
    override var coinDefault: String? = null
        private set
    @SerializedName("coinList")
    override var coinList: String? = null
        private set
    @SerializedName("coinTablet")
    override var coinTablet: String? = null
        private set
    @SerializedName("backgroundImage")
    override var backgroundImage: String? = null
        private set
    @SerializedName("backgroundCharacterImage")
    override var backgroundCharacterImage: String? = null
        private set
    @SerializedName("hash")
    override var hash: String? = null
        private set
    @SerializedName("id")
    override var id: String? = null
        private set

    override fun toString(): String {
        // The trailing newline means that when a list of formats is printed, each entry after the
        // first starts on a new line.
        return "NFormat(name=$name, formatId=$formatId, isAdvertisement=$isAdvertisement, isPremium=$isPremium, coinDefault=$coinDefault, coinList=$coinList, coinTablet=$coinTablet, backgroundImage=$backgroundImage, backgroundCharacterImage=$backgroundCharacterImage, hash=$hash, id=$id)\n"
    }
}
