/*
 * Declares two callbacks: one for expanding a bottom sheet and one for reacting when it is hidden.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IBottomSheetEvents {

    fun expandBottomSheet()

    fun onHideBottomSheet()
}
