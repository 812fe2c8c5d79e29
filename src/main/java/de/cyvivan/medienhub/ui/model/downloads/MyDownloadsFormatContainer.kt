package de.cyvivan.medienhub.ui.model.downloads

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.ui.model.formats.Format
import kotlinx.parcelize.Parcelize

/**
 * Groups downloaded media items by their format.
 */
@Parcelize
data class MyDownloadsFormatContainer(
        val mediaTypeEnum: MediaTypeEnum,
        val format: Format,
        val items: List<DownloadedMedia>
) : Parcelable
