/*
 * Turns presenter requests into calls on its IMainPresenterDelegateEvents events object, so
 * presenters can ask for navigation, dialogs, bottom sheets and media playback without holding the
 * host screen. Each method forwards its arguments unchanged in one call, and the class keeps no
 * state of its own. The Navigation overrides map named destinations onto the generic stack events
 * by choosing the login, registration, password and account fragments and their tags.
 */
package de.cyvivan.medienhub.delegates

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.gigya.fragment.ChangePasswordFragment
import de.cyvivan.gigya.fragment.PasswordRecoveryFragment
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.ui.fragments.LegacyAccountFragment
import de.cyvivan.medienhub.ui.fragments.LegacyLoginFragment
import de.cyvivan.medienhub.ui.fragments.LegacyRegistrationFragment
import de.cyvivan.medienhub.ui.model.media.page.PageMedia

/**
 * Implements Navigation by sending every destination through the fragment-stack events below, so
 * the receiver only needs the generic stack operations.
 */
class MainPresenterDelegate : MVPEventEmitter<MainPresenterDelegate.IMainPresenterDelegateEvents>(),
    Navigation {

    /**
     * Starts a specific Activity for an intent.
     * @param intent Intent to open
     * @param intentTitle A title for the intent
     */
    fun startActivityForIntent(intent: Intent, intentTitle: String?) {
        events.startActivityForIntent(intent, intentTitle)
    }

    fun navigateToFragmentAndAddToStack(fragment: Fragment, fragmentTag: String) {
        events.navigateToFragmentAndAddToStack(fragment, fragmentTag)
    }

    fun replaceTopFragmentOnStack(fragment: Fragment, fragmentTag: String) {
        events.replaceTopFragmentOnStack(fragment, fragmentTag)
    }

    /**
     * Pushes by class rather than by instance, so the login arguments travel as a Bundle and the
     * receiver builds the fragment; args may be null.
     */
    override fun navigateToLogin(args: Bundle?) {
        events.navigateToFragmentAndAddToStack(
            LegacyLoginFragment::class.java,
            "LoginFragmentTag",
            args
        )
    }

    /**
     * Builds a new fragment on every call and uses the instance overload, so no arguments are
     * passed.
     */
    override fun navigateToRegistration() {
        events.navigateToFragmentAndAddToStack(LegacyRegistrationFragment() as Fragment, "RegistrationFragmentTag")
    }

    /**
     * The password screens take no arguments, which is why the class-based overload gets an
     * explicit null Bundle.
     */
    override fun navigateToPasswordRecovery() {
        events.navigateToFragmentAndAddToStack(
            PasswordRecoveryFragment::class.java,
            "PasswordRecoveryFragmentTag",
            null
        )
    }

    override fun navigateToChangePassword() {
        events.navigateToFragmentAndAddToStack(
            ChangePasswordFragment::class.java,
            "ChangePasswordFragmentTag",
            null
        )
    }

    override fun navigateToAccountInfo() {
        events.navigateToFragmentAndAddToStack(LegacyAccountFragment() as Fragment, "AccountSettingsFragmentTag")
    }

    override fun navigateBack() {
        events.navigateBack()
    }

    /**
     * The names differ from the events: navigateBackUntilRoot emits popBackStackUntilRoot, and
     * navigateBackUntilParentArea below emits popBackStackUntilParentArea.
     */
    override fun navigateBackUntilRoot() {
        events.popBackStackUntilRoot()
    }

    override fun navigateBackUntilParentArea() {
        events.popBackStackUntilParentArea()
    }

    fun showBottomSheet(bottomSheetDialogFragment: BottomSheetDialogFragment) {
        events.showBottomSheet(bottomSheetDialogFragment)
    }

    fun restartUsageTimeCheck() {
        events.restartUsageTimeCheck()
    }

    /**
     * The retry lambda is passed on as is, and the receiver of the dialog event decides whether
     * and when it runs.
     */
    fun fireOfflineValidationFailedDialog(retryTask: (() -> Unit)) {
        events.fireOfflineValidationFailedDialog(retryTask)
    }

    fun fireSubscriptionErrorDialog() {
        events.fireSubscriptionErrorDialog()
    }

    fun showProfileChooserDialog() {
        events.showProfileChooserDialog()
    }

    fun startMedia(
        mediaToStart: PageMedia.StartMediaData,
        originScreenEnum: OriginScreenEnum
    ) {
        events.startMedia(mediaToStart, originScreenEnum)
    }


    /**
     * The host implements this contract to receive the requests. navigateToFragmentAndAddToStack
     * has two overloads: one takes a ready fragment and a tag, the other a fragment class, a tag
     * and an optional Bundle.
     */
    interface IMainPresenterDelegateEvents : MVPEvents {
        fun startActivityForIntent(intent: Intent, intentTitle: String?)
        fun replaceTopFragmentOnStack(fragment: Fragment, fragmentTag: String)
        fun navigateToFragmentAndAddToStack(fragment: Fragment, fragmentTag: String)
        fun <T : Fragment> navigateToFragmentAndAddToStack(
            fragmentClass: Class<T>,
            tag: String,
            args: Bundle?
        )
        fun navigateBack()
        fun popBackStackUntilRoot()
        fun showBottomSheet(bottomSheetDialogFragment: BottomSheetDialogFragment)
        fun restartUsageTimeCheck()
        fun fireOfflineValidationFailedDialog(retryTask: (() -> Unit))
        fun fireSubscriptionErrorDialog()
        fun showProfileChooserDialog()
        fun popBackStackUntilParentArea()
        fun startMedia(mediaToStart: PageMedia.StartMediaData, originScreenEnum: OriginScreenEnum)
    }
}
