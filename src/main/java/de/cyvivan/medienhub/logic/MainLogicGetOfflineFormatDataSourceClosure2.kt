/*
 * Supplies a page of downloaded media for one format, as a suspend function of the page number. It
 * fetches downloads by format, narrowed to a media type when the hub state maps to one. It then
 * sorts them oldest first by download time and converts each through the database repository,
 * dropping entries that yield null. The page number is unused, so every call returns the full
 * list.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.networking.datasource.SimplePagedDataSource
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.utils.extensions.mapToMediaType

internal class MainLogicGetOfflineFormatDataSourceClosure2(
    private val hubState: HubStateEnum?,
    private val logic: MainLogic,
    private val format: Format,
) : suspend (Int) -> SimplePagedDataSource.Page<PageMedia> {
    override suspend fun invoke(page: Int): SimplePagedDataSource.Page<PageMedia> {
        return run {
            val mediaType = hubState?.mapToMediaType()
            // A null hub state, or a null mapping, falls back to querying by format alone.
            val downloadedMedias = if (mediaType == null) {
                logic.downloadLogic.getDownloadedMediasWithFormat(format)
            } else {
                logic.downloadLogic.getDownloadedMediasWithFormatAndType(format, mediaType)
            }.sortedBy { downloadedMedia ->
                downloadedMedia.downloadedAt
            }

            val pageMedias = downloadedMedias.mapNotNull { downloadedMedia ->
                downloadedMedia.toPageMedia(logic.dbRepository)
            }
            SimplePagedDataSource.Page(pageMedias, true)
        }
    }
}
