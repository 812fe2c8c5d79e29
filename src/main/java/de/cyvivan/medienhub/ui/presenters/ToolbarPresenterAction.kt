/*
 * Singleton no-argument callback for the toolbar; calling it has no effect.
 */
package de.cyvivan.medienhub.ui.presenters

internal object ChildProfileEditPresenterToolbarPresenterClosure1x1 : () -> Unit {
    override fun invoke() {
        // intentionally does nothing
    }
}
