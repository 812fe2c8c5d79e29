/*
 * Realm object for one child profile, keyed by id. It holds scalar data: a name, a gender, an
 * avatar resource name and a birth date split into day, month and year. Beside these are embedded
 * Realm objects for age range, allowed media types, play duration limit and play time limit, plus
 * a RealmList of favourite series numbers. Constructor parameters are non-null, but every property
 * is nullable, so values read back from Realm may be null. Each property's getter and setter are
 * pinned to getX and setX JVM names.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import de.cyvivan.medienhub.enums.ProfilePictureEnum

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBChildProfile(
    id: String = "",
    avatarEnum: String = ProfilePictureEnum.DEFAULT.resName,
    ageRange: DBAgeRange = DBAgeRange(),
    birthDay: Int? = 0,
    birthMonth: Int? = 0,
    birthYear: Int? = 0,
    favouriteSeries: RealmList<Int> = RealmList(),
    gender: String = "",
    allowedMediaTypes: DBAllowedMediaTypes = DBAllowedMediaTypes(),
    name: String = "",
    playDurationLimit: DBPlayDurationLimit = DBPlayDurationLimit(),
    playTimeLimit: DBPlayTimeLimit = DBPlayTimeLimit()
) : RealmObject() {
    /**
     * Realm primary key that identifies the profile.
     */
    @PrimaryKey var id: String? = id
        @JvmName("getId")
        get() = field
        @JvmName("setId")
        set(value) {
            field = value
        }

    var avatarEnum: String? = avatarEnum
        @JvmName("getAvatarEnum")
        get() = field
        @JvmName("setAvatarEnum")
        set(avatarEnum: String?) {
            field = avatarEnum
        }


    var ageRange: DBAgeRange? = ageRange
        @JvmName("getAgeRange")
        get() = field
        @JvmName("setAgeRange")
        set(ageRange: DBAgeRange?) {
            field = ageRange
        }

    var birthDay: Int? = birthDay
        @JvmName("getBirthDay")
        get() = field
        @JvmName("setBirthDay")
        set(birthDay: Int?) {
            field = birthDay
        }

    var birthMonth: Int? = birthMonth
        @JvmName("getBirthMonth")
        get() = field
        @JvmName("setBirthMonth")
        set(birthMonth: Int?) {
            field = birthMonth
        }

    var birthYear: Int? = birthYear
        @JvmName("getBirthYear")
        get() = field
        @JvmName("setBirthYear")
        set(birthYear: Int?) {
            field = birthYear
        }

    /**
     * Holds plain Int values, not DBFavouriteSeries objects.
     */
    var favouriteSeries: RealmList<Int>? = favouriteSeries
        @JvmName("getFavouriteSeries")
        get() = field
        @JvmName("setFavouriteSeries")
        set(favouriteSeries: RealmList<Int>?) {
            field = favouriteSeries
        }

    var gender: String? = gender
        @JvmName("getGender")
        get() = field
        @JvmName("setGender")
        set(gender: String?) {
            field = gender
        }

    var allowedMediaTypes: DBAllowedMediaTypes? = allowedMediaTypes
        @JvmName("getAllowedMediaTypes")
        get() = field
        @JvmName("setAllowedMediaTypes")
        set(allowedMediaTypes: DBAllowedMediaTypes?) {
            field = allowedMediaTypes
        }

    var name: String? = name
        @JvmName("getName")
        get() = field
        @JvmName("setName")
        set(name: String?) {
            field = name
        }

    var playDurationLimit: DBPlayDurationLimit? = playDurationLimit
        @JvmName("getPlayDurationLimit")
        get() = field
        @JvmName("setPlayDurationLimit")
        set(playDurationLimit: DBPlayDurationLimit?) {
            field = playDurationLimit
        }

    var playTimeLimit: DBPlayTimeLimit? = playTimeLimit
        @JvmName("getPlayTimeLimit")
        get() = field
        @JvmName("setPlayTimeLimit")
        set(playLimitType: DBPlayTimeLimit?) {
            field = playLimitType
        }
}
