/*
 * Models a teaser that points to linkedId and has an optional teaser type. It is parcelled with a
 * presence flag for the type followed by the link id.
 */
package de.cyvivan.medienhub.ui.model.media.page

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.enums.TeaserTypeEnum

data class PageTeaser(
    var type: TeaserTypeEnum? = null,
    var linkedId: String = "",
) : PageMedia() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is preceded by a flag, 0 for null and 1 for present. The reader checks this
        // flag for a nonzero value before deciding whether to read the type.
        type.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(linkedId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageTeaser> = object : Parcelable.Creator<PageTeaser> {
            override fun createFromParcel(parcel: Parcel): PageTeaser {
                return PageTeaser(
                    if (parcel.readInt() != 0) TeaserTypeEnum.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<PageTeaser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
