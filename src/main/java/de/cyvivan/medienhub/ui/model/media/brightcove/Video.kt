/*
 * Pairs a MediaAssetVideo with a BrightcovePlayerConfig, builds both from the network NVideo, and
 * parcels them as nested objects. Each part is preceded by an int presence flag. The part's own
 * writer then appends its fields inline, so createFromParcel must read the flags and parts in the
 * same order.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.networking.model.result.media.brightcove.NVideo
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia

data class Video(val asset : MediaAssetVideo?,
                 val playerConfig: BrightcovePlayerConfig?) : ABaseMedia(asset, playerConfig) {
    /**
     * Both parts are always constructed, even for a null networkModel; any missing fields then
     * become null inside them rather than the parts themselves being null.
     */
    constructor(networkModel: NVideo?) : this(MediaAssetVideo(networkModel?.asset?.duration, networkModel?.asset?.displayName, networkModel?.asset?.formatId, networkModel?.asset?.parentName,
            networkModel?.asset?.shortDescription, networkModel?.asset?.contentId, networkModel?.asset?.id, networkModel?.asset?.trackingId, networkModel?.asset?.videoCloudId),
            BrightcovePlayerConfig(networkModel?.playerConfig?.analyticsDestinationUrl, networkModel?.playerConfig?.accountId, networkModel?.playerConfig?.policyKey))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val asset = this.asset
        if (asset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            asset.writeToParcel(parcel, flags)
        }
        val playerConfig = this.playerConfig
        if (playerConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playerConfig.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(
                        if (parcel.readInt() == 0) null else MediaAssetVideo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) BrightcovePlayerConfig.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }
}
