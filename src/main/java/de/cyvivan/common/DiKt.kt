/*
 * Registers the media card width in pixels as a Koin singleton under mediaWidthQualifier.
 */
package de.cyvivan.common

import de.cyvivan.entity.mediaWidthQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val commonModule = module {
  single(mediaWidthQualifier) { androidContext().resources.getDimensionPixelSize(R.dimen.media_card_width) }
}
