/*
 * Parcelable enum of three teaser kinds, each carrying a lowercase title string.
 */
package de.cyvivan.medienhub.enums

import android.os.Parcel
import android.os.Parcelable

enum class TeaserTypeEnum(val title: String) : Parcelable {

    GIGYA("gigya"),
    SUBSCRIPTION("subscription"),
    FORMAT("format"),

    ;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written, not title; createFromParcel restores it through valueOf,
     * which throws on a null or unknown name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TeaserTypeEnum> {

        override fun createFromParcel(parcel: Parcel): TeaserTypeEnum {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TeaserTypeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
