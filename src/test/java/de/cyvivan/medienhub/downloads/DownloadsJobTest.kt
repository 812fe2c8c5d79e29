package de.cyvivan.medienhub.downloads

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.services.DownloadService
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContainerFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadDetailSubFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadsFragment
import de.cyvivan.medienhub.ui.fragments.download.MyDownloadsFragment
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatPresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter
import de.cyvivan.medienhub.utils.UnitFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A parent downloads a video, finds it with its size in my downloads, and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DownloadsJobTest {

    private val downloadLogic: DownloadLogic get() = KoinContextHandler.get().get()

    @Before
    fun setUp() {
        AppHost.startServices()
        AppHost.pointAppAtServices()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aDownloadedVideoIsInMyDownloadsWithItsSizeAndIsDeletedWithItsFile() {
        val activity = AppHost.launchToWall()
        openDownloads(activity)
        tab(activity, 1)
        val downloads = JobSteps.awaitFragment(activity, DownloadsFragment::class.java).mPresenter
        AppHost.settle(10_000) { downloads.formats.any { it is ItemDownloadFormatPresenter } }
        downloads.formats.filterIsInstance<ItemDownloadFormatPresenter>().first().onClick()
        AppHost.settle(10_000) { items(activity).isNotEmpty() }
        val item = items(activity).first { it.media.mediaType == "video" }
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppHost.useWifi()
        systemBindsDownloadService()
        item.onDownloadClicked()
        AppHost.settle(20_000) { item.deleteButtonVisible.get() }
        val id = item.media.id!!
        val videoFile = File(AppHost.background { downloadLogic.getDownloadPath() }, downloadLogic.getDownloadedMedia(id)!!.videoCloudId!!)
        assertTrue(videoFile.isFile)

        // my downloads: the video's format, then the video with its size
        activity.onBackPressed()
        tab(activity, 0)
        val myDownloads = JobSteps.awaitFragment(activity, MyDownloadsFragment::class.java).mPresenter
        AppHost.settle(10_000) { myDownloads.downloadedItems.any { it is ItemMyDownloadsContentPresenter } }
        myDownloads.downloadedItems.filterIsInstance<ItemMyDownloadsContentPresenter>().first().onClick()
        AppHost.settle(10_000) { items(activity).any { it.media.id == id && it.isDownloadFileSizeVisible.get() } }
        val downloaded = items(activity).last { it.media.id == id }
        assertTrue(downloaded.deleteButtonVisible.get())
        assertEquals(UnitFormatter.formatBytes(videoFile.length()), downloaded.downloadFileSize.get())

        // the parent deletes it (the task the confirm dialog runs)
        downloaded.deleteMedia()
        AppHost.settle(10_000) { downloadLogic.getDownloadedMedia(id) == null && downloaded.downloadButtonVisible.get() }
        assertNull(downloadLogic.getDownloadedMedia(id))
        assertTrue(downloaded.downloadButtonVisible.get())
        assertFalse(videoFile.exists())
    }

    private fun items(activity: FragmentActivity): List<ItemDownloadableMediaPresenter> =
        JobSteps.fragments(activity, DownloadDetailSubFragment::class.java)
            .flatMap { it.mPresenter?.downloadableListItems.orEmpty() }.filterIsInstance<ItemDownloadableMediaPresenter>()

    private fun tab(activity: FragmentActivity, index: Int) {
        AppHost.settle(5_000) { AppHost.findView(activity.window.decorView, ViewPager::class.java) != null }
        AppHost.findView(activity.window.decorView, ViewPager::class.java)!!.currentItem = index
        AppHost.settle(2_000)
    }

    /** The parent's way into the downloads: the parent area button, the PIN, the my-downloads button. */
    private fun openDownloads(activity: FragmentActivity) {
        AppHost.wall(activity)!!.mPresenter.onParentAreaClicked()
        JobSteps.solvePin(activity)
        val parentArea = JobSteps.awaitFragment(activity, ParentAreaFragment::class.java).mPresenter
        AppHost.settle(5_000) { parentArea.myDownloadsButtonPresenter.get() != null }
        parentArea.myDownloadsButtonPresenter.get()!!.onClick()
        JobSteps.awaitFragment(activity, DownloadContainerFragment::class.java)
    }

    /** The system creates the download service when the app binds it, and hands over its binder. */
    private fun systemBindsDownloadService() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DownloadService::class.java)
        val service = Robolectric.buildService(DownloadService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, DownloadService::class.java), service.onBind(intent))
    }
}
