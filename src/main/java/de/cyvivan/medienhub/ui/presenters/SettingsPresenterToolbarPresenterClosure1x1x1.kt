/*
 * Callback that asks the main presenter delegate to navigate back when invoked.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.delegates.MainPresenterDelegate

internal class SettingsPresenterToolbarPresenterClosure1x1x1(private val delegate: MainPresenterDelegate) : () -> Unit {
    override fun invoke() {
        delegate.navigateBack()
    }
}
