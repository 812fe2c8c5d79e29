/*
 * ChildProfile is a mutable model of a child's profile that is built from either a database record
 * or a network result and passed between Android components as a Parcelable. Both secondary
 * constructors copy the source field by field. They always create new AgeRange, AllowedMediaTypes,
 * PlayDurationLimit and PlayTimeLimit objects, so those fields are non-null even when the source's
 * nested object is null. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order. Most nullable fields get a 1/0 presence flag first, while id, gender and name
 * are written directly as nullable strings.
 */
package de.cyvivan.medienhub.ui.model.childProfile

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.networking.model.result.childProfile.NChildProfile
import de.cyvivan.medienhub.persistence.models.childProfile.DBChildProfile

data class ChildProfile(
    var id: String? = "",
    var avatarEnum: ProfilePictureEnum? = ProfilePictureEnum.DEFAULT,
    var ageRange: AgeRange? = AgeRange(),
    var birthDay: Int? = 0,
    var birthMonth: Int? = 0,
    var birthYear: Int? = 0,
    var favouriteSeries: List<Int>? = emptyList(),
    var gender: String? = "",
    var allowedMediaTypes: AllowedMediaTypes? = AllowedMediaTypes(),
    var name: String? = "",
    var playDurationLimit: PlayDurationLimit? = PlayDurationLimit(),
    var playTimeLimit: PlayTimeLimit? = PlayTimeLimit()
) : Parcelable {

    //DB
    constructor(dbChildProfile: DBChildProfile) : this(
        dbChildProfile.id,
        ProfilePictureEnum.getChildProfileEnumFromResName(dbChildProfile.avatarEnum),
        AgeRange(dbChildProfile.ageRange?.from, dbChildProfile.ageRange?.to),
        dbChildProfile.birthDay,
        dbChildProfile.birthMonth,
        dbChildProfile.birthYear,
        dbChildProfile.favouriteSeries?.toList(),
        dbChildProfile.gender,
        AllowedMediaTypes(
            dbChildProfile.allowedMediaTypes?.audiobooks,
            dbChildProfile.allowedMediaTypes?.games,
            dbChildProfile.allowedMediaTypes?.videos
        ),
        dbChildProfile.name,
        PlayDurationLimit(
            StartTime(
                dbChildProfile.playDurationLimit?.startTime?.hour,
                dbChildProfile.playDurationLimit?.startTime?.minute
            ),
            EndTime(
                dbChildProfile.playDurationLimit?.endTime?.hour,
                dbChildProfile.playDurationLimit?.endTime?.minute
            )
        ),
        PlayTimeLimit(dbChildProfile.playTimeLimit?.minutes)
    )

    //API
    constructor(nChildProfile: NChildProfile) : this(
        nChildProfile.id,
        nChildProfile.avatarEnum,
        AgeRange(nChildProfile.ageRange?.from, nChildProfile.ageRange?.to),
        nChildProfile.birthDay,
        nChildProfile.birthMonth,
        nChildProfile.birthYear,
        nChildProfile.favouriteSeries,
        nChildProfile.gender,
        AllowedMediaTypes(
            nChildProfile.allowedMediaTypes?.audiobooks,
            nChildProfile.allowedMediaTypes?.games,
            nChildProfile.allowedMediaTypes?.videos
        ),
        nChildProfile.name,
        PlayDurationLimit(
            StartTime(
                nChildProfile.playDurationLimit?.startTime?.hour,
                nChildProfile.playDurationLimit?.startTime?.minute
            ),
            EndTime(
                nChildProfile.playDurationLimit?.endTime?.hour,
                nChildProfile.playDurationLimit?.endTime?.minute
            )
        ),
        PlayTimeLimit(nChildProfile.playTimeLimit?.minutes)
    )

    companion object {

        // Only the ids are compared, so the other fields may differ. A null receiver and a null
        // argument give null == null, which is true, and so do two profiles whose ids are both
        // null. Because this extension lives in the companion, callers must have the companion in
        // scope to use it.
        fun ChildProfile?.areChildProfilesTheSame(otherChildProfile: ChildProfile?): Boolean {
            return this?.id == otherChildProfile?.id
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChildProfile> = object : Parcelable.Creator<ChildProfile> {
            override fun createFromParcel(parcel: Parcel): ChildProfile {
                // Each argument reads the parcel in order, so this order must match writeToParcel
                // exactly. A flag of 0 leaves that field null rather than using the constructor
                // default.
                return ChildProfile(
                    id = parcel.readString(),
                    avatarEnum = if (parcel.readInt() == 0) null else {
                        // The constant is restored by the name that writeToParcel wrote, so a
                        // parcel can only be read back with the same enum constant names.
                        ProfilePictureEnum.valueOf(
                            parcel.readString()
                                ?: ""
                        )
                    },
                    ageRange = if (parcel.readInt() == 0) null
                    else AgeRange.CREATOR.createFromParcel(parcel),
                    birthDay = if (parcel.readInt() == 0) null else parcel.readInt(),
                    birthMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                    birthYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                    favouriteSeries = if (parcel.readInt() == 0) null
                    else ArrayList<Int>().apply {
                        // The first int is the element count and that many ints follow. An empty
                        // list is written as flag 1 and size 0, and it comes back as an empty
                        // list, not null.
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    gender = parcel.readString(),
                    allowedMediaTypes = if (parcel.readInt() == 0) null
                    else AllowedMediaTypes.CREATOR.createFromParcel(parcel),
                    name = parcel.readString(),
                    playDurationLimit = if (parcel.readInt() == 0) null
                    else PlayDurationLimit.createFromParcel(parcel),
                    playTimeLimit = if (parcel.readInt() == 0) null
                    else PlayTimeLimit.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ChildProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Each presence flag is written immediately before the value it guards, and createFromParcel
     * reads that flag first. Inserting or reordering a write without changing the reader shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (avatarEnum != null) 1 else 0)

        avatarEnum?.let { nnAvatarEnum ->
            parcel.writeString(nnAvatarEnum.name)
        }

        parcel.writeInt(if (ageRange != null) 1 else 0)

        ageRange?.let { nnAgeRange ->
            nnAgeRange.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (birthDay != null) 1 else 0)

        birthDay?.let { nnBirthDay ->
            parcel.writeInt(nnBirthDay)
        }

        parcel.writeInt(if (birthMonth != null) 1 else 0)

        birthMonth?.let { nnBirthMonth ->
            parcel.writeInt(nnBirthMonth)
        }

        parcel.writeInt(if (birthYear != null) 1 else 0)

        birthYear?.let { nnBirthYear ->
            parcel.writeInt(nnBirthYear)
        }

        parcel.writeInt(if (favouriteSeries != null) 1 else 0)

        // For example, [3, 7] produces flag 1, then size 2, then 3 and 7.
        favouriteSeries?.let { nnFavouriteSeries ->
            parcel.writeInt(nnFavouriteSeries.size)
            nnFavouriteSeries.forEach {
                parcel.writeInt(it)
            }
        }

        // writeString stores null itself, so gender and name need no separate flag, which matches
        // the plain readString calls in createFromParcel.
        parcel.writeString(gender)

        // The let/run form gives the same 1-or-0 flag encoding as the if-based fields above. The
        // nested object then writes its own fields into the same parcel.
        allowedMediaTypes?.let { nnAllowedMediaTypes ->
            parcel.writeInt(1)
            nnAllowedMediaTypes.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(name)

        playDurationLimit?.let { nnPlayDurationLimit ->
            parcel.writeInt(1)
            nnPlayDurationLimit.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        // playTimeLimit is the last field written, and createFromParcel reads it last.
        playTimeLimit?.let { nnPlayTimeLimit ->
            parcel.writeInt(1)
            nnPlayTimeLimit.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

    }

}
