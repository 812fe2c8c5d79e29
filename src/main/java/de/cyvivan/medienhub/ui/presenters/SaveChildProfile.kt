/*
 * Coroutine body that saves a new or edited child profile with its format list, reports the change
 * to analytics, and leaves the screen. Database writes run on whichever dispatcher launched the
 * block; analytics, the timer reset and navigation run on the main dispatcher. When an exception
 * is thrown, the saving flag is cleared, the error is logged and the screen still navigates back.
 */
package de.cyvivan.medienhub.ui.presenters

import com.orhanobut.logger.Logger
import de.cyvivan.medienhub.ui.model.childProfile.BlackList
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChildProfileEditPresenterUpdateOrCreateProfileClosure3x1(
    private val presenter: ChildProfileEditPresenter,
    private val childProfile: ChildProfile,
    private val savedWhiteList: List<BlackList>,
    private val durationChanged: Boolean
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // On success the flag stays set; only the failure path resets it.
            presenter.isSaving.set(true)
            presenter.childLogic.insertOrUpdateChildProfileInDb(childProfile)
            presenter.childLogic.insertOrUpdateBlackListInDb(savedWhiteList)
            withContext(Dispatchers.Main) {
                // The branches differ only in action: "new" for a profile being created, "edit"
                // otherwise.
                if (presenter.isNewChildProfile) {
                    presenter.analyticsLogic.trackProfileChanges(
                        pageName = "elternbereich/profilauswahl",
                        type = "profil",
                        action = "new",
                        name = "complete",
                        childProfileBeforeEdit = presenter.childProfileBeforeEdit,
                        childProfile = childProfile,
                        whiteListedFormats = presenter.childProvider.receiveBlackList()
                    )
                } else {
                    presenter.analyticsLogic.trackProfileChanges(
                        pageName = "elternbereich/profilauswahl",
                        type = "profil",
                        action = "edit",
                        name = "complete",
                        childProfileBeforeEdit = presenter.childProfileBeforeEdit,
                        childProfile = childProfile,
                        whiteListedFormats = presenter.childProvider.receiveBlackList()
                    )
                }
                if (durationChanged) {
                    presenter.childLogic.resetAppLimitTimer()
                }
                presenter.navigateBack()
            }
        } catch (e: Exception) {
            // Failure handling also switches to the main dispatcher before touching the flag and
            // navigation, like the success path.
            withContext(Dispatchers.Main) {
                presenter.isSaving.set(false)
                Logger.d(e)
                presenter.navigateBack()
            }
        }
    }
}
