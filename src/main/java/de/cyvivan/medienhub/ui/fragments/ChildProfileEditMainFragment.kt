/*
 * Edits the main fields of a child profile as a child of a parent fragment, namely a gender
 * spinner, a date-of-birth picker and a delete action. Its presenter is built from the profile
 * that the parent supplies through IProvideChildDataEvents. Spinner choices and picked dates are
 * written into the presenter's observable fields, and fillChildData lets the parent copy them into
 * a profile. The delete dialog targets the parent fragment, so its answer is handled in the
 * parent's onActivityResult under request code 1.
 */
package de.cyvivan.medienhub.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileEditMainBinding
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.DateOfBirth
import de.cyvivan.medienhub.ui.presenters.ChildProfileEditMainPresenter
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileMainEvents
import de.cyvivan.medienhub.ui.presenters.events.IProvideChildDataEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.convertGenderToGermanString
import de.cyvivan.medienhub.utils.extensions.convertGermanStringToGender
import de.cyvivan.medienhub.utils.extensions.getDate
import de.cyvivan.videos.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.koin.android.ext.android.inject

class ChildProfileEditMainFragment : ADataBindMVPFragment<ChildProfileEditMainPresenter, FragmentChildProfileEditMainBinding>(), IChildProfileMainEvents {

    /**
     * Stays null when there is no context in onCreateView; the spinner then gets no adapter and
     * setGenderSpinnerPosition does nothing.
     */
    private var spinnerAdapter: ArrayAdapter<String>? = null

    override val layoutId: Int = R.layout.fragment_child_profile_edit_main

    override val presenterBindingId: Int = 27

    private val resourceProvider: ResourceProvider by inject()

    override fun createPresenter(): ChildProfileEditMainPresenter {
        // Precondition: the parent fragment must implement IProvideChildDataEvents, otherwise this
        // cast throws when the presenter is created.
        val childProfile = (parentFragment as IProvideChildDataEvents).provideChildData()
        return ChildProfileEditMainPresenter(this, childProfile)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        // The list order fixes the spinner positions at 0 and 1, and setGenderSpinnerPosition
        // finds its position by matching the converted text against these entries.
        val genderList = arrayListOf("Männlich", "Weiblich")
        context?.let {
            spinnerAdapter = ArrayAdapter(it, R.layout.item_general_spinner, genderList)
        }
        spinnerAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spGender.adapter = spinnerAdapter
        binding.spGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItem = parent?.getItemAtPosition(position)
                // The displayed text is mapped back to the presenter's gender value, so the
                // spinner strings and convertGermanStringToGender must stay in agreement.
                mPresenter.gender.set(selectedItem.toString().convertGermanStringToGender())
            }

        }
        return superView
    }

    override fun setGenderSpinnerPosition(value: String) {
        spinnerAdapter?.getPosition(value.convertGenderToGermanString())?.let {
           binding.spGender.setSelection(it)
        }
    }

    override fun onDateOfBirthClicked() {
        // Starts at the current time and serves both as the fallback start date and as the
        // picker's maximum, so future birth dates cannot be chosen.
        val myCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
            }
            val format = "dd.MM.yyy"
            val simpleDateFormat = SimpleDateFormat(format, Locale.GERMANY)
            // The picked date is stored as a German-locale formatted string, and getDate later
            // parses that string when the picker opens again.
            mPresenter.dateOfBirth.set(simpleDateFormat.format(myCalendar.time))
        }

        val dateOfBirth = mPresenter.dateOfBirth.get()
        // If no date is stored, or the stored text cannot be parsed, the picker opens on today.
        // Calendar.MONTH is zero-based, which matches the month argument of DatePickerDialog.
        val toUse = dateOfBirth?.getDate() ?: DateOfBirth(myCalendar[Calendar.DAY_OF_MONTH], myCalendar[Calendar.MONTH], myCalendar[Calendar.YEAR])

        context?.let {
            DatePickerDialog(it, R.style.DialogTheme, datePicker,
                    toUse.year,
                    toUse.month,
                    toUse.day).apply {
                this.datePicker.maxDate = myCalendar.timeInMillis
            }.show()
        }
    }

    override fun onDeleteClicked() {
        // Uses the parent's fragment manager and does nothing when the parent or its manager is
        // null.
        parentFragment?.fragmentManager?.let {
            val message = resourceProvider.getString(R.string.child_profile_dialog_delete_message)
            val title = resourceProvider.getString(R.string.child_profile_delete_profile)
            DefaultChoiceDialogFragment.newInstance(
                    negativeBtnText = "Löschen",
                    positiveBtnText = "Abbrechen",
                    contentText = message,
                    toolbarText = title,
                    childId = "",
                    isButtonRed = true).apply {
                // With the parent as target and request code 1, the answer is handled by
                // ChildProfileEditFragment.onActivityResult.
                this.setTargetFragment(this@ChildProfileEditMainFragment.parentFragment, 1)
            }.show(it, "NAV_ID_DEFAULT_CHOICE_DIALOG")
        }
    }

    /**
     * Returns the same instance it was given, after the presenter has filled it from the edited
     * fields.
     */
    fun fillChildData(childProfile: ChildProfile): ChildProfile {
        mPresenter.fillChildData(childProfile)
        return childProfile
    }
}
