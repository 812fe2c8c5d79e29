/*
 * Builds the download area's toolbar and its navigation. The init block sets up a ToolbarPresenter
 * and points its back and button callbacks at this presenter's methods. onPresenterCreated then
 * adds the sound logic, the title and the search visibility. Both navigation paths run through a
 * single MainPresenterDelegate.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.fragments.SearchFragment
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.ToolbarPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class DownloadContainerPresenter : ABasePresenter(), KoinComponent {

    /**
     * KOIN-Injections
     */
    private val resourceProvider: ResourceProvider by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    /**
     * Presenter-Instanzen
     */
    val toolbarPresenter: ToolbarPresenter

    /**
     * Delegate-Instanzen
     */
    private val mMainPresenterDelegate = MainPresenterDelegate()

    init {
        toolbarPresenter = ToolbarPresenter().apply {
            buttonVisible.set(false)
            isBackArrowVisible.set(true)
            isSaveVisible.set(false)
            setSave {}
            setNavigateBack(::onNavigateBack)
            // Toolbar button clicks open the search screen.
            setClickedOnButtonHandler(::showSearchScreen)
        }
    }

    /**
     * Search shows only when the isTablet resource is false. If context or resources is null, null
     * == false evaluates to false, so search stays hidden.
     */
    override fun onPresenterCreated() {
        super.onPresenterCreated()

        // InterfaceSoundLogic an Toolbar weitergeben
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)

        toolbarPresenter.title.set(resourceProvider.getString(R.string.parent_download))

        // Suche nur auf dem Smartphone sichtbar machen
        toolbarPresenter.isSearchVisible.set(context?.resources?.getBoolean(R.bool.isTablet) == false)
    }

    /**
     * Toolbar - Navigate Back
     */
    fun onNavigateBack() {
        // The toolbar's back arrow also reaches this method, through the handler set in init.
        mMainPresenterDelegate.navigateBackUntilParentArea()
    }

    private fun showSearchScreen() {
        // Marks DOWNLOADS_AREA as the search screen's origin and pushes it onto the back stack
        // under the given ID.
        mMainPresenterDelegate.navigateToFragmentAndAddToStack(
            SearchFragment.newInstance(OriginScreenEnum.DOWNLOADS_AREA),
            "SEARCH_NAV_ID"
        )
    }
}
