/*
 * Holds a suspend block; the two subclasses differ only by their type.
 */
package de.cyvivan.medienhub.logic

sealed class SuspendTask(val block: suspend () -> Unit) {
    class OfflineSuspendTask(block: suspend () -> Unit) : SuspendTask(block)
    class CheckConsentSuspendTask(block: suspend () -> Unit) : SuspendTask(block)
}
