/*
 * Holds a play time limit in minutes, with -1 as the default. It is carried through an Android
 * Parcel as a presence flag, followed by the value when the value is not null.
 */
package de.cyvivan.medienhub.ui.model.childProfile

import android.os.Parcel
import android.os.Parcelable

data class PlayTimeLimit(val minutes: Int? = -1) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlayTimeLimit> {
        override fun createFromParcel(parcel: Parcel): PlayTimeLimit {
            // A flag of 0 restores null rather than the -1 default, so the two values stay
            // distinct across a parcel round trip.
            return PlayTimeLimit(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PlayTimeLimit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minutes)
        }
    }
}
