package de.cyvivan.medienhub.logic.model.media.brightcove

import de.cyvivan.medienhub.ui.model.media.brightcove.BrightcovePlayerConfig

interface IBrightcovePlayerConfig {
    val analyticsDestinationUrl: String?
    val accountId: String?
    val policyKey: String?
    val deliveryRule: String?

    // the same values as a data class, usable as a key
    fun mapToDataClass(): BrightcovePlayerConfig = BrightcovePlayerConfig(this)
}
