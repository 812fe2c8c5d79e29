/*
 * Declares one callback that receives a slider's new start and end values as integers.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IChildProfileContentEvents {

    fun changeSlider(startValue: Int, endValue: Int)
}
