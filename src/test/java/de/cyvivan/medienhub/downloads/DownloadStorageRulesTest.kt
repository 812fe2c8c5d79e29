/*
 * Checks the two insufficient-storage dialogs of a video download. Each test registers a root file
 * system with no free space before launching, then starts a download with DownloadSteps. It then
 * waits for the DefaultChoiceDialogFragment whose content equals the expected string. With the
 * default storage, the positive answer to the external-storage dialog must make
 * shouldDownloadOnExternalStorage false. After switchStorage(EXTERNAL), the negative answer to the
 * other dialog must leave the item downloadable with no record stored.
 */
package de.cyvivan.medienhub.downloads

import androidx.fragment.app.FragmentActivity
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.DefaultChoiceDialogFragment
import de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter
import de.cyvivan.medienhub.utils.MemoryHelper
import de.cyvivan.videos.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** A download that finds too little room: the app names the full storage and offers to change it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DownloadStorageRulesTest : KoinComponent {

    @get:Rule
    val host = JobHost()

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aFullMemoryCardIsNamedAndTheChangeSwitchesDownloadsToTheDevice() {
        // Registered before the launch, so later free-space checks see the root path with 1 shl 20
        // = 1 048 576 blocks, 0 free and 0 available.
        noRoomLeft()
        val activity = AppHost.launchToWall()
        DownloadSteps.startVideoDownload(activity)

        // downloads go to the memory card while there is one
        storageDialog(activity, R.string.dialog_download_insufficient_external_storage_dialog_content).onPositiveBtnClick()
        AppHost.settle(5_000) { !get<UserLogic>().shouldDownloadOnExternalStorage(app) }
        assertFalse(get<UserLogic>().shouldDownloadOnExternalStorage(app))
    }

    @Test
    fun aFullDeviceStorageIsNamedAndTheFailedDownloadLeavesNothing() {
        // Set before the launch, so the download starts with this storage choice.
        get<UserLogic>().switchStorage(MemoryHelper.StorageTypeEnum.EXTERNAL)
        noRoomLeft()
        val activity = AppHost.launchToWall()
        val item = DownloadSteps.startVideoDownload(activity)

        storageDialog(activity, R.string.dialog_download_insufficient_storage_dialog_content).onNegativeBtnClick()
        AppHost.settle(5_000) { item.downloadButtonVisible.get() }
        assertTrue(item.downloadButtonVisible.get())
        // No record for the media id means the failed download was not kept.
        assertNull(get<DownloadLogic>().getDownloadedMedia(item.media.id))
    }

    /** The device's storage, memory card included, has no room left. */
    private fun noRoomLeft() = ShadowStatFs.registerStats("/", 1 shl 20, 0, 0)

    /** Waits for the insufficient-storage dialog with the text [content]. */
    private fun storageDialog(activity: FragmentActivity, content: Int): DefaultChoiceDialogPresenter {
        val text = app.getString(content)
        fun shown() = JobSteps.fragments(activity, DefaultChoiceDialogFragment::class.java)
            .map { JobSteps.presenter(it) as DefaultChoiceDialogPresenter }.lastOrNull { it.content.get() == text }
        // lastOrNull takes the newest dialog with the matching text, since several choice dialogs
        // can be open at once.
        AppHost.settle(20_000) { shown() != null }
        // The dialogs are looked up again after the wait, and a null here means the wait ended
        // without this dialog.
        return shown() ?: throw AssertionError("no dialog says: $text")
    }
}
