package de.cyvivan.medienhub.logic.model.formats

import androidx.paging.PagedList
import de.cyvivan.medienhub.ui.model.media.page.PageMedia

/**
 * The paged media of one format, as kept in the cache of the main logic.
 */
class DecoratedFormatPagedList {
    var pagedList: PagedList<PageMedia>? = null
}
