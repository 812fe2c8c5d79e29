/*
 * A shared, stateless callback that does nothing when invoked.
 */
package de.cyvivan.medienhub.ui.presenters

internal object SearchPresenterToolbarPresenterClosure1x2 : () -> Unit {
    override fun invoke() {}
}
