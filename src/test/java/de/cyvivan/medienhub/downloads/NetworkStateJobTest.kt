/*
 * Drives the app under Robolectric through losing and regaining the network, and through downloads
 * whose rule has expired, checking the wall presenter's state, the dialogs shown and the download
 * store. Each test starts on the fresh device the JobHost rule prepares and reaches the wall
 * through AppHost. Connectivity changes only through networkOff and networkOn, which set the
 * shadow ConnectivityManager's active network and then call the app's registered network callbacks
 * by hand. Expired and valid downloads are written to the database before launch, so the app's
 * start-up pass finds them. Tests that need offline mode sign in and subscribe before cutting the
 * network.
 */
package de.cyvivan.medienhub.downloads

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.ui.fragments.tablet.ParentsAreaMasterFragment
import de.cyvivan.medienhub.app.BaseApplication
import com.brightcove.player.view.BaseVideoView
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.fragments.brightcove.BrightcoveFragment
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.fragments.DefaultAlertChoiceDialogFragment
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.DefaultRetryDialogFragment
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.videos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

/** The wall without and with a network, and the expired downloads that go at the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NetworkStateJobTest {

    /**
     * A getter rather than a stored value, so each read goes to the Koin context of the running
     * test; the rule stops Koin after every test.
     */
    private val downloadLogic: DownloadLogic get() = KoinContextHandler.get().get()
    /**
     * networkOff and networkOn change the shadow of this manager, which is the one the
     * application's code gets from the system.
     */
    private val connectivity get() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)

    @get:Rule
    val host = JobHost()

    @Test
    fun withoutANetworkTheWallAsksToReconnectAndLoadsAgainOnceOnline() {
        val activity = AppHost.launchToWall()
        // The wall presenter is kept so its observables (isOffline, hubState) can be read after
        // each step.
        val wall = AppHost.wall(activity)!!.mPresenter

        // The network goes before the hub tap, so the tap finds no connection and the wall stays
        // on DEFAULT with a retry dialog instead of switching hubs.
        networkOff()
        wall.onHubClicked(HubStateEnum.VIDEO)
        val retry = JobSteps.awaitFragment(activity, DefaultRetryDialogFragment::class.java)
        // the offline mode is offered to subscribers only; this parent has none (billing answers unpaid)
        assertTrue(JobSteps.fragments(activity, DefaultAlertChoiceDialogFragment::class.java).isEmpty())
        assertFalse(wall.isOffline.get())
        assertEquals(HubStateEnum.DEFAULT, wall.hubState.get())

        // The network comes back before the retry, so the retry runs on a connected device.
        networkOn()
        retry.onRetryClicked()
        // Waits for both the hub state and a loaded video, since the state can change before the
        // items arrive.
        AppHost.settle(15_000) { wall.hubState.get() == HubStateEnum.VIDEO && AppHost.wallItems(activity).any { it is PageVideo } }
        assertEquals(HubStateEnum.VIDEO, wall.hubState.get())
        assertTrue(AppHost.wallItems(activity).any { it is PageVideo })
        // The video hub lists videos only: no audio and no game item.
        assertTrue(AppHost.wallItems(activity).none { it is PageAudio || it is PageGame })
    }

    /** The device keeps two downloaded games: g-1, whose rule expired a second ago, and g-2, valid for an hour. */
    private fun storeExpiredAndValidGame(): Pair<DownloadedMedia, DownloadedMedia> {
        val expired = DownloadSteps.downloadedGame("g-1", System.currentTimeMillis() - 1_000)
        val valid = DownloadSteps.downloadedGame("g-2", System.currentTimeMillis() + 3_600_000)
        // The rows are written straight to the repository before any launch, so the start-up check
        // of launchToWall sees both.
        KoinContextHandler.get().get<IDbRepository>().run {
            insertDownloadedMedia(expired)
            insertDownloadedMedia(valid)
        }
        return expired to valid
    }

    @Test
    fun aDownloadWhoseRuleHasExpiredIsDeletedAtTheNextStart() {
        val (expired, valid) = storeExpiredAndValidGame()

        AppHost.launchToWall()
        // Ends as soon as g-1 is gone, or after 10 seconds; the assertions below then check the
        // rows and the files on disk separately.
        AppHost.settle(10_000) { downloadLogic.getDownloadedMedia("g-1") == null }

        assertNull(downloadLogic.getDownloadedMedia("g-1"))
        assertFalse(File(expired.path!!).exists())
        assertNotNull(downloadLogic.getDownloadedMedia("g-2"))
        assertTrue(File(valid.path!!).exists())
        // the app keeps the deletion to tell in offline mode (showDeletedExpireAssetsDialog)
        assertTrue(downloadLogic.deletedExpiredDownloadedAssets())
    }

    @Test
    fun aSubscriberWithoutANetworkGoesOfflineToTheDownloadsHearsOfTheExpiredOnesAndComesBackOnline() {
        storeExpiredAndValidGame()
        val activity = AppHost.launchToWall()
        val wall = AppHost.wall(activity)!!.mPresenter
        // The expired download must be deleted before the parent signs in, so the deletion is
        // already recorded when offline mode opens.
        AppHost.settle(10_000) { downloadLogic.getDownloadedMedia("g-1") == null }
        // signIn gives the e-mail it registered; subscribe marks that account subscribed and logs
        // in again so the app learns it.
        AppHost.subscribe(AppHost.signIn())

        // without a network the wall offers the offline mode; the parent takes it
        networkOff()
        wall.onHubClicked(HubStateEnum.VIDEO)
        val choice = JobSteps.awaitFragment(activity, DefaultAlertChoiceDialogFragment::class.java)
        // The button is found by its visible label from the string resources, not by a view id.
        tap(choice, activity.getString(R.string.error_no_internet_button_offline_mode))
        AppHost.settle(10_000) { wall.isOffline.get() && AppHost.wallItems(activity).isNotEmpty() }
        assertTrue(wall.isOffline.get())
        // Only g-2 remains on the offline wall: g-1 was deleted at start, so the downloads hold
        // just the valid game.
        assertEquals(listOf("g-2"), AppHost.wallItems(activity).map { it.id })
        // the download deleted at the start (its rule expired) is told of, once offline
        val told = JobSteps.fragments(activity, DefaultAlertDialogFragment::class.java)
            .map { it.requireArguments().getString("warning_text") }
        assertTrue(activity.getString(R.string.download_deleted_invalid_dialog_title) in told)

        // the network is back: the wall's reconnect control, the parents' gate, the wall online
        networkOn()
        wall.onReconnectClicked()
        // The reconnect control leads through the parents' gate, so the PIN must be solved before
        // the wall can go online.
        JobSteps.solvePin(activity)
        AppHost.settle(15_000) { !wall.isOffline.get() && AppHost.wallItems(activity).any { it is PageVideo } }
        assertFalse(wall.isOffline.get())
        assertTrue(AppHost.wallItems(activity).any { it is PageVideo })
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onATabletTheParentAreaOpenedOfflineOffersNoOnlineButton() {
        val activity = AppHost.launchToWall()
        val wall = AppHost.wall(activity)!!.mPresenter
        AppHost.subscribe(AppHost.signIn())
        networkOff()
        // Offline mode is entered through the presenter directly, with no choice dialog.
        wall.switchToOffline()
        AppHost.settle(10_000) { wall.isOffline.get() }
        wall.onParentAreaClicked()
        JobSteps.solvePin(activity)
        val area = JobSteps.awaitFragment(activity, ParentsAreaMasterFragment::class.java).mPresenter
        // Both conditions are needed because the button presenters are read with !! right after.
        AppHost.settle(10_000) { area.everythingLoaded.get() && area.createChildProfileButtonPresenter.get() != null }
        val offline = activity.getString(R.string.offline_mode_feature_not_available)
        listOf(area.createChildProfileButtonPresenter.get()!!, area.activeChildProfileButtonPresenter.get()!!).forEach { button ->
            assertFalse(button.enabled.get())
            assertEquals(offline, button.buttonText.get())
        }
    }

    @Test
    fun aDownloadedVideoPlaysFromItsFileWithTheNetworkOff() {
        val activity = AppHost.launchToWall()
        AppHost.subscribe(AppHost.signIn())
        val id = DownloadSteps.downloadAVideo(activity).media.id!!
        // Up to five back presses until the wall is visible again, each followed by half a second
        // of settling.
        repeat(5) { if (AppHost.wall(activity)?.isVisible != true) activity.onBackPressed().also { AppHost.settle(500) } }

        networkOff()
        val wall = AppHost.wall(activity)!!.mPresenter
        wall.switchToOffline()
        AppHost.settle(10_000) { AppHost.wallItems(activity).any { it.id == id } }
        wall.onMediaItemClicked(AppHost.wallItems(activity).first { it.id == id })
        // Robolectric records started activities instead of launching them, so the test takes the
        // recorded intent and builds MediaActivity itself.
        AppHost.settle(5_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val media = Robolectric.buildActivity(MediaActivity::class.java, shadowOf(activity).nextStartedActivity!!).setup().get()

        // no ad for a subscriber: the player gets the video the offline catalog keeps, and plays it
        AppHost.settle(15_000) {
            // The download's playbackWasStarted flag must also be set, not only a playing video
            // view.
            AppHost.findView(media.window.decorView, BaseVideoView::class.java)?.isPlaying == true && downloadLogic.getDownloadedMedia(id)!!.playbackWasStarted
        }
        assertTrue(JobSteps.fragments(media, BrightcoveFragment::class.java).isNotEmpty())
        assertTrue(AppHost.findView(media.window.decorView, BaseVideoView::class.java)!!.isPlaying)
        assertTrue(downloadLogic.getDownloadedMedia(id)!!.playbackWasStarted)
    }

    /** The user taps the button of [dialog] that reads [text]. */
    private fun tap(dialog: DialogFragment, text: String) {
        val root = dialog.requireDialog().window!!.decorView
        // Depth-first search; the first view in child order whose text equals [text] exactly is
        // taken.
        fun find(view: View): View? = when {
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // If no view reads [text], the !! throws and the test fails here.
        find(root)!!.performClick()
        AppHost.settle(1_000)
    }

    /** The device loses its network, and the system tells the callbacks the app registered. */
    private fun networkOff() {
        // The active network is set to a disconnected mobile one, so code reading the active
        // network info sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED))
        // All registered networks are removed as well, for code that looks at networks rather than
        // the active info.
        shadowOf(connectivity).clearAllNetworks()
        // Each callback the app registered hears onLost for network id 0.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(0)) }
        AppHost.settle(500)
    }

    /** A wifi network comes up, and the system tells the callbacks the app registered. */
    private fun networkOn() {
        // useWifi sets a connected wifi network as the active one.
        AppHost.useWifi()
        // The callbacks hear only onCapabilitiesChanged, for network id 1, followed by half a
        // second of settling.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), ShadowNetworkCapabilities.newInstance()) }
        AppHost.settle(500)
    }
}
