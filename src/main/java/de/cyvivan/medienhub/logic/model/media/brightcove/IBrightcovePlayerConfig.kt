package de.cyvivan.medienhub.logic.model.media.brightcove

interface IBrightcovePlayerConfig {
    val analyticsDestinationUrl: String?
    val accountId: String?
    val policyKey: String?
    val deliveryRule: String?
}
