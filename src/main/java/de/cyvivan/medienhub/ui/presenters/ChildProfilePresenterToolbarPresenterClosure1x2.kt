/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package de.cyvivan.medienhub.ui.presenters

internal object ChildProfilePresenterToolbarPresenterClosure1x2: () -> Unit {

    override fun invoke() {
        // No op
    }
}
