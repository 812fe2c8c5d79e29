/*
 * Groups downloadable media into videos, audios and games for the IDownloadableListFormatContent
 * interface, each list filled by Gson from its JSON key.
 */
package de.cyvivan.medienhub.networking.model.result.downloads

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.downloads.IDownloadableListFormatContent
import de.cyvivan.medienhub.networking.model.result.Result

class NDownloadableListFormatContent: Result(), IDownloadableListFormatContent {

    /**
     * Each list starts empty, so a JSON reply that leaves out one of these keys yields an empty
     * list.
     */
    @SerializedName("videos")
    override val videos: List<NDownloadableListMedia> = listOf()

    @SerializedName("audios")
    override val audios: List<NDownloadableListMedia> = listOf()

    @SerializedName("games")
    override val games: List<NDownloadableListMedia> = listOf()

}
