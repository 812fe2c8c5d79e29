/*
 * Abstract parcelable base that pairs an optional media asset with an optional Brightcove player
 * configuration, both fixed at construction.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove.base

import android.os.Parcelable

import de.cyvivan.medienhub.logic.model.media.brightcove.IMediaAsset
import de.cyvivan.medienhub.ui.model.media.brightcove.BrightcovePlayerConfig

abstract class ABaseMedia(val mediaAsset: IMediaAsset?, val mediaPlayerConfig: BrightcovePlayerConfig?) :
    Parcelable
