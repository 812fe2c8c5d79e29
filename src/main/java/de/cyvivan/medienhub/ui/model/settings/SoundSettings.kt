/*
 * Keeps one nullable menu flag, defaulting to true, and parcels it with a presence marker so that
 * null is kept.
 */
package de.cyvivan.medienhub.ui.model.settings

import android.os.Parcel
import android.os.Parcelable

data class SoundSettings(
        val menu: Boolean? = true,
) :
        Parcelable {
    companion object CREATOR : Parcelable.Creator<SoundSettings> {
        override fun createFromParcel(parcel: Parcel): SoundSettings {
            return SoundSettings(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SoundSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes 0 for null; otherwise it writes 1 and then the value, so menu false becomes 1, 0 and
     * takes two ints.
     */
    override fun writeToParcel(target: Parcel, flags: Int) {
        if (menu == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            target.writeInt(if (menu) 1 else 0)
        }
    }
}
