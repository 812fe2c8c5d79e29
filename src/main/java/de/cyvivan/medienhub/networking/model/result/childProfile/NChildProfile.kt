/*
 * Gson target for one child profile as the server returns it, extending Result like the other
 * reply models. Scalar fields such as name, gender and birth date parts sit beside nested objects
 * for age range, allowed media types and the two play limits. Every property is nullable and
 * starts as null, so callers must check each field before use.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.networking.model.result.Result

class NChildProfile : Result() {
    @SerializedName("id")
    var id: String? = null
    /**
     * Gson reads the string under the JSON key avatarUrl into a ProfilePictureEnum constant, so
     * this property holds an enum value rather than a URL.
     */
    @SerializedName("avatarUrl")
    var avatarEnum: ProfilePictureEnum? = null
    @SerializedName("ageRange")
    var ageRange: NAgeRange? = null
    /**
     * The birth date arrives as three separate integers for day, month and year, and any of them
     * stays null when its key is absent.
     */
    @SerializedName("birthDay")
    var birthDay: Int? = null
    @SerializedName("birthMonth")
    var birthMonth: Int? = null
    @SerializedName("birthYear")
    var birthYear: Int? = null
    /**
     * Favourite series are held as a list of integers, not as nested objects.
     */
    @SerializedName("favouriteSeries")
    var favouriteSeries: List<Int>? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("allowedMediaTypes")
    var allowedMediaTypes: NAllowedMediaTypes? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("playDurationLimit")
    var playDurationLimit: NPlayDurationLimit? = null
    @SerializedName("playTimeLimit")
    var playTimeLimit: NPlayTimeLimit? = null

    override fun toString(): String {
        return "NChildProfile(id=$id, avatarEnum=$avatarEnum, ageRange=$ageRange, birthDay=$birthDay, birthMonth=$birthMonth, " +
                "birthYear=$birthYear, favouriteSeries=$favouriteSeries, gender=$gender, allowedMediaTypes=$allowedMediaTypes, " +
                "name=$name, playDurationLimit=$playDurationLimit, playTimeLimit=$playTimeLimit)"
    }
}
