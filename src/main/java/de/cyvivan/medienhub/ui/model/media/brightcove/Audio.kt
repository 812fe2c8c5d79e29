/*
 * Wraps an NAudio network result as a parcelable UI model made of an audio asset and a Brightcove
 * player configuration, both of which are also handed to ABaseMedia. The secondary constructor
 * builds both parts through the companion's helpers, and the companion is also the Parcelable
 * creator. Parcel round trips depend on order: writeToParcel puts a 0/1 presence flag before each
 * nested object, asset first, and createFromParcel reads them back in that same sequence.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.networking.model.result.media.brightcove.NAudio
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia

data class Audio(
    val asset: MediaAssetAudio?,
    val playerConfig: BrightcovePlayerConfig?
) : ABaseMedia(
    asset,
    playerConfig
), Parcelable {
    constructor(networkModel: NAudio?): this(
        buildAsset(networkModel),
        buildPlayerConfig(networkModel)
    )

    companion object CREATOR : Parcelable.Creator<Audio> {
        // Never returns null: with a null model or asset it still builds a MediaAssetAudio whose
        // fields are all null, and each network time code becomes its own TimeCode.
        private fun buildAsset(networkModel: NAudio?): MediaAssetAudio? {
            val networkAsset = networkModel?.asset
            return MediaAssetAudio(
                networkAsset?.timeCodes?.map { networkTimeCode -> TimeCode(networkTimeCode) },
                networkAsset?.duration,
                networkAsset?.displayName,
                networkAsset?.formatId,
                networkAsset?.parentName,
                networkAsset?.shortDescription,
                networkAsset?.contentId,
                networkAsset?.id,
                networkAsset?.trackingId,
                networkAsset?.videoCloudId
            )
        }

        // Only three strings are passed, so deliveryRule gets the default empty string, while a
        // missing network config gives explicit nulls for the other three.
        private fun buildPlayerConfig(networkModel: NAudio?): BrightcovePlayerConfig? {
            val networkPlayerConfig = networkModel?.playerConfig
            return BrightcovePlayerConfig(
                networkPlayerConfig?.analyticsDestinationUrl,
                networkPlayerConfig?.accountId,
                networkPlayerConfig?.policyKey
            )
        }

        // A flag of 0 means null; otherwise the nested creator reads that object's fields before
        // the next flag is read.
        override fun createFromParcel(parcel: Parcel): Audio {
            return Audio(
                if (parcel.readInt() == 0) null else MediaAssetAudio.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BrightcovePlayerConfig.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<Audio?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets a null part survive the round trip.
        if (asset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            asset.writeToParcel(parcel, flags)
        }
        if (playerConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playerConfig.writeToParcel(parcel, flags)
        }
    }
}
