/*
 * Presenter for a child-profile edit screen that shows and edits a child's name, gender, birth
 * date, avatar and up to three favourite series through observable fields. On first creation the
 * fields come from childToEdit. onPause copies the current fields into the
 * saveInstanceChildProfile snapshot, and onResume reloads the fields from it, so edits persist
 * across a pause. The avatar and favourites dialogs report their choices back through the
 * implemented event interfaces. fillChildData turns the fields back into a ChildProfile, with
 * favourites as numeric format ids in slot order.
 */
package de.cyvivan.medienhub.ui.presenters

import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.orhanobut.logger.Logger

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.ui.fragments.ChildProfileFavoriteSeriesDialogFragment
import de.cyvivan.medienhub.ui.fragments.ProfilePictureDialogFragment
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileFavoriteDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileMainEvents
import de.cyvivan.medienhub.ui.presenters.events.IProfilePictureDialogEvents
import de.cyvivan.medienhub.utils.extensions.convertGenderToGermanString
import de.cyvivan.medienhub.utils.extensions.getDate

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Implements the dialog event interfaces so the avatar and favourite-series dialogs opened from
 * here deliver their results to this presenter.
 */
class ChildProfileEditMainPresenter(private val childProfileMainEvents: IChildProfileMainEvents,
									@MVPIncludeToState val childToEdit: ChildProfile) :
        ABasePresenter(),
        IProfilePictureDialogEvents,
		IChildProfileFavoriteDialogEvents,
		KoinComponent {


	/**
	 * Koin's inject delegate resolves these lazily on first access, not at construction.
	 */
	private val childProfileLogic by inject<ChildProfileLogic>()
	private val dataLogic by inject<DataLogic>()

    private val mainPresenterDelegate = MainPresenterDelegate()

	val name = ObservableString()
	val gender = ObservableString()
	val dateOfBirth = ObservableString()
    val profilePicture = ObservableField<Drawable>()
    /**
     * Three ordered favourite slots; index 0, 1 and 2 of any loaded or selected list map to first,
     * second and third.
     */
    var firstFavSeries: PictureFormat? = null
    var secondFavSeries:PictureFormat? = null
	var thirdFavSeries: PictureFormat? = null

	/**
	 * Each URI field mirrors the coinDefault of its slot's PictureFormat.
	 */
	val firstFavSeriesUri = ObservableField<Uri>()
	val secondFavSeriesUri = ObservableField<Uri>()
	val thirdFavSeriesUri = ObservableField<Uri>()
	val seriesVisible = ObservableBoolean(false)

	@MVPIncludeToState
    private var saveInstanceChildProfile: ChildProfile? = null

	/**
	 * Keeps DEFAULT when the edited child has no avatarEnum.
	 */
	private var profilePictureEnum : ProfilePictureEnum = ProfilePictureEnum.DEFAULT
	val isDeleting = ObservableBoolean(false)

	override fun onPresenterCreated()
	{
		super.onPresenterCreated()
		Logger.d("child to edit: $childToEdit")

		// Loads from childToEdit only when there is no snapshot, because onResume fills the fields
		// from the snapshot.
		if (saveInstanceChildProfile == null)
		{
			setupDefaultValues(childToEdit)
            setupProfilePicture(childToEdit)
			setupSeries(childToEdit)
		}
	}


	override fun onResume()
	{
		super.onResume()


        if (saveInstanceChildProfile != null && saveInstanceChildProfile != null)
		{
			// Restores every field from the snapshot, which also reruns the background series
			// lookup.
			setupDefaultValues(saveInstanceChildProfile!!)
            setupProfilePicture(saveInstanceChildProfile!!)
			setupSeries(saveInstanceChildProfile!!)
		}
	}


	override fun onPause()
	{
		super.onPause()

		// The snapshot is created once and reused, and fillChildData overwrites its fields on each
		// pause.
		if (saveInstanceChildProfile == null)
		{
			saveInstanceChildProfile = ChildProfile()
		}

		saveInstanceChildProfile?.let{
			fillChildData(it)
		}
	}


	fun onDateClicked()
	{
		childProfileMainEvents.onDateOfBirthClicked()
	}


    fun onProfilePictureClicked()
    {
        // Passes the current enum to the dialog; the chosen one comes back through
        // onProfilePictureCloseDialog.
        mainPresenterDelegate.navigateToFragmentAndAddToStack(ProfilePictureDialogFragment.newInstance(profilePictureEnum), "NAV_ID_PROFILE_PICTURE_DIALOG")
    }

	fun onDeleteClicked()
	{
		childProfileMainEvents.onDeleteClicked()
	}


	private fun setupProfilePicture(defaultChild: ChildProfile)
    {
        // A null avatarEnum leaves the previous enum in place, so the picture falls back to it.
        defaultChild.avatarEnum?.let{ profilePictureEnum = it }
        profilePicture.set(childProfileLogic.getProfilePictureFromEnum(profilePictureEnum))
    }

	fun onFavSeriesClicked()
	{
		// Null ids are filtered out before the dialog is created, so only filled slots are sent;
		// with only the first and third set, the list holds two ids.
		val ids = arrayOf(
				firstFavSeries?.format?.formatId,
				secondFavSeries?.format?.formatId,
				thirdFavSeries?.format?.formatId
		)

		mainPresenterDelegate.navigateToFragmentAndAddToStack(
				ChildProfileFavoriteSeriesDialogFragment.newInstance(ids.filterNotNull().toCollection(ArrayList())),
				"CHILD_PROFILE_FAV_SERIES_DIALOG_NAV_ID")
	}

	private fun setupSeries(defaultChild: ChildProfile)
	{
		// Format lookup runs in the background, and the results are applied to the fields in
		// addOnSuccess.
		doInBackground(12006) {

			val favs = mutableListOf<PictureFormat>()

			defaultChild.favouriteSeries?.forEach {
				// Ids with no matching PictureFormat are skipped, so later favourites move up: for
				// [5, 7, 9] with 7 unknown, slot one gets 5 and slot two gets 9.
				val pictureFormat = dataLogic.getPictureFormatsWithFormatId(it.toString())

				if (pictureFormat != null)
				{
					favs.add(pictureFormat)
				}
			}

			return@doInBackground favs
		}.addOnSuccess {

			// Only slots covered by the result list are assigned here, and existing values in the
			// other slots are not cleared.
			it.forEachIndexed { index, picFormat ->

				when (index)
				{
					0 -> {
						firstFavSeries = picFormat
						firstFavSeriesUri.set(firstFavSeries?.coinDefault)
					}
					1 -> {
						secondFavSeries = picFormat
						secondFavSeriesUri.set(secondFavSeries?.coinDefault)
					}
					2 -> {
						thirdFavSeries = picFormat
						thirdFavSeriesUri.set(thirdFavSeries?.coinDefault)
					}
					else -> {
						Logger.e("How can there be more than 3 Favorites? Only first 3 got setup")
					}
				}
			}

			// The series area is visible when at least one slot is filled.
			seriesVisible.set((firstFavSeries != null) || (secondFavSeries != null) || (thirdFavSeries != null))
		}.addOnError{
			it.printStackTrace()
		}.execute()
	}

    private fun setupDefaultValues(defaultChild: ChildProfile)
    {
        val name = defaultChild.name
        val gender = defaultChild.gender
        val dayOfBirth = defaultChild.birthDay
        val monthOfBirth = defaultChild.birthMonth
        val yearOfBirth = defaultChild.birthYear

        // Empty or null values fall back to "Name" and "male"; the gender field gets the converted
        // text, while the spinner position gets the raw value.
        this.name.set(if (name.isNullOrEmpty()) "Name" else name!!)
        this.gender.set(if (gender.isNullOrEmpty()) "male".convertGenderToGermanString() else gender!!.convertGenderToGermanString())
		childProfileMainEvents.setGenderSpinnerPosition(if (gender.isNullOrEmpty()) "male" else gender!!)

        setupDate(dayOfBirth, monthOfBirth, yearOfBirth)
    }


    private fun setupDate(editDayOfBirth: Int?, editMonthOfBirth: Int?, editYearOfBirth: Int?)
    {
        val cal = Calendar.getInstance()

        // With a pattern letter count other than two, SimpleDateFormat prints the full year, so
        // "yyy" formats 2015 as 2015.
        val sdf = SimpleDateFormat("dd.MM.yyy", Locale.GERMANY)

        // Without a birth year the current date is shown
        if (editYearOfBirth == null || editYearOfBirth == 0)
			dateOfBirth.set(sdf.format(cal.time))
		else if (editDayOfBirth?.toString()?.length == 1)
		{
			// Single-digit day and month get a leading zero: day 3, month 7, year 2015 gives
			// "03.07.2015", and day 12 with the same month gives "12.07.2015".
			if (editMonthOfBirth?.toString()?.length == 1)
			{
				dateOfBirth.set("0$editDayOfBirth.0$editMonthOfBirth.$editYearOfBirth")
			} else
			{
				dateOfBirth.set("0$editDayOfBirth.$editMonthOfBirth.$editYearOfBirth")
			}
		}
		else if (editMonthOfBirth?.toString()?.length == 1)
		{
			dateOfBirth.set("$editDayOfBirth.0$editMonthOfBirth.$editYearOfBirth")
		} else
		{
			dateOfBirth.set("$editDayOfBirth.$editMonthOfBirth.$editYearOfBirth")
		}
    }


    override fun onProfilePictureCloseDialog(newProfilePictureEnum: ProfilePictureEnum)
    {
        // Updates both the shown drawable and the enum that fillChildData later stores.
        profilePicture.set(childProfileLogic.getProfilePictureFromEnum(newProfilePictureEnum))
        profilePictureEnum = newProfilePictureEnum
    }

	override fun onCloseFavoriteDialog(checkedFormats: ArrayList<CheckableFormat>)
	{
        // Clears every slot first, so picking one format leaves the second and third slots null
        // with empty URIs.
        resetSeries()

        checkedFormats.forEachIndexed { index, checkableFormat ->

            when(index)
            {
                0 -> {
                    firstFavSeries = checkableFormat.pictureFormat
                    firstFavSeriesUri.set(firstFavSeries?.coinDefault)
                }
                1 -> {
                    secondFavSeries = checkableFormat.pictureFormat
                    secondFavSeriesUri.set(secondFavSeries?.coinDefault)
                }
                2 -> {
                    thirdFavSeries = checkableFormat.pictureFormat
                    thirdFavSeriesUri.set(thirdFavSeries?.coinDefault)
                }
                else -> {
                    Logger.e("How can there be more than 3 Favorites? Only first 3 got setup")
                }
            }
        }

		seriesVisible.set((firstFavSeries != null) || (secondFavSeries != null) || (thirdFavSeries != null))
	}


	fun fillChildData(childProfile: ChildProfile): ChildProfile
	{
        // The id always comes from childToEdit, even when the snapshot is being filled.
        childProfile.id = childToEdit.id
        childProfile.name = name.get()
        childProfile.avatarEnum = profilePictureEnum
        // The gender field holds the converted display text, and that text is written back as is.
        childProfile.gender = gender.get()

        val birth = dateOfBirth.get()?.getDate()

        childProfile.birthDay = birth?.day
        // The parsed month is incremented by one before storing, and setupDate later prints the
        // stored month directly.
        childProfile.birthMonth = birth?.month?.let { it + 1 }
        childProfile.birthYear = birth?.year

        childProfile.favouriteSeries = getFavoriteSeries()

        return childProfile
	}

	private fun getFavoriteSeries(): MutableList<Int>
	{
		val favoredSeries = mutableListOf<Int>()

		fun addFavorites(list: MutableList<Int>, pictureFormat: PictureFormat?)
		{
			pictureFormat?.let{
				// Formats whose id is missing or not numeric are left out of the saved list.
				it.format?.formatId?.toIntOrNull()?.let { id ->
					list.add(id)
				}
			}
		}

		// Slot order is kept, so the saved list matches first, second, third.
		addFavorites(favoredSeries ,firstFavSeries)
		addFavorites(favoredSeries ,secondFavSeries)
		addFavorites(favoredSeries ,thirdFavSeries)

		return favoredSeries
	}

    private fun resetSeries()
    {
        firstFavSeries = null
        secondFavSeries = null
        thirdFavSeries = null

        // Uri.EMPTY is set instead of null, so bound views get an empty URI.
        firstFavSeriesUri.set(Uri.EMPTY)
        secondFavSeriesUri.set(Uri.EMPTY)
        thirdFavSeriesUri.set(Uri.EMPTY)
    }
}
