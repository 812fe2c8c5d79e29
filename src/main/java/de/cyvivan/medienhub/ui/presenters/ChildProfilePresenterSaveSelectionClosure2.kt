/*
 * A suspend lambda that stores the chosen child profile, resets the app limit timer, and then
 * switches to the main dispatcher for the tablet refresh and for clearing the saving flag.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.videos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChildProfilePresenterSaveSelectionClosure2(
    private val currentlySelectedProfile: ChildProfile,
    private val presenter: ChildProfilePresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A profile whose id is null or empty is not stored as selected, but the timer reset below
        // still runs.
        if (this.currentlySelectedProfile.id?.isNotEmpty() == true) {
            this.presenter.childLogic.setSelectedChildProfile(this.currentlySelectedProfile)
        }

        // Reset timer of child app limit
        this.presenter.childLogic.resetAppLimitTimer()

        // Update the master child profile on tablets
        withContext(Dispatchers.Main) {
            // A null context gives a null result here, which the check below treats the same as
            // not a tablet.
            val isTablet = this@ChildProfilePresenterSaveSelectionClosure2.presenter.context
                ?.resources
                ?.getBoolean(R.bool.isTablet)
            if (isTablet == true) {
                this@ChildProfilePresenterSaveSelectionClosure2.presenter.fragEvents.updateMasterChildProfile()
            }

            // Stop saving indicator
            this@ChildProfilePresenterSaveSelectionClosure2.presenter.isSaving.set(false)
        }
    }
}
