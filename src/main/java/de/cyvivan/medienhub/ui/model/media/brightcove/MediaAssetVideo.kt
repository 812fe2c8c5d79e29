/*
 * Carries a video asset's metadata across Android Parcels, using the same layout as
 * MediaAssetAudio without the time-code block. The layout is a presence flag and a long for
 * duration, followed by eight strings. The reader in CREATOR depends on that exact order, and
 * Video nests this layout inside its own parcel.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.logic.model.media.brightcove.IMediaAsset

/**
 * parentName, shortDescription, contentId and id are private, so outside this class they can only
 * be reached through the parcel layout.
 */
class MediaAssetVideo(override val duration: Long? = 0,
                      override val displayName: String? = "",
                      override val formatId: String? = "",
                      private val parentName: String? = "",
                      private val shortDescription: String? = "",
                      private val contentId: String? = "",
                      private val id: String? = "",
                      override val trackingId: String? = "",
                      override val videoCloudId: String? = "") : IMediaAsset, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a null duration; a duration of 0 still writes flag 1 followed by 0L.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        parcel.writeString(displayName)
        parcel.writeString(formatId)
        parcel.writeString(parentName)
        parcel.writeString(shortDescription)
        parcel.writeString(contentId)
        parcel.writeString(id)
        parcel.writeString(trackingId)
        parcel.writeString(videoCloudId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaAssetVideo> {
            override fun createFromParcel(parcel: Parcel): MediaAssetVideo {
                return MediaAssetVideo(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<MediaAssetVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
