/*
 * Checks the deletion time a DtrRule computes, how playing a download moves that time, and that
 * the cleanup leaves downloads still inside their time alone. The DownloadedMedia objects are
 * built in the test and stored through the Koin-provided repository. Times are compared with now
 * using a one-minute tolerance, because the code under test reads the clock itself.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.downloads.DownloadSteps
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.DtrRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.TimeUnit
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

/** The download expiry rules: the DTR rule's hours, the expiry date, and no deletion while nothing has expired (the deletion of expired downloads: NetworkStateJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DownloadExpiryRulesTest {

    /**
     * Getters, so each access resolves the instance from the current Koin context.
     */
    private val downloadLogic: DownloadLogic get() = KoinContextHandler.get().get()
    private val dbRepository: IDbRepository get() = KoinContextHandler.get().get()

    @get:Rule
    val host = JobHost()

    /**
     * Epoch milliseconds the given number of hours after now; for example, 48 gives now plus
     * 172_800_000.
     */
    private fun hoursFromNow(hours: Int) = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(hours.toLong())

    /**
     * Passes when actual is non-null and lies within 60_000 ms of expected on either side.
     */
    private fun assertAbout(expected: Long, actual: Long?) {
        assertNotNull(actual)
        assertTrue("expected about $expected, was $actual", Math.abs(expected - actual!!) < 60_000)
    }

    @Test
    fun aDownloadStaysForItsVisibilityHoursAndOncePlayedForItsUsageHours() {
        val rule = DtrRule(offlineVisibilityInHours = 48, offlineUsageInHours = 6)
        // The row's deletion time comes from the rule at insert: 48 hours, since the download has
        // not been played.
        val media = DownloadedMedia(id = "v-1", mediaType = "video", contentId = "v-1",
            dtrOfflineVisibilityInHours = 48, dtrOfflineUsageInHours = 6, dtrDeleteAt = rule.calculateDeleteAtFromNow())
        dbRepository.insertDownloadedMedia(media)
        assertAbout(hoursFromNow(48), media.dtrDeleteAt)
        assertFalse(media.isExpired())

        // Playing resets the deletion time to the 6 usage hours.
        downloadLogic.onDownloadedMediaPlayed(media)

        // Reads the stored row again instead of the local object, so the check covers what was
        // persisted.
        assertAbout(hoursFromNow(6), downloadLogic.getDownloadedMedia("v-1")?.dtrDeleteAt)
        assertFalse(downloadLogic.getDownloadedMedia("v-1")!!.isExpired())
    }

    @Test
    fun aRuleWithoutHoursSetsNoLimitButAPassedExpiryDateOrAMissingDateExpires() {
        // Zero hours and null hours both give Long.MAX_VALUE, so no deadline is set.
        assertEquals(Long.MAX_VALUE, DtrRule(offlineVisibilityInHours = 0, offlineUsageInHours = 0).calculateDeleteAtFromNow())
        assertEquals(Long.MAX_VALUE, DtrRule(offlineVisibilityInHours = null, offlineUsageInHours = null).calculateDeleteAtFromNow())

        // The expiry date lies one second in the past, and neither rule sets any hours.
        val media = DownloadedMedia(id = "v-2", mediaType = "video", contentId = "v-2",
            expiryDateInMilliseconds = System.currentTimeMillis() - 1_000,
            dtrOfflineVisibilityInHours = 0, dtrOfflineUsageInHours = 0)
        // Before playing, this media does not count as expired even though its expiry date has
        // passed.
        assertFalse(media.isExpired())
        downloadLogic.onDownloadedMediaPlayed(media)
        // After playing, the re-read row counts as expired.
        assertTrue(downloadLogic.getDownloadedMedia("v-2")!!.isExpired())

        // A null deletion time counts as expired.
        assertTrue(DownloadedMedia(id = "v-3", mediaType = "video", dtrDeleteAt = null).isExpired())
    }

    @Test
    fun withNothingExpiredNothingIsDeletedAndNoDeletionIsReported() {
        val valid = DownloadSteps.downloadedGame("g-2", deleteAt = hoursFromNow(24))
        dbRepository.insertDownloadedMedia(valid)

        // Runs the cleanup directly and then waits a fixed two seconds, because it has no state to
        // wait on when nothing should change.
        downloadLogic.deleteExpiredAssets()
        AppHost.settle(2_000)

        assertNotNull(downloadLogic.getDownloadedMedia("g-2"))
        assertTrue(File(valid.path!!).exists())
        // With nothing deleted, no deletion is recorded for the offline notice.
        assertFalse(downloadLogic.deletedExpiredDownloadedAssets())
    }
}
