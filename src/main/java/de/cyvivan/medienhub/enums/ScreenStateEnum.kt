/*
 * Parcelable enum of three screen states that writes only its constant name to the parcel.
 */
package de.cyvivan.medienhub.enums

import android.os.Parcel
import android.os.Parcelable

enum class ScreenStateEnum : Parcelable {
    DEFAULT,
    FORMAT,
    FAVORITE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ScreenStateEnum> {

        override fun createFromParcel(parcel: Parcel): ScreenStateEnum {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenStateEnum?> {
            return arrayOfNulls(size)
        }
    }
}
