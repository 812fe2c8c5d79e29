/*
 * Lists the selectable characters with their background, name and static animation resources, and
 * makes them Parcelable by name.
 */
package de.cyvivan.medienhub.enums

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.videos.R

enum class CharacterEnum(
    val resBackgroundId: Int,
    val nameResId: Int,
    val animationImagePreLollipop: Int,
) : Parcelable {
    CYVIVAN(
        resBackgroundId = R.drawable.background_cyvivan,
        nameResId = R.string.character_cyvivan,
        animationImagePreLollipop = R.drawable.img_cyvivan_static_animation
    ),
    MONTI(
        resBackgroundId = R.drawable.background_monti,
        nameResId = R.string.character_monti,
        animationImagePreLollipop = R.drawable.img_monti_static_animation
    ),
    FLORINA(
        resBackgroundId = R.drawable.background_florina,
        nameResId = R.string.character_florina,
        animationImagePreLollipop = R.drawable.img_florina_static_animation
    ),
    CARLITO(
        resBackgroundId = R.drawable.background_carlito,
        nameResId = R.string.character_carlito,
        animationImagePreLollipop = R.drawable.img_carlito_static_animation
    );


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written, so renaming a constant breaks the reading of parcels that
     * hold the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android requires for
     * Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<CharacterEnum> {
        override fun createFromParcel(parcel: Parcel): CharacterEnum {
            // Throws on a null string through !!, or on a name that matches no constant through
            // valueOf.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CharacterEnum?> {
            return arrayOfNulls(size)
        }
    }
}
