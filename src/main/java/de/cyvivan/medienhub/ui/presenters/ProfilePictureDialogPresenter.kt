/*
 * Backs a dialog for choosing a profile picture, exposing a recycler item list and a toolbar
 * presenter for binding. When the presenter is created it sets the toolbar title and sound logic,
 * then fills the list with one item presenter per picture. Each item is flagged as selected or not
 * by comparing it with the picture passed in. A click on an item hands the chosen picture to the
 * delegate and then closes the dialog through dialogEvents, which is also where the toolbar's
 * navigate-back action ends up.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableArrayList
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.events.IFragmentDialogEvents
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.delegates.ProfilePictureDialogDelegate
import de.cyvivan.medienhub.ui.presenters.events.IProfilePictureItemEvents
import de.cyvivan.medienhub.ui.presenters.items.ItemEmptyPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemProfilePicturePresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R
import org.koin.core.inject

class ProfilePictureDialogPresenter(private val dialogEvents: IFragmentDialogEvents, private val selectedProfilePictureEnum: ProfilePictureEnum) : ABasePresenter(), IProfilePictureItemEvents {

    private val resourceProvider: ResourceProvider by inject()
    private val childProfileLogic: ChildProfileLogic by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val profilePictureDelegate = ProfilePictureDialogDelegate()

    val profilePictureItems = ObservableArrayList<MVPRecyclerItem>()
    /**
     * The toolbar shows only the title, and its navigate-back action goes through onClose, so
     * closing from the toolbar and closing after a pick both end at dialogEvents.onClose.
     */
    val toolbarPresenter: ToolbarPresenter = ToolbarPresenter().apply {
        isSearchVisible.set(false)
        buttonVisible.set(false)
        isBackArrowVisible.set(false)
        setNavigateBack { onClose() }
        setClickedOnButtonHandler {

        }
    }

    /**
     * setupProfileItems appends without clearing, so if this ran twice on the same instance, every
     * item would appear twice.
     */
    override fun onPresenterCreated() {
        super.onPresenterCreated()

        toolbarPresenter.title.set(resourceProvider.getString(R.string.child_profiles_choose_picture))
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)

        setupProfileItems()
    }

    /**
     * The order of the add calls is the display order: butterfly at index 0, the spacer at index
     * 1, then the other six pictures.
     */
    private fun setupProfileItems() {
        profilePictureItems.apply {
            add(createItem(ProfilePictureEnum.butterfly))
            // Small space
            add(ItemEmptyPresenter())
            add(createItem(ProfilePictureEnum.chicken))
            add(createItem(ProfilePictureEnum.boat))
            add(createItem(ProfilePictureEnum.hedgehog))
            add(createItem(ProfilePictureEnum.car))
            add(createItem(ProfilePictureEnum.helicopter))
            add(createItem(ProfilePictureEnum.worm))
        }
    }

    /**
     * The selected flag is worked out once, when the item is built, by childProfileLogic comparing
     * the dialog's preselected picture with this one.
     */
    private fun createItem(profilePictureEnum: ProfilePictureEnum): ItemProfilePicturePresenter {
        return ItemProfilePicturePresenter(childProfileLogic.isSelectedProfilePicture(selectedProfilePictureEnum, profilePictureEnum), childProfileLogic, profilePictureEnum)
    }

    /**
     * The delegate is told about the choice before the dialog is closed.
     */
    override fun onProfilePictureClicked(item: ItemProfilePicturePresenter) {
        profilePictureDelegate.onProfilePictureDialogClosed(item.profilePictureEnum)
        onClose()
    }

    fun onClose() {
        dialogEvents.onClose()
    }
}
