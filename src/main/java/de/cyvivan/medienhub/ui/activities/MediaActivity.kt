/*
 * Hosts one media screen: it starts an ad, game or video player fragment in a single container and
 * reports one result code back to its caller. The caller passes a StartMediaData, built with
 * createBundle. On a fresh start the presenter loads the PageMedia for that id and calls back
 * through mediaPresenterActions, which chooses the first fragment; when an ad finishes it is
 * popped and the game or video follows. Events from the shared EventBus are collected while
 * resumed and drive the dialogs and close paths. setSaveResult keeps only the first result code,
 * and finish falls back to RESULT_OK and plays a back sound.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import de.renvivex.rtl.medienhub.android.databinding.ActivityMediaBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.enums.BrightcoveError
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.logic.model.media.brightcove.BrightcoveMediaException
import de.cyvivan.medienhub.ui.fragments.AdFragment
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.GameFragment
import de.cyvivan.medienhub.ui.fragments.brightcove.BrightcoveFragment
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageMedia.Companion.mapToContentTypeEnum
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.presenters.MediaPresenter
import de.cyvivan.medienhub.utils.EventBus
import de.cyvivan.medienhub.utils.UiUtil
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.medienhub.utils.createPinFragmentDialog
import de.cyvivan.medienhub.utils.createPreGigyaWallDialog
import de.cyvivan.medienhub.utils.createPrepayWallDialog
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

/**
 * The default arguments supply the layout and the presenter binding id, which ADataBindMVPActivity
 * reads through these overridden properties.
 */
class MediaActivity(
    override val layoutId: Int = R.layout.activity_media,
    override val presenterBindingId: Int = 27
) : ADataBindMVPActivity<MediaPresenter, ActivityMediaBinding>() {

    companion object {

        /**
         * initPageMedia, addStartingFragment, onAdFinished and onRecommendationItemClicked all
         * read this key with getParcelableExtra, so the bundle must become the starting intent's
         * extras.
         */
        fun createBundle(mediaToStart: PageMedia.StartMediaData): Bundle {
            return Bundle().apply {
                putParcelable("extra_media_to_start_data", mediaToStart)
            }
        }
    }

    /**
     * Makes the first result code win: later setSaveResult calls, including the RESULT_OK fallback
     * in finish, are ignored once this is true.
     */
    private var resultIsAlreadySet = false

    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    /**
     * The presenter calls back through this object, which createPresenter hands to it, so the
     * fragment choice stays in the activity.
     */
    private val mediaPresenterActions = object : MediaPresenter.MediaPresenterActions {
        override fun onPageMediaInit(pageMedia: PageMedia) {
            addStartingFragment(pageMedia)
        }

        // The popped entry is the ad added by addAdFragment; the game or Brightcove fragment for
        // the same start data then takes its place.
        override fun onAdFinished(pageMedia: PageMedia) {
            supportFragmentManager.popBackStack()
            val data: PageMedia.StartMediaData =
                intent?.getParcelableExtra("extra_media_to_start_data")!!

            when (pageMedia) {
                is PageGame -> addGameFragment(data)
                else -> addBrightcoveFragment(data)
            }
        }

        // Finishing without an earlier result lets finish record RESULT_OK.
        override fun onAdClosed() {
            supportFragmentManager.popBackStack()
            finish()
        }

        // Subscribed users get a dialog that also offers switching to offline mode; others get
        // only a retry.
        override fun fireNoInternetDialog(isUserSubscribed: Boolean, pageMedia: PageMedia) {
            when {
                isUserSubscribed -> showNoInternetOfflineModeDialog(pageMedia)
                !isUserSubscribed -> showNoInternetDialog(pageMedia)
            }
        }
    }

    override fun createPresenter(): MediaPresenter {
        return MediaPresenter(lifecycleScope, mediaPresenterActions)
    }

    /**
     * Posted to the shared EventBus and collected by processEvents; the data classes carry what
     * the matching dialog or handler needs.
     */
    sealed class Events : EventBus.Event() {
        object OnShowLogoutDialog : Events()
        object OnShowPrePayWallDialog : Events()
        object OnShowPreGigyaWallDialog : Events()
        data class OnShowBrightcoveErrorDialog(
            val mediaTypeEnum: MediaTypeEnum,
            val exception: BrightcoveMediaException
        ) : Events()

        object OnClose : Events()
        object OnFireOutOfUsageTimeDialog : Events()
        object OnMediaAddedToFavorites : Events()
        object OnMediaRemovedFromFavorites : Events()
        data class OnRecommendationItemClick(val mediaItem: PageMedia) : Events()
        data class OnFireNoInternetDialog(val isUserSubscribed: Boolean) : Events()
        data class OnShowAssetIsExpiredDialog(val dialogText: String) : Events()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragments itself, so the media is
        // loaded and a first fragment added only when there is no saved state.
        when (savedInstanceState) {
            null -> initPageMedia()
        }
        hideStatusBar()
        processEvents()
    }

    private fun processEvents() {
        // launchWhenResumed suspends the block while the activity is not resumed, so events are
        // only handled on a resumed screen. Each event goes to
        // MediaActivityProcessEventsInvokeSuspendInlinedCollectClosure1x1, which gets this
        // activity.
        lifecycleScope.launchWhenResumed {
            EventBus.events.collect(
                MediaActivityProcessEventsInvokeSuspendInlinedCollectClosure1x1(this@MediaActivity)
            )
        }
    }

    private fun initPageMedia() {
        // The intent must carry the start data; without it the !! throws a NullPointerException.
        val data: PageMedia.StartMediaData =
            intent?.getParcelableExtra("extra_media_to_start_data")!!
        mPresenter.initPageMedia(data.pageMediaId)
    }

    private fun addStartingFragment(pageMedia: PageMedia) {
        val data: PageMedia.StartMediaData =
            intent?.getParcelableExtra("extra_media_to_start_data")!!

        // Ads are shown only when the presenter allows them and the media itself is not marked as
        // an advertisement.
        val showAd = mPresenter.showAds() && pageMedia.isAdvertisement == false

        // Case by case: a game with ads gets the ad first. A game without ads starts directly. A
        // short PageVideo goes straight to Brightcove even when ads are on. Any other media with
        // ads gets the ad first, and without ads it goes to Brightcove.
        when {
            pageMedia is PageGame && showAd -> addAdFragment(data, pageMedia)
            pageMedia is PageGame && !showAd -> addGameFragment(data)
            showAd && (pageMedia is PageVideo && pageMedia.isShortVideo()) -> addBrightcoveFragment(data)
            showAd -> addAdFragment(data, pageMedia)
            !showAd -> addBrightcoveFragment(data)
        }
    }

    private fun addBrightcoveFragment(mediaToStart: PageMedia.StartMediaData) {
        val fragment = BrightcoveFragment.newInstance(
            mediaToStart.pageMediaId,
            mediaToStart.collectionId,
            mediaToStart.trackingMetaData
        )
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(BrightcoveFragment.TAG)
        // The player is added on top of whatever is in the container, while the game fragment
        // replaces it.
        transaction.add(fragmentContainerId, fragment, BrightcoveFragment.TAG)
        transaction.commit()
    }

    private fun addGameFragment(mediaToStart: PageMedia.StartMediaData) {
        val fragment = GameFragment.newInstance(mediaToStart)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(GameFragment.TAG)
        transaction.replace(fragmentContainerId, fragment, GameFragment.TAG)
        transaction.commit()
    }

    private fun addAdFragment(
        mediaToStart: PageMedia.StartMediaData,
        pageMedia: PageMedia
    ) {
        val fragment = AdFragment.newInstance(pageMedia, mediaToStart.trackingMetaData)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(AdFragment.TAG)
        transaction.add(fragmentContainerId, fragment, AdFragment.TAG)
        transaction.commit()
    }

    private fun hideStatusBar() {
        // Re-hides the status bar whenever the system UI visibility changes, so a revealed bar is
        // hidden again; onResume covers returning to the screen.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            UiUtil.hideStatusBar(window.decorView)
        }
    }

    override fun onResume() {
        super.onResume()
        UiUtil.hideStatusBar(window.decorView)
    }

    private fun showNoInternetDialog(pageMedia: PageMedia) =
        createNoInternetDialog(this) {
            // Retrying reloads the task in whichever matching fragment is currently added.
            reloadMediaTask(pageMedia)
        }.dismissAndShow(
            supportFragmentManager, "NAV_ID_DEFAULT_RETRY_DIALOG1001"
        )

    private fun showNoInternetOfflineModeDialog(pageMedia: PageMedia) =
        createNoInternetOfflineDialog(this, retry = {
            reloadMediaTask(pageMedia)
        }, switchToOffline = {
            setSaveResult(17, null)
            finish()
        }).dismissAndShow(
            supportFragmentManager,
            "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18"
        )

    private fun reloadMediaTask(pageMedia: PageMedia) {
        // When no matching fragment is added, the safe call skips the reload and nothing happens.
        when (pageMedia) {
            is PageGame -> getGameFragment()?.reloadMediaTask()
            else -> getBrightcoveFragment()?.reloadMediaTask()
        }
    }

    // Only the first result set for this activity is kept
    internal fun setSaveResult(resultCode: Int, data: Intent?) {
        if (!resultIsAlreadySet) {
            setResult(resultCode, data)
            resultIsAlreadySet = true
        }
    }

    override fun finish() {
        // Only fills in RESULT_OK when no path set a code earlier. The back sound plays on every
        // finish, whichever dialog or button led here.
        if (!resultIsAlreadySet) {
            setSaveResult(RESULT_OK, null)
        }
        interfaceSoundLogic.playBackSound()
        super.finish()
    }

    private val fragmentContainerId: Int
        get() = R.id.media_fragment_container

    private fun getBrightcoveFragment(): BrightcoveFragment? {
        // Returns the fragment found for the container only when it is a BrightcoveFragment that
        // is currently added, otherwise null; getGameFragment does the same for GameFragment.
        return supportFragmentManager.findFragmentById(fragmentContainerId).let {
            it as? BrightcoveFragment
        }?.takeIf {
            it.isAdded
        }
    }

    private fun getGameFragment(): GameFragment? {
        return supportFragmentManager.findFragmentById(fragmentContainerId).let {
            it as? GameFragment
        }?.takeIf {
            it.isAdded
        }
    }

    internal fun showPreGigyaWallDialog() =
        createPreGigyaWallDialog(this,
            Task.GeneralTask {
                // Closing the wall records result code 10 and then finishes.
                setSaveResult(10, null)
                finish()
            }
        ).dismissAndShow(supportFragmentManager, "NAV_ID_PRE_GIGYA_WALL")

    internal fun showPrePayWallDialog() =
        createPrepayWallDialog(this,
        Task.GeneralTask {
            // Closing the wall records result code 14 and then finishes.
            setSaveResult(14, null)
            finish()
        }
    ).dismissAndShow(supportFragmentManager, "NAV_ID_PRE_PAY_WALL")

    internal fun showLogoutDialog() {
        // Posting to the main looper shows the dialog on the main thread after the current work,
        // whatever thread the call comes from.
        Handler(Looper.getMainLooper()).post {
            val headerText = getString(R.string.error_gigya_authentication_header)
            val contentText = getString(R.string.error_gigya_authentication_content)

            fragmentStackUtil.navigateToFragmentAndAddToStack(
                DefaultAlertDialogFragment.newInstance(
                    headerText,
                    getString(R.string.navigate_to_login),
                    contentText
                ).apply {
                    // The button action is MediaActivityShowLogoutDialogClosure1x1x1, which gets
                    // this activity.
                    setGeneralButtonTask(MediaActivityShowLogoutDialogClosure1x1x1(this@MediaActivity))
                },
                "NAV_ID_DEFAULT_ALERT_DIALOG"
            )
        }
    }

    internal fun onRecommendationItemClicked(mediaItem: PageMedia) {
        val data: PageMedia.StartMediaData =
            intent?.getParcelableExtra("extra_media_to_start_data")!!

        // Flags the caller's tracking data as a recommendation, and this flagged object is then
        // carried into the new start data.
        data.trackingMetaData.apply {
            isRecommendation = true
        }

        // The clicked item's id and content type replace the current ones, while the collection,
        // tracking data and settings are kept; the !! throws if the item maps to no content type.
        val data2 = PageMedia.StartMediaData(
            mediaItem.id,
            mediaItem.mapToContentTypeEnum()!!,
            data.collectionId,
            data.trackingMetaData,
            data.settings
        )
        val resultIntent = Intent().apply {
            putExtra("extra_media_to_start_data", data2)
        }

        // Stored as result code 12 with the new start data, so it wins over the RESULT_OK fallback
        // when the activity later finishes.
        setSaveResult(12, resultIntent)

        // Only the player is asked to finish here; when no Brightcove fragment is added the call
        // is skipped.
        getBrightcoveFragment()?.finishBrightcovePlayer()
    }

    internal fun showBrightcoveErrorDialog(
        mediaTypeEnum: MediaTypeEnum,
        brightcoveMediaException: BrightcoveMediaException
    ) = dialogHandler.fireBrightcoveMediaErrorDialog(
        mediaTypeEnum, brightcoveMediaException,
        closeButtonTask = {
            finish()
        },
        generalButtonTask = {
            reportStacktrace(brightcoveMediaException.reason)
        }
    )

    private fun reportStacktrace(error: BrightcoveError?) {
        // Only an InternalPlayerError leads to the PIN dialog; any other reason, or null, does
        // nothing. After a correct PIN the presenter fetches the report data asynchronously and
        // hands it to MediaActivityReportStacktraceClosure1x1; closing the PIN dialog finishes the
        // activity.
        if (error is BrightcoveError.InternalPlayerError) {
            showPinDialog({
                mPresenter.getReportIntentDataAsync(
                    error,
                    MediaActivityReportStacktraceClosure1x1(this@MediaActivity)
                )
            }, {
                finish()
            })
        }
    }

    private fun showPinDialog(onSuccess: () -> Unit, onClosed: () -> Unit) {
        // Pushes the PIN dialog onto the fragment stack with the MEDIA_CHOOSER redirect and the
        // given callbacks.
        fragmentStackUtil.navigateToFragmentAndAddToStack(
            createPinFragmentDialog(this,
                RedirectScreenEnum.MEDIA_CHOOSER,
                false,
                onSuccess,
                onClosed
            ), "NAV_ID_PIN"
        )
    }

    internal fun showAssetIsExpiredDialog(dialogText: String) {
        val dialogCloseText =
            getString(R.string.download_deleted_invalid_dialog_close)

        DefaultAlertDialogFragment.newInstance(
            dialogText,
            dialogCloseText,
            buttonDrawableRes = R.drawable.ic_close
        ).apply {
            // The presenter is told first, then the activity finishes with whatever result was
            // set, or RESULT_OK.
            setGeneralButtonTask {
                mPresenter.onAssetExpiredGeneralButtonClick()
                finish()
            }
        }.let {
            fragmentStackUtil.navigateToFragmentAndAddToStack(
                it,
                "NAV_ID_DEFAULT_ALERT_DIALOG1013"
            )
        }
    }

    internal fun fireOutOfUsageTimeDialog(){
        // Records result code 8 before finishing, so the caller sees that code and not RESULT_OK.
        setSaveResult(8, null)
        finish()
    }

    override fun onBackPressed() {
        // With a Brightcove player added, back asks it to finish the player instead of closing the
        // activity; otherwise, for example over a game or ad, the activity finishes directly.
        when (val fragment = getBrightcoveFragment()) {
            null -> finish()
            else -> fragment.finishBrightcovePlayer()
        }
    }

    internal fun playRemoveFavoriteSound() {
        interfaceSoundLogic.playDeleteFavSound()
    }

    internal fun playAddFavoriteSound() {
        interfaceSoundLogic.playAddFavSound()
    }

}
