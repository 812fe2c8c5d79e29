/*
 * Refreshes child profiles from the backend, updates menu sound from settings, then pairs a sync
 * marker with the profiles read from the local database.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import kotlinx.coroutines.CoroutineScope

internal class MainPresenterSynchronizeChildProfilesAndStartUsageTimerClosure1x1(
    private val presenter: MainPresenter
) : suspend (CoroutineScope) -> Pair<Any, List<ChildProfile>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Any, List<ChildProfile>> {
        // Unit on success, an empty list if the backend synchronisation failed
        val unit: Any = try {
            presenter.childLogic.synchronizeChildProfiles(presenter.childLogic.getAllChildProfilesFromBackend())
            Unit
        } catch (e: Exception) {
            emptyList<Any>()
        }

        // A missing soundSettings or menu value counts as enabled.
        presenter.interfaceSoundLogic.notifySoundEnabledChanged(
            presenter.userLogic.getSettings().soundSettings?.menu ?: true
        )

        // The database is read even when syncing failed, so this returns the previously stored
        // profiles.
        return unit to presenter.childLogic.getAllChildProfilesFromDB()
    }
}
