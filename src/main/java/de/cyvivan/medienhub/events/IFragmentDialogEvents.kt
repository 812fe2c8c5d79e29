/*
 * Single-method callback signalling a close, taking no arguments.
 */
package de.cyvivan.medienhub.events

interface IFragmentDialogEvents {
    fun onClose()
}
