/*
 * Lets a user edit a child profile's usage limits: a duration chosen from a spinner and a
 * start/end time window chosen in a 24-hour time picker dialog. Each choice is written straight
 * into observable fields on the presenter. The presenter's initial child data comes from the
 * parent fragment. setSpinnerPosition and the start/end click handlers are callbacks of the events
 * interface. Each picked time is checked against the other stored bound before it is kept, and a
 * warning dialog is shown if it fails.
 */
package de.cyvivan.medienhub.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileEditUsageTimeBinding
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileUsageEvents
import de.cyvivan.medienhub.ui.presenters.events.IProvideChildDataEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.getTime
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject
import java.util.Calendar

class ChildProfileEditUsageTimeFragment : ADataBindMVPFragment<ChildProfileEditUsageTimePresenter, FragmentChildProfileEditUsageTimeBinding>(), IChildProfileUsageEvents {

    private val resourceProvider by inject<ResourceProvider>()
    private val mainPresenterDelegate = MainPresenterDelegate()

    private var spinnerAdapter: ArrayAdapter<String>? = null

    override val layoutId = R.layout.fragment_child_profile_edit_usage_time

    override val presenterBindingId = 27

    /**
     * The fragment must be nested in a parent fragment that implements IProvideChildDataEvents,
     * otherwise this cast fails when the presenter is created.
     */
    override fun createPresenter() =
        ChildProfileEditUsageTimePresenter(this, (parentFragment as IProvideChildDataEvents).provideChildData())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The spinner is set up only after super.onCreateView returns, because binding is read
        // from here on.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val list = setupUsageDurationItems()

        // With no attached context the adapter stays null and the spinner is given no entries.
        context?.let {
            spinnerAdapter = ArrayAdapter(it, R.layout.item_general_spinner, list)
        }

        spinnerAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spUsageDuraion.adapter = spinnerAdapter
        binding.spUsageDuraion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItem = parent?.getItemAtPosition(position)
                // The presenter receives the visible label text, not a minute count.
                mPresenter.durationLimit.set(selectedItem.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        return view
    }

    override fun setSpinnerPosition(minutes: Int?) {
        // Null or 0 leaves the current selection untouched. Otherwise the entry is looked up by
        // exact text, so 30 must match an item reading "30 Min". The ?: 0 fallback applies only
        // when the adapter itself is null.
        if(minutes != null && minutes != 0) {
            val index = spinnerAdapter?.getPosition("$minutes Min") ?: 0
            binding.spUsageDuraion.setSelection(index)
        }
    }

    /**
     * Spinner positions follow this order, with the usage_duration_no entry (given a trailing
     * space) at index 0.
     */
    private fun setupUsageDurationItems(): ArrayList<String> {
        val items = ArrayList<String>()
        items.add(resourceProvider.getString(R.string.child_profile_usage_duration_no) + " ")
        items.add(resourceProvider.getString(R.string.child_profile_usage_duration_10))
        items.add(resourceProvider.getString(R.string.child_profile_usage_duration_20))
        items.add(resourceProvider.getString(R.string.child_profile_usage_duration_30))
        items.add(resourceProvider.getString(R.string.child_profile_usage_duration_45))
        items.add(resourceProvider.getString(R.string.child_profile_usage_duration_60))
        items.add(resourceProvider.getString(R.string.child_profile_usage_duration_90))
        items.add(resourceProvider.getString(R.string.child_profile_usage_duration_120))

        return items
    }

    override fun onStartTimeClicked() {
        // The picker opens on the stored start time. A null hour or minute falls back to the
        // current one.
        val hourMin = mPresenter.startLimitTime.get().getTime()
        startTimePickerDialog(hourMin.first, hourMin.second, true)
    }

    override fun onEndTimeClicked() {
        val hourMin = mPresenter.endLimitTime.get().getTime()
        startTimePickerDialog(hourMin.first, hourMin.second, false)
    }

    /**
     * startTime chooses which presenter field receives the pick and which stored bound it is
     * checked against.
     */
    private fun startTimePickerDialog(preSelectedHour: Int?, preSelectedMin: Int?, startTime: Boolean) {
        val now = Calendar.getInstance()
        // The final true argument puts the picker in 24-hour mode.
        val timePickerDialog = TimePickerDialog.newInstance(
                { view, hourOfDay, minute, second ->
                    var selectedMin = minute.toString()
                    val startTimeBeforeEndTime = isStartTimeBeforeEndTime(hourOfDay, minute, startTime)
                    // Minutes are zero-padded but hours are not, so 9 h 7 min is stored as "9:07
                    // Uhr".
                    if (selectedMin.length == 1) {
                        selectedMin = "0$selectedMin"
                    }

                    if (startTimeBeforeEndTime) {
                        if (startTime) {
                            mPresenter.startLimitTime.set("$hourOfDay:$selectedMin Uhr")
                        } else {
                            mPresenter.endLimitTime.set("$hourOfDay:$selectedMin Uhr")
                        }
                    } else {
                        // A rejected pick is dropped, and the stored value stays unchanged.
                        fireEndTimeWarning()
                    }
                },
                preSelectedHour ?: now.get(Calendar.HOUR_OF_DAY),
                preSelectedMin ?: now.get(Calendar.MINUTE),
                true
        )

        timePickerDialog.setAccentColor(resourceProvider.getColor(R.color.green2))
        timePickerDialog.setCancelText(R.string.cancel)
        timePickerDialog.setOkText(R.string.default_btn_text)
        timePickerDialog.show(requireFragmentManager(), "de.cyvivan.medienhub.ui.fragments.ChildProfileTimePickerTag")
    }

    // The end time must lie after the start time; whichever of the two was just picked is compared with the stored other one.
    private fun isStartTimeBeforeEndTime(setHour: Int, setMinute: Int, startTimeGotSet: Boolean): Boolean {
        // The local names are swapped twice, and the swaps cancel out. startHour/startMin end up
        // holding the start time (picked or stored) and endHour/endMin the end time.
        val startHourMin = if (startTimeGotSet) {
            mPresenter.endLimitTime.get().getTime()
        } else {
            Pair(setHour, setMinute)
        }

        val endHourMin = if (!startTimeGotSet) {
            mPresenter.startLimitTime.get().getTime()
        } else {
            Pair(setHour, setMinute)
        }

        val startHour = endHourMin.first
        val startMin = endHourMin.second

        val endHour = startHourMin.first
        val endMin = startHourMin.second

        // If the start hour, start minute or end hour is unknown, the pick is accepted.
        if (startHour != null && startMin != null && endHour != null) {
            // Start 9:30 with end 9:30 is rejected. Start 9:45 with end 10:15 passes, because 10
            // is above 9 even though 15 ≤ 45. Start 10:00 with end 9:50 fails on the hour. A null
            // end minute rejects only when the end hour is earlier.
            if (endHour < startHour) {
                return false
            } else {
                if (endMin != null) {
                    if (endMin <= startMin) {
                        if (endHour <= startHour) {
                            return false
                        }
                    }
                }
            }
        }

        return true
    }

    fun fillChildData(childProfile: ChildProfile) {
        // Forwards new profile data to the presenter, which owns the displayed fields.
        mPresenter.fillChildData(childProfile)
    }

    private fun fireEndTimeWarning() {
        // The warning opens through the navigation delegate and is added to the back stack under
        // NAV_ID_DEFAULT_ALERT_DIALOG.
        val df = DefaultAlertDialogFragment.newInstance(resourceProvider.getString(R.string.end_time_warning), resourceProvider.getString(R.string.default_btn_text))
        mainPresenterDelegate.navigateToFragmentAndAddToStack(df, "NAV_ID_DEFAULT_ALERT_DIALOG")
    }
}
