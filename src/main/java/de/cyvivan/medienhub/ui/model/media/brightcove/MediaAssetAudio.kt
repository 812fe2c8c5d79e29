/*
 * Holds one audio asset's metadata and moves it across Android Parcels, including an optional list
 * of TimeCode entries. writeToParcel and CREATOR.createFromParcel must stay in lockstep. The
 * nullable time codes and the duration each get an int presence flag, and then the eight strings
 * follow in constructor order. The timeCodes getter filters the raw list only when it is read.
 * Parceling and data-class equality both work on the unfiltered _timeCodes.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.logic.model.media.brightcove.IMediaAsset

data class MediaAssetAudio(private val _timeCodes: List<TimeCode>? = listOf(),
                           override val duration: Long? = 0,
                           override val displayName: String? = "",
                           override val formatId: String? = "",
                           val parentName: String? = "",
                           val shortDescription: String? = "",
                           val contentId: String? = "",
                           val id: String? = "",
                           override val trackingId: String? = "",
                           override val videoCloudId: String? = "") : IMediaAsset, Parcelable {
    // Only lists with at least two time codes are exposed; otherwise an empty list is returned.
    val timeCodes get() = if (_timeCodes != null && _timeCodes.isNotEmpty() && _timeCodes.size != 1) _timeCodes else listOf()

    /**
     * A one-element list is written as it is, so it survives the round trip and is still hidden by
     * timeCodes afterwards.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (_timeCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_timeCodes.size)
            for (timeCode in _timeCodes) {
                // writeParcelable records the TimeCode class name before its fields, which is why
                // the reader has to supply a class loader.
                parcel.writeParcelable(timeCode, flags)
            }
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A duration of 0 writes flag 1 and then 0L, so it reads back as 0, not null.
            parcel.writeLong(duration)
        }
        // writeString accepts null, so the strings need no presence flags; the order here fixes
        // the argument order in createFromParcel.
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
        val CREATOR = object : Parcelable.Creator<MediaAssetAudio> {
            override fun createFromParcel(parcel: Parcel): MediaAssetAudio {
                val timeCodes: List<TimeCode>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Sized from the count written by writeToParcel; with a size of 0 this yields
                    // an empty list, which is distinct from the null produced by flag 0.
                    val list = ArrayList<TimeCode?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(MediaAssetAudio::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    list as List<TimeCode>
                }
                val duration = if (parcel.readInt() != 0) parcel.readLong() else null
                return MediaAssetAudio(
                        timeCodes,
                        duration,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<MediaAssetAudio?> {
                return arrayOfNulls(size)
            }
        }
    }
}
