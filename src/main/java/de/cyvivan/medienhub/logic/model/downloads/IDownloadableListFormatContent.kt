/*
 * Declares downloadable media of one format, grouped into videos, audios and games.
 */
package de.cyvivan.medienhub.logic.model.downloads

interface IDownloadableListFormatContent {
    val videos: List<IDownloadableListMedia>
    val audios: List<IDownloadableListMedia>
    val games: List<IDownloadableListMedia>
}
