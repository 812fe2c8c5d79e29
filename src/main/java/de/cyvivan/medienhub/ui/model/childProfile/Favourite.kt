/*
 * Holds a favourite that links an asset to a child profile with a content type, and carries it
 * through an Android Parcel. The three strings go in a fixed order, then the type as a presence
 * flag followed, when set, by its enum constant name.
 */
package de.cyvivan.medienhub.ui.model.childProfile

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.enums.ContentTypeEnum

class Favourite(val id: String? = "",
                     val assetId:String? = "",
                     val childProfileId:String? = "",
                     val type: ContentTypeEnum? = null): Parcelable {
    companion object CREATOR : Parcelable.Creator<Favourite> {
        override fun createFromParcel(parcel: Parcel): Favourite {
            return Favourite(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentTypeEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Favourite?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the reads in createFromParcel, since a Parcel holds no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(assetId)
        parcel.writeString(childProfileId)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }
}
