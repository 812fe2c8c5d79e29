/*
 * A read-only view of a media asset's name, format, ids and duration.
 */
package de.cyvivan.medienhub.logic.model.media.brightcove

interface IMediaAsset {
    val duration: Long?
    val displayName: String?
    val formatId: String?
    val trackingId: String?
    val videoCloudId: String?
}
