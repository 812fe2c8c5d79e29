package de.cyvivan.medienhub.logic.model.media.brightcove

import de.cyvivan.medienhub.enums.BrightcoveError

/**
 * A failure of the Brightcove player, with its reason.
 */
class BrightcoveMediaException(
    val reason: BrightcoveError = BrightcoveError.VideoNotFound
) : Exception(reason.errorCode)
