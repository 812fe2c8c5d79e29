/*
 * Declares callbacks through which animations are started, switched between characters, or turned
 * on and off as a whole; implementers decide how each one is shown.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.cyvivan.medienhub.enums.CharacterEnum

interface IAnimationEvents {

    fun startFadeBackgroundAnimation()

    fun startCharacterChangeAnimation()

    fun disableAllAnimations()

    fun enableAllAnimations()

    fun changeCharacter(newCharacter: CharacterEnum)

    fun playInfoAnimation(character: CharacterEnum)

    fun playGenericAnimation(character: CharacterEnum)

    fun onMediaChooserStart()
}
