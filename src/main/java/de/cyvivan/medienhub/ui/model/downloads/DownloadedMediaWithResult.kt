/*
 * Pairs a possibly absent DownloadedMedia with the ResultType of its lookup.
 */
package de.cyvivan.medienhub.ui.model.downloads

data class DownloadedMediaWithResult(val downloadedMedia: DownloadedMedia?,
                                     val resultType: DownloadedMedia.ResultType)
