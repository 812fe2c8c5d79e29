/*
 * Records one blocked asset for a child profile, together with its content type, and parcels it
 * for passing between Android components. The strings go straight through writeString and
 * readString, which keep nulls. The enum travels as its name behind a presence flag.
 */
package de.cyvivan.medienhub.ui.model.childProfile

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.enums.ContentTypeEnum

data class BlackList (
        var id: String? = "",
        var assetId : String? = "",
        var childProfileId: String? = "",
        var type: ContentTypeEnum? = null
) : Parcelable{
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<BlackList> {
                        override fun createFromParcel(parcel: Parcel): BlackList {
                                // Kotlin evaluates the arguments left to right, which matches the
                                // write order: id, assetId, childProfileId, flag, type name.
                                // valueOf throws IllegalArgumentException if the name is not a
                                // ContentTypeEnum constant.
                                return BlackList(parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else ContentTypeEnum.valueOf(parcel.readString()!!))
                        }

                        override fun newArray(size: Int): Array<BlackList?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        // The type is preceded by a flag: 0 = null, 1 = enum name follows
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                out.writeString(assetId)
                out.writeString(childProfileId)
                if(type == null) {out.writeInt(0)} else {
                        out.writeInt(1)
                        // The reader rebuilds the value with valueOf on this name, so it must
                        // match a constant of ContentTypeEnum.
                        out.writeString(type!!.name)
                }
        }
}
