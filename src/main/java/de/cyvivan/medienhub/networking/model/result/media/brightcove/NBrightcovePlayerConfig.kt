/*
 * Carries the player settings decoded from a playerConfiguration JSON object and exposes them
 * through IBrightcovePlayerConfig. Code that reads accountId, policyKey and the other values can
 * then depend on that interface rather than on this Gson-annotated class.
 */
package de.cyvivan.medienhub.networking.model.result.media.brightcove

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig

class NBrightcovePlayerConfig: IBrightcovePlayerConfig {

    /**
     * Every value is nullable and stays null when its key is missing from the JSON.
     */
    @SerializedName("analyticsDestinationUrl")
    override val analyticsDestinationUrl: String? = null

    @SerializedName("accountId")
    override val accountId: String? = null

    @SerializedName("policyKey")
    override val policyKey: String? = null

    @SerializedName("deliveryRule")
    override val deliveryRule: String? = null

    override fun toString(): String {
        return "NBrightcovePlayerConfig(analyticsDestinationUrl=$analyticsDestinationUrl, accountId=$accountId, policyKey=$policyKey, deliveryRule=$deliveryRule)"
    }
}
