/*
 * Coroutine body run when saving ends: calls the optional finish callback, if one was given, then
 * clears the presenter's loading flag.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class SettingsPresenterSaveSettingsClosure2x1 (private val onSaveFinished: (() -> Unit)?, private val presenter: SettingsPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onSaveFinished?.invoke()
        presenter.isLoading.set(false)
    }
}
