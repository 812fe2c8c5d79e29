/*
 * Tests the parent's downloads end to end through DownloadSteps. One test downloads a video and
 * finds its file on disk by videoCloudId. It then checks that my downloads lists the video with
 * that file's formatted size, and that deleting it removes both the record and the file. The other
 * test checks the format names on the download tab, then the media ids and one duration inside a
 * chosen format. In these steps tab 0 holds my downloads and tab 1 the downloadable formats.
 */
package de.cyvivan.medienhub.downloads

import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.ui.fragments.download.MyDownloadsFragment
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter
import de.cyvivan.medienhub.utils.UnitFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

/** A parent downloads a video, finds it with its size in my downloads, and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DownloadsJobTest {

    /**
     * Read from Koin on each access, so it is always the DownloadLogic of the app that is running.
     */
    private val downloadLogic: DownloadLogic get() = KoinContextHandler.get().get()

    @get:Rule
    val host = JobHost()

    @Test
    fun aDownloadedVideoIsInMyDownloadsWithItsSizeAndIsDeletedWithItsFile() {
        val activity = AppHost.launchToWall()
        val item = DownloadSteps.downloadAVideo(activity)
        val id = item.media.id!!
        // the video's file, in the storage that the offline catalog had as its download path
        val videoCloudId = downloadLogic.getDownloadedMedia(id)!!.videoCloudId!!
        val app = RuntimeEnvironment.getApplication()
        // Both the internal and the external files directories are walked, and listOfNotNull drops
        // a missing external one. single fails if the file is absent or found more than once.
        val videoFile = listOfNotNull(app.filesDir, app.getExternalFilesDir(null)).flatMap { it.walkTopDown().toList() }
            .single { it.isFile && it.name == videoCloudId }

        // my downloads: the video's format, then the video with its size
        activity.onBackPressed()
        DownloadSteps.tab(activity, 0)
        val myDownloads = JobSteps.awaitFragment(activity, MyDownloadsFragment::class.java).mPresenter
        // Only content items count, since the list can also hold other kinds of item.
        AppHost.settle(10_000) { myDownloads.downloadedItems.any { it is ItemMyDownloadsContentPresenter } }
        myDownloads.downloadedItems.filterIsInstance<ItemMyDownloadsContentPresenter>().first().onClick()
        // The item showing its size can be a newer presenter for the same id, which is why last is
        // used below.
        AppHost.settle(10_000) { DownloadSteps.items(activity).any { it.media.id == id && it.isDownloadFileSizeVisible.get() } }
        val downloaded = DownloadSteps.items(activity).last { it.media.id == id }
        assertTrue(downloaded.deleteButtonVisible.get())
        // The size shown must be the formatter's text for the file's length in bytes.
        assertEquals(UnitFormatter.formatBytes(videoFile.length()), downloaded.downloadFileSize.get())

        // the parent deletes it (the task the confirm dialog runs)
        downloaded.deleteMedia()
        // Both the removal of the record and the switch back to the download button are awaited,
        // since either can come later.
        AppHost.settle(10_000) { downloadLogic.getDownloadedMedia(id) == null && downloaded.downloadButtonVisible.get() }
        assertNull(downloadLogic.getDownloadedMedia(id))
        assertTrue(downloaded.downloadButtonVisible.get())
        // The delete also removes the file found earlier, not only the record.
        assertFalse(videoFile.exists())
    }

    @Test
    fun theFormatsAreListedByNameAndAChosenFormatListsItsMediaWithTheirLength() {
        val activity = AppHost.launchToWall()
        DownloadSteps.openDownloads(activity)
        DownloadSteps.tab(activity, 1)
        val rows = DownloadSteps.formatRows(activity)
        // The keys are the names the rows show, so the set must match exactly.
        assertEquals(setOf("Kleiner Drache Kokosnuss", "Die Feuerwehr-Bande", "Waldwichtel"), rows.keys)

        rows.getValue("Waldwichtel").performClick()
        // Waits for exactly three items, the full content of the chosen format.
        AppHost.settle(10_000) { DownloadSteps.items(activity).size == 3 }
        assertEquals(setOf("v-5", "v-6", "au-2"), DownloadSteps.items(activity).map { it.media.id }.toSet())
        // v-5 lasts ten minutes
        assertEquals("00:10:00 h,", DownloadSteps.items(activity).single { it.media.id == "v-5" }.mediaDuration.get())
    }
}
