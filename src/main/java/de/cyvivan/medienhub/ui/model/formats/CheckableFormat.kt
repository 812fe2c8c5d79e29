/*
 * Pairs a picture format with a nullable checked flag and a whitelist id, and makes the three
 * values parcelable by hand. writeToParcel and createFromParcel must keep the same order: a
 * presence int then the picture format, a presence int then the flag, then the id string.
 */
package de.cyvivan.medienhub.ui.model.formats

import android.os.Parcel
import android.os.Parcelable

/**
 * A wrapper class for a [PictureFormat] and a [Boolean] value.
 *
 * To which format (internal id) should this checked wrapper belongs
 */
data class CheckableFormat(
    val pictureFormat: PictureFormat?,
    var isChecked: Boolean?,
    var whiteListId: String? = pictureFormat?.format?.id
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckableFormat> {
        override fun createFromParcel(parcel: Parcel): CheckableFormat {
            val pictureFormat = if (parcel.readInt() == 0) null else PictureFormat.CREATOR.createFromParcel(parcel)
            // A leading 0 means null; otherwise the next int is the flag, with any non-zero value
            // meaning true.
            val isChecked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            // The id is passed explicitly, so the default taken from the picture format's id is
            // not applied here, and a null string read back stays null.
            return CheckableFormat(
                pictureFormat,
                isChecked,
                parcel.readString()
            )
        }
        
        override fun newArray(size: Int): Array<CheckableFormat?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pictureFormat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pictureFormat!!.writeToParcel(parcel, flags)
        }
        if (isChecked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChecked!!) 1 else 0)
        }
        parcel.writeString(whiteListId)
    }
}
