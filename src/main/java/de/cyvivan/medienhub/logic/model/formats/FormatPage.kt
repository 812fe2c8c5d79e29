package de.cyvivan.medienhub.logic.model.formats

import de.cyvivan.medienhub.logic.model.Page
import de.cyvivan.medienhub.networking.model.result.APagedResponse
import de.cyvivan.medienhub.ui.model.media.page.PageMedia

/**
 * One page of a format's media, with the media types the format holds at all.
 */
class FormatPage(items: List<PageMedia>, response: APagedResponse?) : Page<PageMedia>(items, response) {
    var hasAudios: Boolean = true
    var hasVideos: Boolean = true
    var hasGames: Boolean = true
}
