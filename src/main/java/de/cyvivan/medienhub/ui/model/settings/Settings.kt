/*
 * Bundles sound, WLAN and download settings under an id and can build them from a stored
 * DBSettings. The whole tree is parcelled by handing each nested part to its own writer and
 * CREATOR.
 */
package de.cyvivan.medienhub.ui.model.settings

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.persistence.models.settings.DBSettings

data class Settings(
        var id: String? = "",
        var soundSettings: SoundSettings? = SoundSettings(),
        var wlanSettings: WlanSettings? = WlanSettings(),
        var downloadSettings: DownloadSettings? = DownloadSettings(),
) :
        Parcelable {
    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            // The read order must mirror writeToParcel: first the id string, then for each nested
            // part a presence int, followed by that part's own parcel data only when the int is
            // nonzero.
            return Settings(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SoundSettings.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else WlanSettings.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) DownloadSettings.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nested objects are always built, even for a null dbSettings. Missing values arrive as
     * explicit nulls, so they override the true/false defaults; for example, the result is
     * SoundSettings(menu = null) rather than true.
     */
    constructor(dbSettings: DBSettings?) : this(
            id = dbSettings?.id,
            soundSettings = SoundSettings(dbSettings?.soundSettings?.menu),
            wlanSettings = WlanSettings(
                    dbSettings?.wlanSettings?.audios,
                    dbSettings?.wlanSettings?.games,
                    dbSettings?.wlanSettings?.videos
            ),
            downloadSettings = DownloadSettings(
                    dbSettings?.downloadSettings?.restrictDownloadToWifi,
                    dbSettings?.downloadSettings?.shouldDownloadOnExternalStorage
            )
    )

    override fun describeContents(): Int = 0

    /**
     * Example: a null downloadSettings adds a single 0 after the WLAN data, and createFromParcel
     * reads that 0 back as null.
     */
    override fun writeToParcel(target: Parcel, flags: Int) {
        target.writeString(id)
        if (soundSettings == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            soundSettings?.writeToParcel(target, flags)
        }
        if (wlanSettings == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            wlanSettings?.writeToParcel(target, flags)
        }
        if (downloadSettings == null)
            target.writeInt(0)
        else {
            target.writeInt(1)
            downloadSettings?.writeToParcel(target, flags)
        }
    }
}
