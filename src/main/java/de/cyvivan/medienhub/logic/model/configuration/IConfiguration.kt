/*
 * Declares optional Brightcove player settings for the subscription video service.
 */
package de.cyvivan.medienhub.logic.model.configuration

import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig

interface IConfiguration {
    val brightcovePlayerSvodConfig: IBrightcovePlayerConfig?
}
