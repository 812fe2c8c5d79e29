/*
 * Drives a dialog where a child profile picks favorite series, with the selection capped at three.
 * On creation it loads checkable formats in the background from the child profile logic. It then
 * fills the observable series list and records the formats that are already checked in
 * checkedFormats. Taps on items that are not white-listed add or remove a format in checkedFormats
 * and then refresh every item's checkability. onPause copies the list and selection into
 * state-annotated fields that onResume restores, and closing the dialog hands the selection to the
 * dialog delegate before dismissing.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableArrayList
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.events.IFragmentDialogEvents
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.ui.presenters.delegates.ChildProfileFavoriteDialogDelegate
import de.cyvivan.medienhub.ui.presenters.events.ICheckEvents
import de.cyvivan.medienhub.ui.presenters.items.ItemSeriesModel
import de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * favoriteIds may be null and is passed unchanged to getAllFormatsForFavoriteSeries.
 */
class ChildProfileFavoriteSeriesPresenter(
    private val dialogEvents: IFragmentDialogEvents
    , internal val favoriteIds: ArrayList<String>?
) : ABasePresenter(), ICheckEvents, KoinComponent {

    private val resourceProvider: ResourceProvider by inject()
    internal val childLogic: ChildProfileLogic by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    private val childProfileFavoriteDialogDelegate = ChildProfileFavoriteDialogDelegate()

    val series = ObservableArrayList<ItemSeriesPresenter>()
    /**
     * Current selection; its size alone decides the three-item limit.
     */
    private val checkedFormats = ArrayList<CheckableFormat>()

    val toolbarPresenter: ToolbarPresenter
    private val title = ObservableString()

    /**
     * Filled in onPause and read in onResume; it is empty on the first resume, so the freshly
     * loaded list is kept.
     */
    @MVPIncludeToState
    private var savedInstanceItems = ArrayList<ItemSeriesPresenter>()

    @MVPIncludeToState
    private var savedInstanceCheckedFormats = ArrayList<CheckableFormat>()

    init {
        toolbarPresenter = ToolbarPresenter().apply {
            isBackArrowVisible.set(false)
            isPremium.set(false)
            isSearchVisible.set(false)
            setNavigateBack { closeDialog() }
        }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)

        toolbarPresenter.title.set(resourceProvider.getString(R.string.child_profile_fav_series_dialog_header))

        val getFavSeriesOperation = doInBackground(
            12003
        ) {
            // The background block waits here for the child logic's result, which becomes the
            // operation's success value.
            runBlocking {
                return@runBlocking childLogic.getAllFormatsForFavoriteSeries(this@ChildProfileFavoriteSeriesPresenter.favoriteIds)
            }
        }

        getFavSeriesOperation.addOnSuccess { checkableFormats ->
            setupCheckableItems(checkableFormats)
        }

        // On failure only the stack trace is printed, so the list stays empty.
        getFavSeriesOperation.addOnError { e ->
            e.printStackTrace()
        }
        getFavSeriesOperation.execute()
    }

    override fun onResume() {
        super.onResume()

        if (!savedInstanceCheckedFormats.isEmpty()) {
            checkedFormats.clear()
            checkedFormats.addAll(savedInstanceCheckedFormats)
        }

        if (!savedInstanceItems.isEmpty()) {
            series.clear()
            series.addAll(savedInstanceItems)
        }

        changeCheckabilityForItems()
    }

    override fun onPause() {
        super.onPause()

        // Copies each item's observable check state back into its format, so the saved formats
        // match what was shown.
        series.forEach {
            it.itemSeriesModel.checkableFormat.isChecked = it.itemSeriesModel.isChecked.get()
        }

        savedInstanceCheckedFormats.clear()
        savedInstanceCheckedFormats.addAll(checkedFormats)

        savedInstanceItems.clear()
        savedInstanceItems.addAll(series)
    }

    private fun closeDialog() {
        // Every selected format is flagged checked before the delegate receives the list.
        checkedFormats.forEach { it.isChecked = true }

        childProfileFavoriteDialogDelegate.onCloseFavoriteDialog(checkedFormats)
        dialogEvents.onClose()
    }

    override fun onCheck(checkableFormat: CheckableFormat, itemSeriesPresenter: ItemSeriesPresenter) {
        // Taps on white-listed items never change checkedFormats.
        if (itemSeriesPresenter.itemSeriesModel.isWhiteListItem) {
            return
        }

        removeOrAddItem(checkableFormat)
        changeCheckabilityForItems()
    }

    // At most three series can be picked; once reached, unchecked items are locked
    private fun changeCheckabilityForItems() {
        // Example: with three checked, a fourth unchecked item gets isCheckable false; after one
        // is unchecked the size is 2 and all items are re-enabled.
        if (checkedFormats.size >= 3) {
            series.forEach {
                if (!it.itemSeriesModel.isChecked.get()) {
                    it.itemSeriesModel.isCheckable.set(false)
                }
            }
        } else {
            series.forEach {
                it.itemSeriesModel.isCheckable.set(true)
            }
        }
    }

    private fun removeOrAddItem(checkableFormat: CheckableFormat) {
        var alreadyAdded = false
        // Matches by equality; remove then drops the first equal entry, so tapping the same format
        // twice restores the earlier selection.
        checkedFormats.forEach {
            if (it == checkableFormat) {
                alreadyAdded = true
            }
        }

        if (alreadyAdded) {
            checkedFormats.remove(checkableFormat)
        } else {
            checkedFormats.add(checkableFormat)
        }
    }

    private fun setupCheckableItems(initialChildProfileFavorites: ArrayList<CheckableFormat>) {
        val checkedItems = initialChildProfileFavorites
                .filter {
                    // A null isChecked counts as unchecked.
                    it.isChecked ?: false
                }.size

        initialChildProfileFavorites.forEach {
            if (it.isChecked == true) {
                checkedFormats.add(it)
                series.add(ItemSeriesPresenter(ItemSeriesModel(it, true, false)))
            } else {
                // Example: if three loaded formats are already checked, every unchecked item
                // starts locked; with two checked, all start checkable. Checked items always
                // receive true here so they can be unchecked.
                val isCheckable = checkedItems < 3
                series.add(ItemSeriesPresenter(ItemSeriesModel(it, isCheckable, false)))
            }
        }
    }
}
