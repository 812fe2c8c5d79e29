/*
 * Orders items newest first by comparing downloadedAt with the arguments swapped; any item that is
 * not a DownloadedMedia makes the cast throw.
 */
package de.cyvivan.medienhub.networking.datasource

import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia

class SearchMediaPagedDataSourceGetOfflineSearchResultsInlinedSortedByDescendingClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as DownloadedMedia).downloadedAt, (o1 as DownloadedMedia).downloadedAt)
    }
}
