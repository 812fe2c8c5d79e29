/*
 * Backs a child profile content screen. It loads the formats for the profile's blacklist in the
 * background as item presenters, and keeps the age range and media type toggles as observable
 * fields. On pause it snapshots the toggles into saveInstanceChildProfile and the item models into
 * savedInstanceItems, both marked for inclusion in saved state. After recreation,
 * onPresenterCreated therefore skips loading and defaults, and onResume rebuilds everything from
 * those snapshots. Callers read the results through fillChildData and fillWhiteList.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.orhanobut.logger.Logger

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.ui.model.childProfile.AgeRange
import de.cyvivan.medienhub.ui.model.childProfile.AllowedMediaTypes
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.ui.presenters.events.ICheckEvents
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileContentEvents
import de.cyvivan.medienhub.ui.presenters.items.ItemSeriesModel
import de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter

import org.koin.core.KoinComponent
import org.koin.core.inject

class ChildProfileEditContentPresenter(
    private val contentEvents: IChildProfileContentEvents,
    @MVPIncludeToState private val childToEdit: ChildProfile
) : ABasePresenter(), ICheckEvents,
    KoinComponent {
    private val childLogic: ChildProfileLogic by inject()
    @MVPIncludeToState
    private var saveInstanceChildProfile: ChildProfile? = null
    val series = ObservableArrayList<ItemSeriesPresenter>()
    val durationText = ObservableString("2 - 6 Jahre")
    val isVideosChecked = ObservableBoolean(true)
    val isGamesChecked = ObservableBoolean(true)
    val isMusicChecked = ObservableBoolean(true)

    private var startDuration: Int = 2
    private var endDuration: Int = 6
    @MVPIncludeToState
    var savedInstanceItems = ArrayList<ItemSeriesModel>()
        private set

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        if (savedInstanceItems.isEmpty()) {
            // Loads only when no saved items exist. On error the trace is printed and series stays
            // empty.
            doInBackground(12005) {
                childLogic.getFormatsForBlackList(childToEdit)
            }.addOnSuccess { checkableFormats: List<CheckableFormat> ->
                for (checkableFormat: CheckableFormat in checkableFormats) {
                    series.add(
                        ItemSeriesPresenter(
                            ItemSeriesModel(
                                checkableFormat,
                                true,
                                true
                            )
                        )
                    )
                }
            }.addOnError { t ->
                t.printStackTrace()
            }.execute()
        }
        Logger.d("ContentPresenter: $childToEdit")
        // A saved profile means the toggles are restored in onResume instead, so defaults would be
        // overwritten anyway.
        if (saveInstanceChildProfile == null) {
            setupDefaultValues(childToEdit)
        }
    }

    override fun onResume() {
        super.onResume()
        saveInstanceChildProfile?.let {
            setupDefaultValues(it)
        }

        if (savedInstanceItems.isNotEmpty()) {
            // Cleared first so items already present are not duplicated when the snapshot is
            // re-added.
            series.clear()
            series.addAll(savedInstanceItems.map {
                ItemSeriesPresenter(it)
            })
        }
    }

    override fun onPause() {
        super.onPause()
        if (saveInstanceChildProfile == null) {
            // Created once and reused on every later pause, so each pause overwrites the same
            // snapshot object.
            saveInstanceChildProfile = ChildProfile()
        }
        saveInstanceChildProfile?.let {
            fillChildData(it)
        }

        for (itemPresenter: ItemSeriesPresenter in series) {
            // Copies the observable check flag into the format, so the saved models carry the
            // user's choice into savedInstanceItems.
            itemPresenter.itemSeriesModel.checkableFormat.isChecked = itemPresenter.itemSeriesModel.isChecked.get()
        }
        savedInstanceItems.clear()
        savedInstanceItems.addAll(series.map {
            it.itemSeriesModel
        })
    }

    private fun setupDefaultValues(defaultChild: ChildProfile) {
        val videos = defaultChild.allowedMediaTypes?.videos
        val audiobooks = defaultChild.allowedMediaTypes?.audiobooks
        val games = defaultChild.allowedMediaTypes?.games
        val from = defaultChild.ageRange?.from
        val to = defaultChild.ageRange?.to

        if (from != -1 && to != -1 && from != null && to != null) {
            contentEvents.changeSlider(from, to)
        } else {
            contentEvents.changeSlider(2, 6)
        }
        // A null flag leaves the toggle at its current value, which is true initially.
        videos?.let {
            isVideosChecked.set(it)
        }
        games?.let {
            isGamesChecked.set(it)
        }
        audiobooks?.let {
            isMusicChecked.set(it)
        }
    }

    fun changeDuration(newStartDuration: Int, newEndDuration: Int) {
        Logger.i("Start = " + newStartDuration + "\n End = " + newEndDuration)
        // Raw values are mapped through generateContentAgeLabelNumbers before being stored and
        // shown.
        startDuration = childLogic.generateContentAgeLabelNumbers(newStartDuration)
        endDuration = childLogic.generateContentAgeLabelNumbers(newEndDuration)
        // Mapped values 2 and 8 give "2 - 8 Jahre", 4 and 4 give "4 Jahre", and 1 and 1 give the
        // singular "1 Jahr".
        if (startDuration != endDuration) {
            durationText.set("$startDuration - $endDuration Jahre")
        } else {
            if (startDuration != 1) {
                durationText.set("$startDuration Jahre")
            } else {
                durationText.set("$startDuration Jahr")
            }
        }
    }

    /**
     * Appends every item, checked or not, after syncing its flag. The caller's list is not cleared
     * first.
     */
    fun fillWhiteList(whiteList: ArrayList<CheckableFormat>) {
        for (itemPresenter: ItemSeriesPresenter in series) {
            itemPresenter.itemSeriesModel.checkableFormat.isChecked = itemPresenter.itemSeriesModel.isChecked.get()
            whiteList.add(itemPresenter.itemSeriesModel.checkableFormat)
        }
    }

    fun fillChildData(childProfile: ChildProfile) {
        // Arguments follow AllowedMediaTypes's constructor order. isMusicChecked is the toggle
        // that setupDefaultValues fills from audiobooks.
        val allowedMediaTypes = AllowedMediaTypes(
            isMusicChecked.get(),
            isGamesChecked.get(),
            isVideosChecked.get()
        )
        // Stores the mapped label numbers, not the raw slider values passed to changeDuration.
        childProfile.ageRange = AgeRange(startDuration, endDuration)
        childProfile.allowedMediaTypes = allowedMediaTypes
    }

    override fun onCheck(checkableFormat: CheckableFormat, itemSeriesPresenter: ItemSeriesPresenter) {
        // Only whitelist items affect the lock on the remaining checked item.
        if (!itemSeriesPresenter.itemSeriesModel.isWhiteListItem)
            return
        changeCheckabilityForItems()
    }

    // Keeps the last checked item from being unchecked; re-enables all items once two or more are checked.
    private fun changeCheckabilityForItems() {
        var checkCountTotal = 0
        var oneCheckedItem: ItemSeriesPresenter? = null

        for (itemPresenter: ItemSeriesPresenter in series) {
            if (itemPresenter.itemSeriesModel.isChecked.get()) {
                checkCountTotal++
                oneCheckedItem = itemPresenter
            }
        }

        // With three items and one checked, that item becomes uncheckable. Checking a second item
        // makes the count 2 and unlocks all. With zero checked, oneCheckedItem is null and nothing
        // changes.
        if (checkCountTotal < 2) {
            oneCheckedItem?.itemSeriesModel?.isCheckable?.set(false)
        } else {
            for (itemPresenter: ItemSeriesPresenter in series) {
                itemPresenter.itemSeriesModel.isCheckable.set(true)
            }
        }
    }
}
