/*
 * Shows the media chooser screen and carries out what its presenter asks for: retry and wall
 * dialogs, navigation to the pin screen and collection sheets, and the mascot animations. The
 * presenter is created with this fragment as its event target and shares one AnimationScheduler
 * with animationUtil. animationUtil is also given this fragment, which answers its
 * IAnimationListener calls. In onCreate, the presenter's suspendingDialogsHandler is bound to a
 * delegate. That delegate shows dialogs through showErrorDialog and gets the user's choice back
 * through onDialogResult. When the view is destroyed, the queued animations and the media player
 * are stopped.
 */
package de.cyvivan.medienhub.ui.fragments

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import de.renvivex.rtl.medienhub.android.databinding.FragmentMediaChooserBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.CharacterEnum
import de.cyvivan.medienhub.enums.InfoAnimationEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.MainLogic
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.ui.listeners.IAnimationListener
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter
import de.cyvivan.medienhub.ui.presenters.events.IAnimationEvents
import de.cyvivan.medienhub.utils.AnimationDrawableUtil
import de.cyvivan.medienhub.utils.AnimationScheduler
import de.cyvivan.medienhub.utils.AnimationUtil
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.createPreGigyaWallDialog
import de.cyvivan.medienhub.utils.createPrepayWallDialog
import de.cyvivan.medienhub.utils.createGeneralErrorDialog
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler.SuspendingDialog
import de.cyvivan.medienhub.utils.coroutines.SuspendingDialogsLifecycleDelegate
import de.cyvivan.medienhub.utils.coroutines.bind
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

/**
 * The wall: the hubs of the current child's media, the formats, the favourites and the mascot.
 */
class MediaChooserFragment : ANavigationFragment<MediaChooserPresenter, FragmentMediaChooserBinding>(),
    MediaChooserPresenter.IMediaChooserEvents, IAnimationEvents, IAnimationListener {

    /**
     * Resolved lazily by Koin on first access; only dataLogic is read here, for the
     * first-app-start flag in changeCharacter.
     */
    private val dataLogic by inject<DataLogic>()
    private val mainLogic by inject<MainLogic>()
    private val resourceProvider by inject<ResourceProvider>()

    override val layoutId = R.layout.fragment_media_chooser

    override val presenterBindingId = 27

    /**
     * Used only to push the consent pin screen onto the back stack.
     */
    private val mainPresenterDelegate = MainPresenterDelegate()
    /**
     * One scheduler is shared by the presenter and animationUtil; disableAllAnimations and
     * onDestroyView both empty its queue.
     */
    private val animationScheduler = AnimationScheduler(this)
    /**
     * Must stay below animationScheduler, because property initializers run in declaration order
     * and the scheduler would still be null here otherwise.
     */
    private val animationUtil = AnimationUtil(this, animationScheduler)

    /**
     * The delegate gets showErrorDialog to display dialogs; each answer comes back as
     * onDialogResult(false) for retry or onDialogResult(true) for switching to offline mode.
     */
    private val suspendingDialogsDelegate = SuspendingDialogsLifecycleDelegate(this, ::showErrorDialog)

    /**
     * The presenter gets this fragment for its events and the same scheduler that animationUtil
     * uses.
     */
    override fun createPresenter() = MediaChooserPresenter(this, animationScheduler, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the presenter's dialog requests to this fragment's delegate, once for each time
        // the fragment is created.
        mPresenter.suspendingDialogsHandler.bind(suspendingDialogsDelegate)
    }

    // The retry dialogs of the presenter's failed loads
    private fun showErrorDialog(dialogType: SuspendingDialog) {
        // Each dialog reports the user's choice to the delegate exactly once, in the dialog's own
        // callback.
        when (dialogType) {
            // With the offline choice, the delegate is answered with true before the presenter
            // switches to offline mode; retry answers false.
            SuspendingDialog.NoInternetOfflineDialog -> createNoInternetOfflineDialog(this, retry = {
                suspendingDialogsDelegate.onDialogResult(false)
            }, switchToOffline = {
                suspendingDialogsDelegate.onDialogResult(true)
                mPresenter.switchToOffline()
            }).dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
            SuspendingDialog.NoInternetDialog -> createNoInternetDialog(this) {
                suspendingDialogsDelegate.onDialogResult(false)
            }.dismissAndShow(requireFragmentManager(), "NAV_ID_DEFAULT_RETRY_DIALOG1001")
            // Both general error variants share one dialog; the second argument is true only for
            // GeneralErrorDialog, so NonClosableGeneralErrorDialog passes false.
            SuspendingDialog.GeneralErrorDialog, SuspendingDialog.NonClosableGeneralErrorDialog ->
                createGeneralErrorDialog(this, dialogType == SuspendingDialog.GeneralErrorDialog) {
                    suspendingDialogsDelegate.onDialogResult(false)
                }.dismissAndShow(requireFragmentManager(), "NAV_ID_DEFAULT_RETRY_DIALOG1015")
        }
    }

    /**
     * Public entry that only forwards to the presenter.
     */
    fun offlineModeActivated() {
        mPresenter.offlineModeActivated()
    }

    /**
     * Drops queued animations and stops the player once the view is gone, so no queued animation
     * or sound keeps running for it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animationScheduler.clearAnimationQueue()
        animationUtil.stopMediaPlayer()
    }

    // region IMediaChooserEvents

    override fun showCollectionBottomSheetFragment(collection: PageCollection, types: List<String>) {
        // The sheet gets only the collection's id and name plus the types, not the collection
        // object.
        CollectionBottomSheetFragment.newInstance(collection.id, collection.name, types)
            .dismissAndShow(requireFragmentManager(), CollectionBottomSheetFragment.TAG)
    }

    override fun showConsentAlertDialog() {
        // Consent goes through the pin screen with the CONSENT redirect, added to the back stack.
        mainPresenterDelegate.navigateToFragmentAndAddToStack(PinFragment.newInstance(RedirectScreenEnum.CONSENT), "NAV_ID_PIN")
    }

    override fun showPrePayWallScreen() {
        // The dialog's task calls the presenter's showPayWallScreen when the task is run.
        createPrepayWallDialog(this, Task.GeneralTask {
            mPresenter.showPayWallScreen()
        }).dismissAndShow(requireFragmentManager(), "NAV_ID_PRE_PAY_WALL")
    }

    override fun showPreGigyaWallScreen() {
        // Same pattern as the prepay wall, with the task leading to showGigyaWallScreen.
        createPreGigyaWallDialog(this, Task.GeneralTask {
            mPresenter.showGigyaWallScreen()
        }).dismissAndShow(requireFragmentManager(), "NAV_ID_PRE_GIGYA_WALL")
    }

    override fun showPinFragmentForOnlineMode() {
        // This fragment is set as target with request code 16, so the pin result arrives in
        // onActivityResult below.
        PinFragment.newInstance(RedirectScreenEnum.SWITCH_TO_ONLINE_MODE).apply { setTargetFragment(this@MediaChooserFragment, 16) }
            .dismissAndShow(requireFragmentManager(), "NAV_ID_PIN")
    }

    // request and result 16: the parents' gate lets the parent switch back to online mode
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other pair of codes, including a cancelled pin entry, is ignored.
        if (requestCode == 16 && resultCode == 16) mPresenter.handleCorrectPinSwitchToOnlineMode()
    }

    // endregion

    // region IAnimationEvents

    override fun startFadeBackgroundAnimation() {
        // Fades the background fully out, then back to opaque in the end action, using the default
        // animation duration.
        binding.ivBackground.animate().alpha(0f).withEndAction { binding.ivBackground.animate().alpha(1f) }
    }

    override fun startCharacterChangeAnimation() {
        animationUtil.playHubSwitchAnimation(binding.animationImageView)
    }

    override fun disableAllAnimations() {
        // Sets the flag and empties the queue; enableAllAnimations only clears the flag, so
        // dropped animations are not replayed.
        animationUtil.disableAllAnimations = true
        animationScheduler.clearAnimationQueue()
    }

    override fun enableAllAnimations() {
        animationUtil.disableAllAnimations = false
    }

    override fun changeCharacter(newCharacter: CharacterEnum) {
        // Whether this is the first app start is passed along with the new character.
        animationUtil.onCharacterChange(newCharacter, dataLogic.isFirstAppStart(), binding.animationImageView)
    }

    override fun playInfoAnimation(character: CharacterEnum) {
        // Always plays the first InfoAnimationEnum constant in declaration order.
        animationUtil.playInfoAnimation(character, binding.animationImageView, InfoAnimationEnum.values().first())
    }

    override fun playGenericAnimation(character: CharacterEnum) {
        animationUtil.tryToPlayGenericAnimation(character, binding.animationImageView)
    }

    override fun onMediaChooserStart() {
        animationUtil.loopIdleAnimation(binding.animationImageView)
    }

    // endregion

    // region IAnimationListener

    override fun onCharacterChange(character: CharacterEnum) {
        // Stores the character on animationUtil for the animations that follow.
        animationUtil.character = character
    }

    override fun onReady(animationFrames: List<AnimationDrawableUtil.AnimationFrame>, callback: () -> Unit) {
        // One-shot, so the drawable stays on the last frame instead of looping.
        val animation = AnimationDrawable().apply { isOneShot = true }
        // Frames with a null drawable are left out of the animation but still counted in the delay
        // below.
        animationFrames.forEach { frame -> frame.drawable?.let { animation.addFrame(it, frame.duration) } }
        binding.animationImageView.setImageDrawable(animation)
        animation.start()
        // The callback runs after the sum of all frame durations. For example, frames of 80, 80
        // and 120 ms give a 280 ms delay.
        binding.animationImageView.postDelayed({ callback() }, animationFrames.sumOf { it.duration }.toLong())
    }

    override fun restartIdleTimer() {
        mPresenter.restartUserIdleTimer()
    }

    /**
     * Menu sound counts as enabled when soundSettings or its menu value is null.
     */
    override fun requestIsMenuSoundSettingsEnabled(): Boolean = mPresenter.getSettings().soundSettings?.menu ?: true

    /**
     * Hubs count as shown only while neither the formats nor the favourites are shown.
     */
    override fun requestAreHubsShown(): Boolean = !mPresenter.isFormatShown.get() && !mPresenter.isFavoriteShown.get()

    override fun highlightOneRecyclerItem() {
        // Presses the first child the list has laid out; does nothing when the list has no
        // children.
        binding.mediaRecyclerView.getChildAt(0)?.isPressed = true
    }

    override fun highlightFormats() {
        binding.btnFormats.isPressed = true
    }

    override fun highlightFilter() {
        // Highlighting the filter means setting the pressed state on btnVideos.
        binding.btnVideos.isPressed = true
    }

    // endregion
}
