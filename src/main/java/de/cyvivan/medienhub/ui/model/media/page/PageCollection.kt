/*
 * Page collection that parcels only its name, written as one string and restored through CREATOR.
 */
package de.cyvivan.medienhub.ui.model.media.page

import android.os.Parcel
import android.os.Parcelable

class PageCollection(var name: String = "") : PageMedia(), Parcelable {

    companion object CREATOR : Parcelable.Creator<PageCollection> {
        override fun createFromParcel(parcel: Parcel): PageCollection {
            return PageCollection(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<PageCollection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name is the only value written; if the string reads back as null, the restored name is
     * empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
