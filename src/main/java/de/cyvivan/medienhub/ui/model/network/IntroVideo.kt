/*
 * Holds an intro video's URL, kind, validity bounds, hash and id as an IIntroVideo data class,
 * with every field defaulting to an empty string.
 */
package de.cyvivan.medienhub.ui.model.network

import de.cyvivan.medienhub.logic.model.IIntroVideo

data class IntroVideo(
    override val url: String = "",
    override val kind: String = "",
    override val validFrom: String = "",
    override val validUntil: String = "",
    override val hash: String = "",
    override val id: String = "",
) :
    IIntroVideo {
    /**
     * Copies any IIntroVideo, turning null validity bounds into empty strings.
     */
    constructor(introVideo: IIntroVideo) : this(
        url = introVideo.url,
        kind = introVideo.kind,
        validFrom = introVideo.validFrom ?: "",
        validUntil = introVideo.validUntil ?: "",
        hash = introVideo.hash,
        id = introVideo.id
    )

}
