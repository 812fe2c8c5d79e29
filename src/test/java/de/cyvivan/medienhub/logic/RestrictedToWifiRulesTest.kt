/*
 * Saves the user's settings through UserLogic and sets the active network type on the shadowed
 * ConnectivityManager. It then asks NetworkLogic what kind of connection is active and
 * NavigationLogic whether a content type is held back on it. Each check reads the settings back
 * through userLogic.getSettings(), so saving has to come before the queries. Download permission
 * is checked from the settings alone, with no network set.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.ui.model.settings.DownloadSettings
import de.cyvivan.medienhub.ui.model.settings.Settings
import de.cyvivan.medienhub.ui.model.settings.WlanSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

/** The restricted-to-wifi rules: the user's settings decide whether media may play or download on a mobile network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RestrictedToWifiRulesTest {

    /**
     * Getters, so each access resolves the instance from the current Koin context.
     */
    private val userLogic: UserLogic get() = KoinContextHandler.get().get()
    private val networkLogic: NetworkLogic get() = KoinContextHandler.get().get()
    private val navigationLogic: NavigationLogic get() = KoinContextHandler.get().get()

    @get:Rule
    val host = JobHost()

    /**
     * Replaces the active NetworkInfo with a connected, available one of the given type; no
     * network callbacks are called.
     */
    private fun connectTo(type: Int) {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun saveSettings(wlanSettings: WlanSettings, downloadSettings: DownloadSettings = DownloadSettings()) {
        // Settings are stored under the account's email, the key getSettings reads them back by;
        // the download settings default unless given.
        userLogic.saveSettings(Settings(id = userLogic.userAccountEmail, wlanSettings = wlanSettings, downloadSettings = downloadSettings))
    }

    @Test
    fun videosRestrictedToWifiPlayOnWifiOnly() {
        // Only videos are restricted to wifi.
        saveSettings(WlanSettings(audios = false, games = false, videos = true))

        connectTo(ConnectivityManager.TYPE_MOBILE)
        assertFalse(networkLogic.isWiFiConnected())
        // On mobile a video is held back, while audio is not, since its flag is false.
        assertTrue(navigationLogic.isRestrictedToWifi(ContentTypeEnum.video, userLogic.getSettings()))
        assertFalse(navigationLogic.isRestrictedToWifi(ContentTypeEnum.audio, userLogic.getSettings()))

        // Switching the same settings to wifi lifts the video restriction.
        connectTo(ConnectivityManager.TYPE_WIFI)
        assertTrue(networkLogic.isWiFiConnected())
        assertFalse(navigationLogic.isRestrictedToWifi(ContentTypeEnum.video, userLogic.getSettings()))
    }

    @Test
    fun withoutTheRestrictionEverythingPlaysOnAMobileNetwork() {
        // With every flag false, no type is held back.
        saveSettings(WlanSettings(audios = false, games = false, videos = false))
        connectTo(ConnectivityManager.TYPE_MOBILE)

        assertTrue(networkLogic.isCellularConnected())
        assertFalse(navigationLogic.isRestrictedToWifi(ContentTypeEnum.video, userLogic.getSettings()))
        assertFalse(navigationLogic.isRestrictedToWifi(ContentTypeEnum.game, userLogic.getSettings()))
        // Format is also checked, even though WlanSettings has no flag of its own for it.
        assertFalse(navigationLogic.isRestrictedToWifi(ContentTypeEnum.format, userLogic.getSettings()))
    }

    @Test
    fun downloadsOnAMobileNetworkFollowTheDownloadSetting() {
        // The answer follows restrictDownloadToWifi alone: true forbids cellular downloads and
        // false allows them.
        saveSettings(WlanSettings(), DownloadSettings(restrictDownloadToWifi = true))
        assertFalse(userLogic.isCellularDownloadAllowed())

        saveSettings(WlanSettings(), DownloadSettings(restrictDownloadToWifi = false))
        assertTrue(userLogic.isCellularDownloadAllowed())
    }
}
