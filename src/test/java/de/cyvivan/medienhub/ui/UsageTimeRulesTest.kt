/*
 * Tests ChildProfileLogic's two limits on plain profiles set straight into currentChildProfile,
 * with no screens involved. One limit is the daily play duration, measured against the elapsed
 * time stored through dbRepository; the other is the allowed span of the day. setUp swaps the
 * default time zone for one in which the local hour is 12, so the span tests have a known hour
 * whenever they run. tearDown restores the zone and stops Koin.
 */
package de.cyvivan.medienhub.ui

import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.EndTime
import de.cyvivan.medienhub.ui.model.childProfile.PlayDurationLimit
import de.cyvivan.medienhub.ui.model.childProfile.PlayTimeLimit
import de.cyvivan.medienhub.ui.model.childProfile.StartTime
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The time-limit rules of ChildProfileLogic: the daily play duration and the allowed time of day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UsageTimeRulesTest {

    /**
     * This is lateinit because the logic comes from Koin, which the application sets up, and it is
     * assigned in setUp.
     */
    private lateinit var logic: ChildProfileLogic
    /**
     * The machine's zone is read when the test object is constructed, before setUp replaces it, so
     * tearDown can put it back.
     */
    private val zone: TimeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        logic = object : KoinComponent {}.get<ChildProfileLogic>()
        // a zone in which it is now twelve o'clock, whatever the hour on this machine
        val utcHour = ((System.currentTimeMillis() / 3_600_000) % 24).toInt()
        // This is the hour offset that turns the current UTC hour into 12. The +36 keeps the value
        // positive before the modulo, and the -12 brings it into the range -12 to 11. For example,
        // at 20 UTC: (12 - 20 + 36) % 24 = 4, and 4 - 12 = -8, so 20 - 8 = 12. At 3 UTC: 45 % 24 =
        // 21, and 21 - 12 = 9, so 3 + 9 = 12. Only the hour changes; the minutes stay as they are.
        val offset = ((12 - utcHour + 36) % 24) - 12
        TimeZone.setDefault(SimpleTimeZone(offset * 3_600_000, "Noon"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    private fun child(minutes: Int = -1, from: Pair<Int, Int> = -1 to -1, to: Pair<Int, Int> = -1 to -1) {
        // -1 is the default for every value, and the tests treat it as "no limit". The pairs are
        // (hour, minute).
        logic.currentChildProfile = ChildProfile(
            id = "c",
            playTimeLimit = PlayTimeLimit(minutes),
            playDurationLimit = PlayDurationLimit(StartTime(from.first, from.second), EndTime(to.first, to.second))
        )
    }

    @Test
    fun aDailyDurationHoldsUntilThePlayTimeOfTheDayExceedsIt() {
        child(minutes = 1)
        // Resetting the timer clears the elapsed time, so the one minute has not yet run out.
        logic.resetAppLimitTimer()
        assertTrue(logic.checkIsInUsageDuration())

        logic.dbRepository.updateUsageDurationElapsedTime(61_000)
        // 61 000 ms is more than the 60 000 ms of one minute, so play must stop. Raising the limit
        // to two minutes (120 000 ms) allows it again, because each check reads the current
        // profile.
        assertFalse(logic.checkIsInUsageDuration())

        child(minutes = 2)
        assertTrue(logic.checkIsInUsageDuration())
    }

    @Test
    fun noDurationLimitOrZeroMinutesNeverStopsThePlay() {
        logic.resetAppLimitTimer()
        // A whole day of elapsed time cannot stop play when the limit is -1 or 0.
        logic.dbRepository.updateUsageDurationElapsedTime(24 * 3_600_000L)
        child(minutes = -1)
        assertTrue(logic.checkIsInUsageDuration())
        child(minutes = 0)
        assertTrue(logic.checkIsInUsageDuration())
    }

    @Test
    fun aNewDayStartsTheDurationAgain() {
        child(minutes = 1)
        // The stored start lies two days back. startAppLimitTimer is then expected to begin a new
        // day, so the 61 000 ms of the old day no longer count.
        logic.dbRepository.saveUsageStartTime(System.currentTimeMillis() - 2 * 24 * 3_600_000L)
        logic.dbRepository.updateUsageDurationElapsedTime(61_000)
        assertFalse(logic.checkIsInUsageDuration())

        logic.startAppLimitTimer()
        assertTrue(logic.checkIsInUsageDuration())
    }

    @Test
    fun theTimeOfDayMustLieInTheAllowedSpan() {
        // The local time is 12:mm. 10:00–14:00 and 11:30–13:30 contain it. 13:00–18:00 starts
        // later, 6:00–11:45 ends earlier, and a span from 12:00 to 12:00 is empty, so it is
        // refused.
        child(from = 10 to 0, to = 14 to 0)
        assertTrue(logic.isAppInUsageTime())
        child(from = 11 to 30, to = 13 to 30)
        assertTrue(logic.isAppInUsageTime())
        child(from = 13 to 0, to = 18 to 0)
        assertFalse(logic.isAppInUsageTime())
        child(from = 6 to 0, to = 11 to 45)
        assertFalse(logic.isAppInUsageTime())
        child(from = 12 to 0, to = 12 to 0)
        assertFalse(logic.isAppInUsageTime())
    }

    @Test
    fun noAllowedSpanAllowsEveryTimeOfDay() {
        // With every start and end value at -1, no span is set and any time of day is allowed.
        child()
        assertTrue(logic.isAppInUsageTime())
    }
}
