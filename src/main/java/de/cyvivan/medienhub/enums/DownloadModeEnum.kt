/*
 * Whether a format's content is already downloaded or still to download.
 */
package de.cyvivan.medienhub.enums

enum class DownloadModeEnum{
    ALREADY_DOWNLOADED,
    TO_DOWNLOAD
}
