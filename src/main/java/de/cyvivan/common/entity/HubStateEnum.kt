/*
 * Hub states, each with a title, are parcelled by writing the constant's name and restored by
 * looking that name up again.
 */
package de.cyvivan.common.entity

import android.os.Parcel
import android.os.Parcelable

enum class HubStateEnum(val title: String) : Parcelable {
    DEFAULT("default"),
    VIDEO("video"),
    GAME("game"),
    AUDIO("audio");

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HubStateEnum> = object : Parcelable.Creator<HubStateEnum> {
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<HubStateEnum>(size)
        }
    }
}
