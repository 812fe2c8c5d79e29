package de.cyvivan.medienhub.ui.model.downloads

import de.cyvivan.medienhub.logic.model.media.brightcove.IMediaAsset
import de.cyvivan.medienhub.ui.model.media.brightcove.MediaAssetAudio
import de.cyvivan.medienhub.ui.model.media.brightcove.TimeCode

/**
 * Helper method to retrieve the timeCodes for the either audio or video type.
 * However the only variant that holds time codes is the audio variant and because
 * of that default media types will be ignored and an empty list is returned.
 */
internal fun getTimeCodes(mediaAsset: IMediaAsset): List<TimeCode> {
    return if (mediaAsset is MediaAssetAudio) {
        mediaAsset.timeCodes
    } else {
        emptyList()
    }
}
