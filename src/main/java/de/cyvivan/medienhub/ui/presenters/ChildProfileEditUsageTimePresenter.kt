/*
 * Presenter for a screen that edits a child profile's allowed daily usage window and play-duration
 * limit through observable fields bound to the view. On creation it fills these fields from the
 * profile it was given, unless a saved copy already exists. On resume it refills them from that
 * saved copy instead. On pause it writes the current field values into the saved copy, which is
 * kept in presenter state. Time clicks reach the view only while limited usage is on.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.EndTime
import de.cyvivan.medienhub.ui.model.childProfile.PlayDurationLimit
import de.cyvivan.medienhub.ui.model.childProfile.PlayTimeLimit
import de.cyvivan.medienhub.ui.model.childProfile.StartTime
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileUsageEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.getLimitDurationMinutes
import de.cyvivan.medienhub.utils.extensions.getTime
import de.cyvivan.videos.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class ChildProfileEditUsageTimePresenter(private val childUsageEvents: IChildProfileUsageEvents, @MVPIncludeToState private val childToEdit: ChildProfile) : ABasePresenter(), KoinComponent {

    private val resourceProvider: ResourceProvider by inject()

    /**
     * Stays null until the first onPause, and its presence tells onPresenterCreated to skip
     * loading childToEdit.
     */
    @MVPIncludeToState
    private var saveInstanceChildProfile: ChildProfile? = null

    // Start/ End Time of usage allowed
    val isLimitedUsageTime = ObservableBoolean(false)
    val startLimitTime = ObservableString()
    val endLimitTime = ObservableString()
    val durationLimit = ObservableString()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        // Skipping the defaults when a saved copy exists keeps its values from being overwritten,
        // since onResume loads that copy instead.
        if (saveInstanceChildProfile == null) {
            setupDefaultValues(childToEdit)
        }
    }

    override fun onResume() {
        super.onResume()
        saveInstanceChildProfile?.let { child ->
            setupDefaultValues(child)
        }
    }

    override fun onPause() {
        super.onPause()
        // The copy is created here if needed, so the first pause always has a target, and
        // fillChildData then replaces both limit objects on it.
        if (saveInstanceChildProfile == null) saveInstanceChildProfile = ChildProfile()
        saveInstanceChildProfile?.let { child ->
            fillChildData(child)
        }
    }

    private fun setupDefaultValues(defaultChild: ChildProfile) {
        // This is null when no limit or minutes exist, so the spinner is set unless minutes is
        // exactly -1, and null minutes go to the view as null.
        val isLimitDurationInfinity = defaultChild.playTimeLimit?.minutes?.let { it == -1 }
        if (isLimitDurationInfinity != true) {
            childUsageEvents.setSpinnerPosition(defaultChild.playTimeLimit?.minutes)
        }

        val startHour = defaultChild.playDurationLimit?.startTime?.hour
        val startMinute = defaultChild.playDurationLimit?.startTime?.minute

        val endHour = defaultChild.playDurationLimit?.endTime?.hour
        val endMinute = defaultChild.playDurationLimit?.endTime?.minute

        setupLimitTime(startHour, startMinute, startLimitTime, true)
        setupLimitTime(endHour, endMinute, endLimitTime, false)
        // Limited usage stays on when there is no end time, and only an end hour of -1 turns it
        // off.
        isLimitedUsageTime.set(endHour == null || endHour != -1) // -1 equals infinity
    }

    private fun setupLimitTime(hour: Int?, min: Int?, observableToEdit: ObservableString, isStartTime: Boolean) {
        // If either part is missing or -1, default text is shown: the resource string for the
        // start, "15:00 Uhr" for the end.
        if ((hour == null || hour == -1)
            || (min == null || min == -1)) {
            if (isStartTime) observableToEdit.set(resourceProvider.getString(R.string.child_profile_usage_time_default))
            else observableToEdit.set("15:00 Uhr")
        }
        else if (hour != null && min != null) {
            // A single-digit minute is padded, so hour 9 and minute 5 give "9:05 Uhr", while hours
            // are not padded.
            if (min.toString().length == 1) observableToEdit.set("$hour:0$min Uhr")
            else observableToEdit.set("$hour:$min Uhr")
        }
    }

    // OnEvents
    fun onStartTimeClicked() {
        if (isLimitedUsageTime.get()) childUsageEvents.onStartTimeClicked()
    }

    fun onEndTimeClicked() {
        if (isLimitedUsageTime.get()) childUsageEvents.onEndTimeClicked()
    }

    // Fills Data Class with new Data entered by user.
    // Used by onPause to save the data
    fun fillChildData(childProfile: ChildProfile) {
        // When limited usage is off, both times are stored as -1 whatever text the fields show.
        if (isLimitedUsageTime.get()) {
            childProfile.playDurationLimit = PlayDurationLimit(
                StartTime(startLimitTime.get().getTime().first, startLimitTime.get().getTime().second),
                EndTime(endLimitTime.get().getTime().first, endLimitTime.get().getTime().second))
        } else {
            childProfile.playDurationLimit = PlayDurationLimit(StartTime(-1, -1), EndTime(-1, -1)) // -1 equals infinity
        }

        // Duration Limit
        val limitDurationMinutes = durationLimit.get()?.let {
            return@let if (it.getLimitDurationMinutes() == -1) {
                -1 // Infinity.
            } else {
                it.getLimitDurationMinutes()
            }
        }
        childProfile.playTimeLimit = PlayTimeLimit(limitDurationMinutes?: -1)
    }
}
