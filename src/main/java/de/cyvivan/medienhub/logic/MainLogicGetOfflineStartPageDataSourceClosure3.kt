/*
 * Supplies the offline start page for a hub state, as a suspend function of the page number.
 * Downloads are sorted oldest first by download time and converted through the database
 * repository, and entries that yield null are dropped. The page number is unused, so every call
 * returns the full list.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.networking.datasource.SimplePagedDataSource
import de.cyvivan.medienhub.ui.model.media.page.PageMedia

internal class MainLogicGetOfflineStartPageDataSourceClosure3(
    private val hubState: HubStateEnum,
    private val logic: MainLogic,
) : suspend (Int) -> SimplePagedDataSource.Page<PageMedia> {
    override suspend fun invoke(page: Int): SimplePagedDataSource.Page<PageMedia> {
        return run {
            // DEFAULT loads every download, while the other states filter by their media type.
            // Because this when is an expression over a non-null enum, any new HubStateEnum value
            // needs a branch here.
            val downloadedMedias = when (hubState) {
                HubStateEnum.DEFAULT -> logic.dbRepository.getDownloadedMediasFromDB()
                HubStateEnum.VIDEO -> logic.dbRepository.getDownloadedMediasWithType(MediaTypeEnum.VIDEO)
                HubStateEnum.GAME -> logic.dbRepository.getDownloadedMediasWithType(MediaTypeEnum.GAME)
                HubStateEnum.AUDIO -> logic.dbRepository.getDownloadedMediasWithType(MediaTypeEnum.AUDIO)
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
