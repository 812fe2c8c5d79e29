/*
 * Turns a flat list of downloaded medias into the download library's view data by grouping them by
 * media type and then splitting each of the video, audio and game groups into per-format
 * containers. build drives the whole path and calls sortDownloadedMediasByFormat once per type. No
 * state is kept between calls.
 */
package de.cyvivan.medienhub.ui.model.downloads

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.ui.model.formats.Format

/**
 * A data class that holds all downloaded medias for my downloads, grouped by media type and format.
 */
data class MyDownloadsItemContainer(
    val videos: List<MyDownloadsFormatContainer>,
    val audios: List<MyDownloadsFormatContainer>,
    val games: List<MyDownloadsFormatContainer>
) {
    companion object {
        /**
         * It builds the data to show inside the download library.
         */
        fun build(
            medias: List<DownloadedMedia>,
            allFormats: List<Format>
        ): MyDownloadsItemContainer {
            // The key is whatever mapStringToEnum returns for the stored type string; only the
            // VIDEO, AUDIO and GAME keys are read below, so medias under any other key are left
            // out.
            val mediasByType = medias.groupBy { media ->
                val type = media.mediaType
                val mediaType = MediaTypeEnum.mapStringToEnum(type)
                return@groupBy mediaType
            }
            // A type with no medias gets an empty list, which yields an empty container list
            // rather than null.
            val videoMedias = mediasByType[MediaTypeEnum.VIDEO] ?: listOf()
            val videoFormats = sortDownloadedMediasByFormat(MediaTypeEnum.VIDEO, videoMedias, allFormats)
            val audioMedias = mediasByType[MediaTypeEnum.AUDIO] ?: listOf()
            val audioFormats = sortDownloadedMediasByFormat(MediaTypeEnum.AUDIO, audioMedias, allFormats)
            val gameMedias = mediasByType[MediaTypeEnum.GAME] ?: listOf()
            val gameFormats = sortDownloadedMediasByFormat(MediaTypeEnum.GAME, gameMedias, allFormats)
            return MyDownloadsItemContainer(videoFormats, audioFormats, gameFormats)
        }
        
        private fun sortDownloadedMediasByFormat(
            mediaTypeEnum: MediaTypeEnum,
            medias: List<DownloadedMedia>,
            allFormats: List<Format>
        ): List<MyDownloadsFormatContainer> {
            val containerList = mutableListOf<MyDownloadsFormatContainer>()
            // Output order follows allFormats, and a media lands in a container only when its
            // formatId equals that Format's id (not its formatId); e.g. formats with ids A, B, C
            // and medias with formatIds B, B, A give [A(1), B(2)], with C skipped.
            for (format in allFormats) {
                val formatId = format.id
                val downloadedMediasByFormatId = medias.filter { downloadedMedia -> downloadedMedia.formatId == formatId }
                val formatContainer = if (downloadedMediasByFormatId.isEmpty()) null else MyDownloadsFormatContainer(mediaTypeEnum, format, downloadedMediasByFormatId)
                if (formatContainer != null) {
                    containerList.add(formatContainer)
                }
            }
            
            return containerList
        }
    }
}
