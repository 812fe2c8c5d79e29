/*
 * Holds one format's downloadable media as three lists (videos, audios and games) and carries them
 * across Android Parcels. The copy constructor turns a logic-layer IDownloadableListFormatContent
 * into this model by wrapping each element as DownloadableListMedia. writeToParcel and the Parcel
 * constructor then move the content as three count-prefixed blocks, which must be read back in the
 * order they were written.
 */
package de.cyvivan.medienhub.ui.model.downloads

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.logic.model.downloads.IDownloadableListFormatContent

class DownloadableListFormatContent(
	override val videos: List<DownloadableListMedia> = emptyList(),
	override val audios: List<DownloadableListMedia> = emptyList(),
	override val games: List<DownloadableListMedia> = emptyList()
) : IDownloadableListFormatContent, Parcelable {

	/**
	 * Null source lists become empty lists, so these properties are never null: videos = null with
	 * two audios yields sizes 0, 2, 0.
	 */
	constructor(downloadableListFormatContent: IDownloadableListFormatContent) : this (
		downloadableListFormatContent.videos?.map { DownloadableListMedia(it) } ?: emptyList(),
		downloadableListFormatContent.audios?.map { DownloadableListMedia(it) } ?: emptyList(),
		downloadableListFormatContent.games?.map { DownloadableListMedia(it) } ?: emptyList()
	)

	override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadableListFormatContent) return false
        if (videos != other.videos) return false
        if (audios != other.audios) return false
        if (games != other.games) return false
        return true
    }

    override fun toString(): String {
        return "DownloadableListFormatContent(videos=${videos}, audios=${audios}, games=${games})"
    }

    /**
     * Combines the three list hashes with factor 31 so that instances equal under equals share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = videos.hashCode()
        result = 31 * result + audios.hashCode()
        result = 31 * result + games.hashCode()
        return result
    }

    // create from parcel
    constructor(parcel: Parcel) : this (
		videos = parcel.let {
			// The count written by writeToParcel comes first, and List runs its initializer once
			// per index in order, so media records are consumed one after another from the shared
			// parcel position.
			val videoSize = it.readInt()
			List(videoSize) {
				DownloadableListMedia.CREATOR.createFromParcel(parcel)
			}
		},
		audios = parcel.let {
			val audioSize = it.readInt()
			List(audioSize) {
				DownloadableListMedia.CREATOR.createFromParcel(parcel)
			}
		},
		games = parcel.let {
			val gameSize = it.readInt()
			List(gameSize) {
				DownloadableListMedia.CREATOR.createFromParcel(parcel)
			}
		}
    )

    /**
     * Layout is the video count and videos, then the audio count and audios, then the game count
     * and games, which is exactly the order the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videos.size)
        videos.forEach { it.writeToParcel(parcel, flags) }

		parcel.writeInt(audios.size)
        audios.forEach { it.writeToParcel(parcel, flags) }

		parcel.writeInt(games.size)
        games.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<DownloadableListFormatContent> {
        override fun createFromParcel(parcel: Parcel): DownloadableListFormatContent {
            return DownloadableListFormatContent(parcel)
        }

        override fun newArray(size: Int): Array<DownloadableListFormatContent?> {
            return arrayOfNulls(size)
        }
    }
}
