/*
 * Holds an end time as a nullable hour and minute, with -1 marking an unset field, and joins them
 * with a colon through formatNumberToTwoDigits. It travels through an Android Parcel as two
 * flag-and-value pairs: 0 for null, or 1 followed by the number, read back in the same order.
 */
package de.cyvivan.medienhub.ui.model.childProfile

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.utils.StringHelper.formatNumberToTwoDigits

data class EndTime(val hour:Int? = -1, val minute: Int? = -1): Parcelable {
    companion object CREATOR : Parcelable.Creator<EndTime> {
        override fun createFromParcel(parcel: Parcel): EndTime {
            // Each flag is read first, and the value is read only when the flag is not 0, matching
            // writeToParcel.
            return EndTime(if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())
        }
        override fun newArray(size: Int): Array<EndTime?> {
            return arrayOfNulls(size)
        }
    }
    override fun toString(): String {
        return "${hour.formatNumberToTwoDigits()}:${minute.formatNumberToTwoDigits()}"
    }

    /**
     * Only -1 counts as unset, so a null hour or minute still returns true.
     */
    fun isNotEmpty():Boolean {
        if (hour == -1) {
            return false
        }
        if (minute == -1) {
            return false
        }
        return true
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hour)
        }
        if (minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minute)
        }
    }
}
