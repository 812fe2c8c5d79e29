/*
 * Keeps three nullable flags for audios, games and videos, each defaulting to false, and parcels
 * them with one presence marker per flag.
 */
package de.cyvivan.medienhub.ui.model.settings

import android.os.Parcel
import android.os.Parcelable

data class WlanSettings(
        val audios: Boolean? = false,
        val games: Boolean? = false,
        val videos: Boolean? = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WlanSettings> {
        override fun createFromParcel(parcel: Parcel): WlanSettings {
            // Arguments are evaluated left to right, so the flags come back in audios, games,
            // videos order, each as a presence int plus a value int when present.
            return WlanSettings(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WlanSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Example: audios true, games null and videos false write the ints 1, 1, 0, 1, 0.
     */
    override fun writeToParcel(target: Parcel, flags: Int) {
        if (audios == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            target.writeInt(if (audios) 1 else 0)
        }
        if (games == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            target.writeInt(if (games) 1 else 0)
        }
        if (videos == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            target.writeInt(if (videos) 1 else 0)
        }
    }
}
