/*
 * Builds the app's dialog fragments and returns them unshown, leaving display to the caller. Most
 * dialog kinds have one private builder that takes a LifecycleCoroutineScope and a
 * FragmentManager, plus a Context when it needs strings. Public Fragment and AppCompatActivity
 * overloads pull these values from the host and delegate to that builder. Each private builder
 * creates the fragment, then inside also passes the scope, manager and caller lambdas to a
 * matching set...Callbacks function; the new dialog itself is not handed over. The offline-mode,
 * deep-link and Wi-Fi builders instead read text from a ResourceProvider and register no such
 * callbacks.
 */
package de.cyvivan.medienhub.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.DeepLinkLogic
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.ui.fragments.DefaultAlertChoiceDialogFragment
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.DefaultRetryDialogFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.fragments.PreGigyaWallDialogFragment
import de.cyvivan.medienhub.ui.fragments.PrePayWallDialogFragment
import de.cyvivan.videos.R

/**
 * Core of the no-internet dialog that offers both reconnecting and offline mode. The reconnect
 * text and icon sit on the positive button and the offline-mode text and icon on the negative one;
 * setNoInternetOfflineDialogCallbacks decides which lambda each button triggers.
 */
private fun createNoInternetOfflineDialog(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    retry: () -> Unit,
    switchToOffline: () -> Unit
): DefaultAlertChoiceDialogFragment {
    return DefaultAlertChoiceDialogFragment.newInstance(
        dialogTitle = context.getString(R.string.error_no_internet_general_header),
        dialogContent = context.getString(R.string.error_no_internet_offline_content),
        positiveBtnText = context.getString(R.string.button_reconnect_text),
        negativeBtnText = context.getString(R.string.error_no_internet_button_offline_mode),
        positiveButtonDrawableRes = R.drawable.ic_retry_connect,
        negativeButtonDrawableRes = R.drawable.ic_connection_unavailable
    ).also {
        // Runs once per built dialog, before anything is shown, with the host's scope and fragment
        // manager.
        setNoInternetOfflineDialogCallbacks(lifecycleScope, fragmentManager, retry, switchToOffline)
    }
}

/**
 * requireContext and requireFragmentManager throw IllegalStateException if the fragment is not
 * attached, so call this only while the fragment is added.
 */
fun createNoInternetOfflineDialog(
    fragment: Fragment,
    retry: () -> Unit,
    switchToOffline: () -> Unit
): DefaultAlertChoiceDialogFragment {
    return createNoInternetOfflineDialog(
        context = fragment.requireContext(),
        lifecycleScope = fragment.lifecycleScope,
        fragmentManager = fragment.requireFragmentManager(),
        retry = retry,
        switchToOffline = switchToOffline
    )
}

/**
 * Uses the activity itself as the Context and its supportFragmentManager as the manager.
 */
fun createNoInternetOfflineDialog(
    activity: AppCompatActivity,
    retry: () -> Unit,
    switchToOffline: () -> Unit
): DefaultAlertChoiceDialogFragment {
    return createNoInternetOfflineDialog(
        context = activity,
        lifecycleScope = activity.lifecycleScope,
        fragmentManager = activity.supportFragmentManager,
        retry = retry,
        switchToOffline = switchToOffline
    )
}

// region noInternet
private fun createNoInternetDialog(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    retry: () -> Unit
): DefaultRetryDialogFragment {
    // Single-button variant: isDialogClosable is fixed to false here, unlike the general-error
    // builder, where the caller chooses.
    return DefaultRetryDialogFragment.newInstance(
        header = context.getString(R.string.error_no_internet_premium_header),
        content = context.getString(R.string.error_no_internet_general_content),
        buttonText = context.getString(R.string.button_reconnect_text),
        isDialogClosable = false,
        buttonDrawableRes = R.drawable.ic_retry_connect
    ).also {
        setNoInternetDialogCallbacks(lifecycleScope, fragmentManager, retry)
    }
}

/**
 * Activity overload; the retry lambda is forwarded unchanged to setNoInternetDialogCallbacks.
 */
fun createNoInternetDialog(
    activity: AppCompatActivity,
    retry: () -> Unit
): DefaultRetryDialogFragment {
    return createNoInternetDialog(
        context = activity,
        lifecycleScope = activity.lifecycleScope,
        fragmentManager = activity.supportFragmentManager,
        retry = retry
    )
}

fun createNoInternetDialog(
    fragment: Fragment,
    retry: () -> Unit
): DefaultRetryDialogFragment {
    return createNoInternetDialog(
        context = fragment.requireContext(),
        lifecycleScope = fragment.lifecycleScope,
        fragmentManager = fragment.requireFragmentManager(),
        retry = retry
    )
}
// endregion

// region generalError
private fun createGeneralErrorDialog(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    retry: () -> Unit,
    isDialogClosable: Boolean
): DefaultRetryDialogFragment {
    // Shares the reconnect button text with the no-internet dialogs. The trailing unnamed argument
    // binds to the fifth parameter of newInstance, because Kotlin accepts a positional argument
    // after named ones only when those named ones sit in their own positions.
    return DefaultRetryDialogFragment.newInstance(
        header = context.getString(R.string.error_gigya_authentication_header),
        content = context.getString(R.string.error_general_content),
        buttonText = context.getString(R.string.button_reconnect_text),
        isDialogClosable = isDialogClosable,
        1002
    ).also { dialog ->
        setGeneralErrorDialogCallbacks(lifecycleScope, fragmentManager, retry)
    }
}

/**
 * Only a Fragment overload exists. isDialogClosable defaults to true, and it is declared before
 * retry so callers can pass retry as a trailing lambda.
 */
fun createGeneralErrorDialog(
    fragment: Fragment,
    isDialogClosable: Boolean = true,
    retry: () -> Unit
): DefaultRetryDialogFragment {
    return createGeneralErrorDialog(
        context = fragment.requireContext(),
        lifecycleScope = fragment.lifecycleScope,
        fragmentManager = fragment.requireFragmentManager(),
        isDialogClosable = isDialogClosable,
        retry = retry

    )
}
// endregion

// region paywalls
private fun createPrepayWallDialog(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    task: Task.GeneralTask
): PrePayWallDialogFragment {
    // The paywall fragment takes no arguments; the task reaches only setPrePayWallDialogCallbacks,
    // together with the host's scope and fragment manager.
    return PrePayWallDialogFragment()
        .also {
            setPrePayWallDialogCallbacks(lifecycleScope, fragmentManager, task)
        }
}

fun createPrepayWallDialog(fragment: Fragment, task: Task.GeneralTask): PrePayWallDialogFragment {
    return createPrepayWallDialog(
        lifecycleScope = fragment.lifecycleScope,
        fragmentManager = fragment.requireFragmentManager(),
        task = task
    )
}

fun createPrepayWallDialog(activity: AppCompatActivity, task: Task.GeneralTask): PrePayWallDialogFragment {
    return createPrepayWallDialog(
        lifecycleScope = activity.lifecycleScope,
        fragmentManager = activity.supportFragmentManager,
        task = task
    )
}
// endregion

// region preGigyaPaywall
private fun createPreGigyaWallDialog(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    task: Task.GeneralTask
): PreGigyaWallDialogFragment {
    // Same shape as the prepay builder: a fragment built with no arguments, whose task goes only
    // to setPreGigyaWallDialogCallbacks.
    return PreGigyaWallDialogFragment()
        .also { dialog ->
            setPreGigyaWallDialogCallbacks(lifecycleScope, fragmentManager, task)
        }
}

fun createPreGigyaWallDialog(fragment: Fragment, task: Task.GeneralTask): PreGigyaWallDialogFragment {
    return createPreGigyaWallDialog(
        lifecycleScope = fragment.lifecycleScope,
        fragmentManager = fragment.requireFragmentManager(),
        task = task
    )
}

fun createPreGigyaWallDialog(activity: AppCompatActivity, task: Task.GeneralTask): PreGigyaWallDialogFragment {
    return createPreGigyaWallDialog(
        lifecycleScope = activity.lifecycleScope,
        fragmentManager = activity.supportFragmentManager,
        task = task
    )
}
// endregion

// region offlineMode
fun createSwitchToOfflineModeDialog(resourceProvider: ResourceProvider): DefaultAlertDialogFragment {
    // Needs no host, because its texts come from the ResourceProvider. It registers no callbacks
    // and cannot be dismissed, since isDialogClosable is false.
    return DefaultAlertDialogFragment.newInstance(
        warningText = resourceProvider.getString(R.string.dialog_offline_modus_activate_title),
        contentText = resourceProvider.getString(R.string.dialog_offline_modus_activate_message),
        defaultBtnText = resourceProvider.getString(R.string.default_btn_text),
        isDialogClosable = false
    )
}
// endregion

// region pinFragment
private fun createPinFragmentDialog(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    redirectScreen: RedirectScreenEnum,
    isFooterEnabled: Boolean,
    onSuccess: () -> Unit,
    onClosed: () -> Unit
): PinFragment {
    // The pin screen receives the redirect target and the footer flag as arguments. onSuccess and
    // onClosed go to setPinDialogCallbacks instead of to the fragment.
    return PinFragment.newInstance(
        redirectScreenEnum = redirectScreen,
        isFooterEnabled = isFooterEnabled
    ).also {
        setPinDialogCallbacks(lifecycleScope, fragmentManager, onSuccess, onClosed)
    }
}

/**
 * Only an activity overload exists for the pin dialog.
 */
fun createPinFragmentDialog(
    activity: AppCompatActivity,
    redirectScreen: RedirectScreenEnum,
    isFooterEnabled: Boolean,
    onSuccess: () -> Unit,
    onClosed: () -> Unit
): PinFragment {
    return createPinFragmentDialog(
        lifecycleScope = activity.lifecycleScope,
        fragmentManager = activity.supportFragmentManager,
        redirectScreen = redirectScreen,
        isFooterEnabled = isFooterEnabled,
        onSuccess = onSuccess,
        onClosed = onClosed
    )
}
// endregion

// region deepLink
fun createDeepLinkErrorDialog(
    deepLinkDialogDetail: DeepLinkLogic.DeepLinkDialogDetail,
    resourceProvider: ResourceProvider
): DefaultAlertDialogFragment {
    // All three texts are resource ids carried by the deep-link detail and resolved here; the
    // dialog is closable and gets no callbacks.
    return DefaultAlertDialogFragment.newInstance(
        warningText = resourceProvider.getString(deepLinkDialogDetail.titleTextResId),
        contentText = resourceProvider.getString(deepLinkDialogDetail.contentTextResId),
        defaultBtnText = resourceProvider.getString(deepLinkDialogDetail.buttonTextResId),
        isDialogClosable = true
    )
}
// endregion

// region consent
private fun createConsentDialog(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    resourceProvider: ResourceProvider,
    onNextClick: () -> Unit
): DefaultAlertDialogFragment {
    // Both strings are passed positionally, so they bind to the first two declared parameters of
    // newInstance. The dialog is non-closable, and onNextClick is wired only through
    // setConsentDialogCallbacks.
    return DefaultAlertDialogFragment
        .newInstance(
            resourceProvider.getString(R.string.consent_changes_warning_text),
            resourceProvider.getString(R.string.dialog_button_next),
            isDialogClosable = false
        )
        .also { dialog ->
            setConsentDialogCallbacks(lifecycleScope, fragmentManager, onNextClick)
        }
}

fun createConsentDialog(
    fragment: Fragment,
    resourceProvider: ResourceProvider,
    onNextClick: () -> Unit
): DefaultAlertDialogFragment {
    return createConsentDialog(
        lifecycleScope = fragment.lifecycleScope,
        fragmentManager = fragment.requireFragmentManager(),
        resourceProvider = resourceProvider,
        onNextClick = onNextClick
    )
}
// endregion

// region wifiRestriction
fun createRestrictedToWifiDialog(
    resourceProvider: ResourceProvider,
    mediaType: ContentTypeEnum,
    openParentAreaTask: () -> Unit
): DefaultAlertChoiceDialogFragment {
    // This when is an expression with no else branch, so the compiler requires every
    // ContentTypeEnum entry to appear. Adding an entry stops the build until it is mapped here.
    val warning = when (mediaType) {
        ContentTypeEnum.game -> {
            resourceProvider.getString(R.string.wlan_warning_game)
        }
        // format and video share the video warning text.
        ContentTypeEnum.format,
        ContentTypeEnum.video -> {
            resourceProvider.getString(R.string.wlan_warning_video)
        }
        ContentTypeEnum.audio -> {
            resourceProvider.getString(R.string.wlan_warning_audio)
        }
    }

    // No title is passed. The positive button shows the Wi-Fi warning button text and the negative
    // button shows the default button text.
    return DefaultAlertChoiceDialogFragment.newInstance(
        positiveBtnText = resourceProvider.getString(R.string.wlan_warning_btn),
        negativeBtnText = resourceProvider.getString(R.string.default_btn_text),
        dialogContent = warning
    ).also {
        // Only the negative action is set, and it is set directly on the instance, so the negative
        // button runs openParentAreaTask.
        it.setNegativeAction(negativeAction = openParentAreaTask)
    }
}
// endregion
