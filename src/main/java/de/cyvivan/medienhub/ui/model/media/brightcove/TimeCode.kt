/*
 * A name/value pair that can be stored through Realm and passed through Parcels. Both strings are
 * written and read back in name-then-value order.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.logic.model.media.brightcove.ITimeCode

import io.realm.RealmModel

open class TimeCode(override val name : String? = "",
                    override val value : String? = "") : RealmModel, Parcelable, ITimeCode {
    /**
     * Copies from any ITimeCode; a null argument yields a TimeCode with both fields null rather
     * than the empty-string defaults.
     */
    constructor(timeCode: ITimeCode?) : this(timeCode?.name, timeCode?.value)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeCode> {
            override fun createFromParcel(parcel: Parcel): TimeCode {
                return TimeCode(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<TimeCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
