/*
 * Presenter for the character selector sheet. On creation it plays a sound, loads the allowed
 * picture formats as a task and fills formatItems with recycler items. After a successful load the
 * list holds a favorite coin entry (online only), one item per format and a spacer, and the bottom
 * sheet is expanded. Format, favorite and premium events only hide the sheet through
 * bottomSheetEvents.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableArrayList

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.medienhub.ui.presenters.events.IBottomSheetEvents
import de.cyvivan.medienhub.ui.presenters.events.IFormatEvents
import de.cyvivan.medienhub.ui.presenters.events.IFormatFavoriteEvents
import de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemEmptyPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemFavoriteCoinPresenter

import kotlinx.coroutines.runBlocking

import org.koin.core.KoinComponent
import org.koin.core.inject

class CharactersPresenter(
	private val bottomSheetEvents: IBottomSheetEvents
): ABasePresenter(), IFormatEvents, IFormatFavoriteEvents, KoinComponent {
	val formatItems = ObservableArrayList<MVPRecyclerItem>()
	private val dataLogic by inject<DataLogic>()
	private val interfaceSoundLogic by inject<InterfaceSoundLogic>()
	private val userLogic by inject<UserLogic>()
	private val networkLogic by inject<NetworkLogic>()

	override fun onPresenterCreated() {
		super.onPresenterCreated()

		interfaceSoundLogic.playCharacterBarSound()

		// load all formats to show available characters in selector list
		this@CharactersPresenter.doInBackground(17001) {
			// runBlocking lets the suspending load run inside the task's plain lambda, blocking
			// that thread until the formats arrive.
			runBlocking {
				dataLogic.getAllAllowedPictureFormats()
			}
		}.addOnSuccess { formats ->
			if (!networkLogic.offlineMode.get()) {
				//add favorite menu entry as first item if in online mode
				this.formatItems.add(ItemFavoriteCoinPresenter(userLogic))
			}

			formats.forEachIndexed { index, format ->
				format.formatPosition = index

				// For subscribers every loaded format is marked non-premium; a null format is
				// skipped by the safe call.
				if (this.userLogic.isSubscribed)
					format.format?.isPremium = false

				this.formatItems.add(ItemCharacterPresenter(format))
			}

			// With no coin and no formats the list stays empty, so add(1, …) is never reached and
			// the sheet is not expanded.
			if (this.formatItems.isEmpty())
				return@addOnSuccess

			// insert an empty spacer item at the second position
			this.formatItems.add(1, ItemEmptyPresenter())
			bottomSheetEvents.expandBottomSheet()
		}.addOnError { error ->
			error.printStackTrace()
		}.execute()
	}

	override fun onFormatChange(format: PictureFormat, changedFromContentWall: Boolean, contentPosition: Int?) {
		bottomSheetEvents.onHideBottomSheet()
	}

	override fun onFavoriteCoinClicked() {
		bottomSheetEvents.onHideBottomSheet()
	}

	override fun onPremiumFormatClicked() {
		bottomSheetEvents.onHideBottomSheet()
	}

	fun hideBottomSheet() {
		// Plays the same sound as opening, so closing from here is audible, unlike the
		// event-driven hides.
		interfaceSoundLogic.playCharacterBarSound()
		bottomSheetEvents.onHideBottomSheet()
	}
}
