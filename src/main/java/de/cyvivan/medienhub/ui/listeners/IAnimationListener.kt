/*
 * Declares the callbacks an animation component uses to report character changes and readiness, to
 * restart an idle timer, to trigger highlights and to query menu sound and hub settings.
 */
package de.cyvivan.medienhub.ui.listeners

import de.cyvivan.medienhub.enums.CharacterEnum
import de.cyvivan.medienhub.utils.AnimationDrawableUtil

interface IAnimationListener {
    fun onCharacterChange(character: CharacterEnum)
    fun onReady(animationFrames: List<AnimationDrawableUtil.AnimationFrame>, callback: () -> Unit)
    fun restartIdleTimer()
    fun requestIsMenuSoundSettingsEnabled(): Boolean
    fun requestAreHubsShown(): Boolean
    fun highlightOneRecyclerItem()
    fun highlightFormats()
    fun highlightFilter()

}
