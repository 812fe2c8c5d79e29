package de.cyvivan.medienhub

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import de.cyvivan.network.authBaseUrlQualifier
import de.cyvivan.network.baseUrlQualifier
import de.cyvivan.network.documentsBaseUrlQualifier
import de.cyvivan.medienhub.ui.activities.MainActivity
import de.cyvivan.medienhub.ui.fragments.MediaChooserFragment
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import org.koin.core.context.loadKoinModules
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.android.controller.ActivityController
import de.cyvivan.medienhub.ui.activities.MediaActivity
import android.content.Intent
import server.ads.AdServer
import server.ads.AdService
import server.backend.BackendServer
import server.gigya.GigyaServer

/**
 * The host's part of starting the app under Robolectric: the stand-in services on this
 * machine, the setting that points the app's base URLs at them, and the steps a device
 * would take (the intro video ending, the user answering the consent, time passing).
 */
object AppHost {

    lateinit var backend: BackendServer
        private set
    lateinit var url: String
        private set
    lateinit var gigya: GigyaServer
        private set

    /** Starts the backend replacement, with the sign-in stand-in under the same host. */
    fun startServices() {
        if (::backend.isInitialized) return
        backend = BackendServer()
        url = backend.start()
        gigya = GigyaServer().apply { attach(backend.httpServer!!, url) }
        System.setProperty("brightcove.catalog.url", "$url/brightcove")
    }

    /**
     * Points the base URLs of `networkModule` at this machine, once the application started Koin,
     * on a fresh device: no database and no presenter left from an earlier test's start.
     */
    fun pointAppAtServices() {
        io.realm.Realm.deleteRealm(io.realm.Realm.getDefaultConfiguration())
        de.renvivex.mvplib.presenter.BusManager.getInstance().let { bus ->
            bus.getRegisteredObservers(de.renvivex.mvplib.presenter.MVPEvents::class.java).forEach { bus.unregisterCollector(it) }
        }
        // the device's storage: 4 GiB free
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        loadKoinModules(module(override = true) {
            single(baseUrlQualifier) { url }
            single(authBaseUrlQualifier) { url }
            single(documentsBaseUrlQualifier) { url }
        })
    }

    /** Runs [block] while the backend ends every connection to [path] without an answer. */
    fun <T> breakingOff(path: String, block: () -> T): T {
        val server = backend.httpServer!!
        server.createContext(path) { it.close() }
        try {
            return block()
        } finally {
            server.removeContext(path)
        }
    }

    /** Runs the main looper and lets background work go on until [done] or the time is up. */
    fun settle(timeoutMs: Long = 10_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The intro video of the splash screen plays to its end. */
    fun finishIntroVideo(activity: FragmentActivity) {
        settle(5_000) { findView(activity.window.decorView, VideoView::class.java) != null }
        val videoView = findView(activity.window.decorView, VideoView::class.java) ?: return
        shadowOf(videoView).onCompletionListener?.onCompletion(null)
        settle(500)
    }

    /** The user accepts the consent message, if it shows. */
    fun acceptConsent() {
        settle(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        settle(500)
    }

    /** Starts MainActivity as the launcher does and lets the splash screen and the consent run. */
    fun launchToWall(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        finishIntroVideo(activity)
        acceptConsent()
        settle(15_000) { wallItems(activity).isNotEmpty() }
        return activity
    }

    fun wall(activity: FragmentActivity): MediaChooserFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<MediaChooserFragment>().firstOrNull()

    /** The media the wall shows, as its presenter hands them to the list. */
    fun wallItems(activity: FragmentActivity): List<PageMedia> =
        wall(activity)?.mPresenter?.pagedItems?.get()?.filterNotNull().orEmpty()

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> findView(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findView(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    /** Runs [block] off the main thread, as the app's background work does, while the main looper goes on. */
    fun <T> background(timeoutMs: Long = 15_000, block: suspend () -> T): T {
        var result: Result<T>? = null
        kotlinx.coroutines.GlobalScope.launch { result = runCatching { block() } }
        settle(timeoutMs) { result != null }
        return result!!.getOrThrow()
    }

    /** A parent registers, confirms the e-mail and signs in through the app's sign-in use cases; the app sets up its default child profile. Gives the e-mail. */
    fun signIn(email: String = "parent-${java.util.UUID.randomUUID()}@example.org", password: String = "secret12"): String {
        val koin = object : org.koin.core.KoinComponent {}.getKoin()
        background {
            koin.get<de.cyvivan.interactor.usecase.GigyaRegistrationUseCase>().apply {
                model.email = email; model.password = password; model.confirmPassword = password
                model.isTermsOfUseAccepted = true; model.isDataPrivacyAccepted = true
                check(requestRegistration() is de.cyvivan.entity.general.Result.Success<*>) { "registration failed" }
            }
            // the parent follows the link of the confirmation e-mail
            gigya.confirmEmail(email)
            logIn(email, password)
            koin.get<de.cyvivan.medienhub.logic.ChildProfileLogic>().setupDefaultChildProfile()
        }
        settle(1_000)
        return email
    }

    private suspend fun logIn(email: String, password: String) {
        object : org.koin.core.KoinComponent {}.getKoin().get<de.cyvivan.interactor.usecase.GigyaLoginUseCase>().apply {
            model.email = email; model.password = password
            val result = requestLogin()
            check(result is de.cyvivan.entity.general.Result.Success) { "login failed" }
            // as the login screen does: the account's e-mail is kept
            saveAccountEmail(result.value.token)
        }
    }

    /** A test's own call marks the signed-in parent's account as subscribed; the app learns it from its next sign-in. */
    fun subscribe(email: String, password: String = "secret12") {
        gigya.setSubscribed(email, true)
        background { logIn(email, password) }
    }

    private val players = mutableListOf<ActivityController<MediaActivity>>()

    /** Starts the player as the system does for the wall's intent. */
    fun startMedia(intent: Intent): MediaActivity =
        Robolectric.buildActivity(MediaActivity::class.java, intent).setup().also { players += it }.get()

    /** Closes the players a test started, as leaving them does: they stop listening to the app's events. */
    fun closeMedia() {
        players.forEach { runCatching { it.pause().stop().destroy() } }
        players.clear()
    }

    /** The device is on a wifi network (Robolectric's default one is mobile), as the wifi-only rules of media expect. */
    fun useWifi() {
        val manager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
    }
}

/**
 * A job test's device, as a rule: before each test the services run and the app points at them,
 * with [adServer] installed as the ad client's server; after it the players close and Koin stops.
 */
class JobHost(private val adServer: AdServer? = null) : ExternalResource() {
    override fun before() {
        AppHost.startServices()
        AppHost.pointAppAtServices()
        adServer?.let { AdService.install(it.start()) }
    }

    override fun after() {
        AppHost.closeMedia()
        adServer?.let { AdService.uninstall(); it.stop() }
        stopKoin()
    }
}
