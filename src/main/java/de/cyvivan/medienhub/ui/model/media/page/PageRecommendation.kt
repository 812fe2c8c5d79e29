/*
 * Models a recommendation entry identified only by an asset id. Its parcel carries just that id,
 * so every inherited PageMedia field returns at its default after a round trip.
 */
package de.cyvivan.medienhub.ui.model.media.page

import android.os.Parcel
import android.os.Parcelable

data class PageRecommendation(var assetId: String? = "") : PageMedia(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageRecommendation> = object : Parcelable.Creator<PageRecommendation> {
            override fun createFromParcel(parcel: Parcel): PageRecommendation {
                // readString may yield null here, which the nullable assetId accepts.
                return PageRecommendation(parcel.readString())
            }

            override fun newArray(size: Int): Array<PageRecommendation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
