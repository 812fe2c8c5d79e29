/*
 * Pairs a StartTime and an EndTime as a time window and carries both through an Android Parcel.
 * Each nested time is preceded by a presence flag and is written and read by its own parcel code.
 * isActive tells whether both ends are set.
 */
package de.cyvivan.medienhub.ui.model.childProfile

import android.os.Parcel
import android.os.Parcelable

data class PlayDurationLimit(val startTime: StartTime? = StartTime(), val endTime: EndTime? = EndTime()): Parcelable {
    companion object CREATOR : Parcelable.Creator<PlayDurationLimit> {
        override fun createFromParcel(parcel: Parcel): PlayDurationLimit {
            // Arguments are evaluated left to right, so the endTime flag is read only after the
            // StartTime values have been consumed.
            return PlayDurationLimit(if (parcel.readInt() == 0) null else StartTime.createFromParcel(parcel), if (parcel.readInt() == 0) null else EndTime.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PlayDurationLimit?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null start or end gives false; otherwise both must pass isNotEmpty, so a default EndTime
     * with hour -1 makes this false.
     */
    fun isActive():Boolean {
        return startTime?.let { start ->
            endTime?.let { end ->
                start.isNotEmpty() && end.isNotEmpty()
            }
        } ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startTime.writeToParcel(parcel, flags)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endTime.writeToParcel(parcel, flags)
        }
    }
}
