/*
 * Merges a profile list into the presenter, then rebuilds every child view slot by list position.
 * It allows adding a profile only below three profiles, refreshes the master profile on tablets,
 * and ends loading.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.videos.R
import kotlinx.coroutines.CoroutineScope

internal class ChildProfilePresenterHandleChildProfilesClosure2x1(
    private val presenter: ChildProfilePresenter,
    private val childProfiles: List<ChildProfile>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Profiles are appended rather than replacing the list, so existing entries stay and
        // duplicates are possible.
        presenter.existingChildProfiles.addAll(childProfiles)
        presenter.resetChildViewPresenter()
        // On an empty list, no slot is set after the reset.
        if (presenter.existingChildProfiles.isNotEmpty()) {
            presenter.existingChildProfiles.forEachIndexed { i, profile ->
                presenter.setChildViewPresenter(i, profile)
            }
        }
        presenter.isAddProfileVisible.set(presenter.existingChildProfiles.size < 3)
        // A missing context or resources gives null, which the == true check treats as not a
        // tablet.
        val isTablet = presenter.context?.resources?.getBoolean(R.bool.isTablet)
        if (isTablet == true) {
            presenter.fragEvents.updateMasterChildProfile()
        }
        presenter.isLoadingContent.set(false)
    } // invoke
} // class ChildProfilePresenterHandleChildProfilesClosure2x1
