/*
 * Holds Brightcove player settings as a parcelable IBrightcovePlayerConfig that can copy any other
 * implementation. Its four strings go into the parcel and come back out in one fixed order.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig

/**
 * The empty-string defaults apply only when an argument is omitted; an explicit null stays null.
 */
data class BrightcovePlayerConfig(
    override val analyticsDestinationUrl: String? = "",
    override val accountId: String? = "",
    override val policyKey: String? = "",
    override val deliveryRule: String? = ""
) : IBrightcovePlayerConfig, Parcelable {
    /**
     * A null source yields four null fields, not the empty-string defaults.
     */
    constructor(playerConfiguration: IBrightcovePlayerConfig?) : this(
        playerConfiguration?.analyticsDestinationUrl,
        playerConfiguration?.accountId,
        playerConfiguration?.policyKey,
        playerConfiguration?.deliveryRule
    )

    companion object CREATOR : Parcelable.Creator<BrightcovePlayerConfig> {
        // Reads in the write order: analyticsDestinationUrl, accountId, policyKey, deliveryRule.
        // Any of them may come back null.
        override fun createFromParcel(parcel: Parcel): BrightcovePlayerConfig {
            return BrightcovePlayerConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrightcovePlayerConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticsDestinationUrl)
        parcel.writeString(accountId)
        parcel.writeString(policyKey)
        parcel.writeString(deliveryRule)
    }
}
