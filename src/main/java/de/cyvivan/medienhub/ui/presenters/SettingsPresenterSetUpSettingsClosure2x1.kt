/*
 * Coroutine body that applies loaded settings to the presenter and only then clears its loading
 * flag, so loading ends after the settings are set.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.settings.Settings
import kotlinx.coroutines.CoroutineScope

internal class SettingsPresenterSetUpSettingsClosure2x1 (private val presenter: SettingsPresenter,private val settings: Settings) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.setSettings(settings)
        presenter.isLoading.set(false)
    }
}
