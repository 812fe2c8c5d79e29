/*
 * Stores two nullable download flags, both defaulting to true, and parcels them so that null
 * survives the round trip.
 */
package de.cyvivan.medienhub.ui.model.settings

import android.os.Parcel
import android.os.Parcelable

class DownloadSettings(
    val restrictDownloadToWifi: Boolean? = true,
    var shouldDownloadOnExternalStorage: Boolean? = true,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DownloadSettings> {
        override fun createFromParcel(parcel: Parcel): DownloadSettings {
            // Each flag is read as a presence int and then, only when that int is nonzero, a value
            // int, in the same order that writeToParcel writes them.
            return DownloadSettings(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    shouldDownloadOnExternalStorage = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<DownloadSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Example: restrictDownloadToWifi true and shouldDownloadOnExternalStorage null write the ints
     * 1, 1, 0.
     */
    override fun writeToParcel(target: Parcel, flags: Int) {
        if (restrictDownloadToWifi == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            target.writeInt((if (restrictDownloadToWifi) 1 else 0))
        }
        if (shouldDownloadOnExternalStorage == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            target.writeInt((if (shouldDownloadOnExternalStorage == true) 1 else 0))
        }
    }
}
