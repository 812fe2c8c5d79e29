/*
 * Hosts a web-based game inside a WebView. The presenter is built from the start-media arguments.
 * The view waits on the shared event bus for an init-game event, then sets up the WebView and
 * loads either an offline index.html or an online URL, chosen from the presenter's display
 * details. Page loads, JavaScript console output and load errors are passed to the presenter as
 * log entries. WebView state is saved and restored across recreation, and lifecycle callbacks
 * pause, resume and finally tear down the WebView.
 */
package de.cyvivan.medienhub.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope

import de.renvivex.rtl.medienhub.android.databinding.FragmentGameBinding
import de.cyvivan.medienhub.ui.model.media.GameContent
import de.cyvivan.medienhub.ui.model.media.brightcove.Game
import de.cyvivan.medienhub.ui.model.media.brightcove.GameDisplayDetails
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.presenters.games.GamePresenter
import de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter
import de.cyvivan.medienhub.utils.EventBus
import de.cyvivan.medienhub.utils.PermissionManager
import de.cyvivan.videos.R

import kotlinx.coroutines.flow.collect

class GameFragment(
    @LayoutRes override val layoutId: Int = R.layout.fragment_game,
    override val presenterBindingId: Int = 27
) : ADataBindMVPFragment<GamePresenter, FragmentGameBinding>() {

    companion object {
        val TAG = GameFragment::class.java.simpleName

        /**
         * The argument is stored under the same key that createPresenter reads back; a fragment
         * built without this factory has no such argument.
         */
        fun newInstance(startMediaData: PageMedia.StartMediaData): GameFragment {
            val fragment = GameFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_start_media_data", startMediaData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Adapter handed to the presenter so the dev console's export action can reach the fragment's
     * permission check.
     */
    private val gameDevConsoleActions = object : GameDevConsolePresenter.GameDevConsoleActions {
        override fun onExportLogsClicked(exportTask: () -> Unit) {
            this@GameFragment.onExportLogsClicked(exportTask)
        }
    }

    /**
     * Set once the WebView restores saved state; initGame then returns early, so the restored page
     * is kept rather than loaded again.
     */
    private var isRestored: Boolean = false

    /**
     * The non-null cast makes missing arguments throw here, when the presenter is created.
     */
    override fun createPresenter(): GamePresenter {
        val startMediaData = arguments?.getParcelable<PageMedia.StartMediaData>("extra_start_media_data")
                as PageMedia.StartMediaData
        return GamePresenter(startMediaData.pageMediaId, startMediaData.trackingMetaData, gameDevConsoleActions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WebView settings are not kept in the saved state, so they are applied again before
        // restoreState.
        savedInstanceState?.let {
            with(binding.gamesWebView) {
                initGamesViewSettings(this)

                restoreState(it)
                isRestored = true
            }
        }

        processEvents()
    }

    private fun processEvents() {
        // The collector is suspended whenever the view is below resumed and is cancelled when the
        // view's lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            EventBus.events.collect { event ->
                when (event) {
                    is Events.OnInitGame -> initGame(event.gameContent)
                }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun initGame(gameContent: GameContent) {
        if (isRestored) return

        with(binding.gamesWebView) {
            initGamesViewSettings(this)

            // The game is asserted non-null, so content without a game throws here.
            webViewClient = initWebViewClient(gameContent.game!!)
            webChromeClient = initWebChromeClient()

            // Posting defers the URL choice until after onGameInitialized below has returned, so
            // it reads the display details as they stand then.
            post {
                val details = mPresenter.gameDisplayDetails.get() as GameDisplayDetails?
                val urlToLoad = if (details?.isGameAvailableOffline == true)
                    "file://${gameContent.game!!.offlinePath}/index.html"
                else gameContent.game!!.onlineUrl

                loadUrl(urlToLoad)
            }

            mPresenter.onGameInitialized(gameContent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initGamesViewSettings(view: WebView) {
        // Used for both fresh and restored views; the file access flags let the offline index.html
        // load its relative assets through file URLs.
        view.settings.apply {
            javaScriptEnabled = true
            allowFileAccessFromFileURLs = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
        }
    }

    private fun initWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.let {
                    // Each console line is logged with its line number and source, and default
                    // handling still runs afterwards.
                    persistLog("${it.message()} from line number ${it.lineNumber()} with sourceId: ${it.sourceId()}")
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    private fun initWebViewClient(game: Game): WebViewClient {
        // Captured by this client's callbacks; it turns true on the first finished page and stays
        // true.
        var pageFinishedLoading = false

        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets the WebView itself follow every navigation.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mPresenter.onPageFinished()
                pageFinishedLoading = true
                // A finished load hides the error view through the presenter's observable flag.
                mPresenter.isErrorViewVisible.set(false)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Older callback form; persistLog drops a null description.
                persistLog(description)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // reasonPhrase exists only from API 21, so below that nothing is logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    persistLog(errorResponse?.reasonPhrase)

                if (!pageFinishedLoading) {
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // WebResourceError.description exists only from API 23, so below that nothing is
                // logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    persistLog(error?.description.toString())

                super.onReceivedError(view, request, error)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun persistLog(logMessage: String?) {
        // A null message is dropped; any other message is stored under the JavaScript log type.
        logMessage ?: return
        mPresenter.persistLogMessage(ItemLogPresenter.LogType.JAVASCRIPT, logMessage)
    }

    override fun onResume() {
        super.onResume()
        with(binding.gamesWebView) {
            onResume()
            // WebView timers are process-wide, so they are resumed and paused together with this
            // view.
            resumeTimers()
        }
    }

    override fun onPause() {
        with(binding.gamesWebView) {
            onPause()
            pauseTimers()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Timers are resumed because onPause stopped them, then a blank page replaces the game
        // before the view is emptied and destroyed.
        mPresenter.trackGameAction("end")
        with(binding.gamesWebView) {
            resumeTimers()
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes into the same bundle that onViewCreated passes to restoreState.
        binding.gamesWebView.saveState(outState)
    }

    private fun onExportLogsClicked(exportTask: () -> Unit) {
        // The export task runs only after write-storage permission is granted; a denial does
        // nothing.
        PermissionManager.verifyPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { isPermissionGranted ->
            if (isPermissionGranted) {
                exportTask()
            }
        }
    }

    fun reloadMediaTask() {
        // Delegates to the presenter; the fragment loads nothing here itself.
        mPresenter.initGame()
    }

    /**
     * Events published on the shared bus; processEvents handles OnInitGame only.
     */
    sealed class Events : EventBus.Event() {
        data class OnInitGame(
            val gameContent: GameContent
        ) : Events()
    }
}
