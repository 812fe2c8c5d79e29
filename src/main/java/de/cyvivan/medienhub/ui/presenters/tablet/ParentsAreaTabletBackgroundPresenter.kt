/*
 * Fetches the parent area's background image URL off the main flow once the presenter is created
 * and publishes it through an observable string that is included in presenter state.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.ui.presenters.ABasePresenter

import org.koin.core.inject

class ParentsAreaTabletBackgroundPresenter : ABasePresenter() {
    @MVPIncludeToState
    val backgroundUrl = ObservableString("")

    private val dataLogic: DataLogic by inject()

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        // Runs only from onPresenterCreated, after the base setup in super.
        loadBackgroundImage()
    }

    private fun loadBackgroundImage() {
        doInBackground(25_000) {
            dataLogic.getBackgroundImageUrlForParentArea()
        }.apply {
            addOnSuccess { imageUrl ->
                if (imageUrl != null) {
                    backgroundUrl.set(imageUrl)
                }
            }
            // Errors are only printed; backgroundUrl keeps whatever it held before.
            addOnError { reason ->
                reason.printStackTrace()
            }
        }.execute()
    }
}
