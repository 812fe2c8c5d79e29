/*
 * Builds fragment-lifecycle callbacks that reattach caller-supplied actions to specific dialog
 * fragments each time the FragmentManager creates them. Each function returns an anonymous
 * FragmentLifecycleCallbacks whose onFragmentCreated checks both the fragment's class and its
 * exact tag. On a match it injects the lambdas or task through the fragment's setters or fields,
 * and any other fragment passes through untouched. Before returning, each object is handed to
 * setLifecycleAwareCallbacks with the lifecycle scope and FragmentManager, so the caller gets back
 * the same instance that was registered.
 */
package de.cyvivan.medienhub.utils

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope

import de.cyvivan.common.extensions.setLifecycleAwareCallbacks
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.ui.fragments.DefaultAlertChoiceDialogFragment
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.DefaultRetryDialogFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.fragments.PreGigyaWallDialogFragment
import de.cyvivan.medienhub.ui.fragments.PrePayWallDialogFragment

/**
 * Injecting in onFragmentCreated rather than when the dialog is shown means a
 * DefaultRetryDialogFragment rebuilt by the FragmentManager gets retry again, since a lambda held
 * by the old instance is not carried over to the new one.
 */
fun setNoInternetDialogCallbacks(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    retry: () -> Unit
): FragmentManager.FragmentLifecycleCallbacks {
    return object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is DefaultRetryDialogFragment) {
                // The tag check keeps this apart from setGeneralErrorDialogCallbacks: both match
                // DefaultRetryDialogFragment, so a dialog tagged with the 1015 tag is left to that
                // callback, while one tagged with this tag gets this retry.
                if (f.tag == "NAV_ID_DEFAULT_RETRY_DIALOG1001") {
                    f.retryTask = retry
                }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }.also { callbacks ->
        setLifecycleAwareCallbacks(lifecycleScope, fragmentManager, callbacks)
    }
}

/**
 * One choice dialog gets both buttons wired, the negative action running switchToOffline and the
 * positive running retry; swapping the two setter calls would swap which choice triggers which
 * lambda.
 */
fun setNoInternetOfflineDialogCallbacks(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    retry: () -> Unit,
    switchToOffline: () -> Unit
): FragmentManager.FragmentLifecycleCallbacks {
    return object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is DefaultAlertChoiceDialogFragment) {
                if (f.tag == "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18") {
                    f.setNegativeAction(switchToOffline)
                    f.setPositiveAction(retry)
                }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }.also { callbacks ->
        setLifecycleAwareCallbacks(lifecycleScope, fragmentManager, callbacks)
    }
}

/**
 * Same shape as setNoInternetDialogCallbacks, but only the retry dialog carrying the 1015 tag
 * receives this retry lambda.
 */
fun setGeneralErrorDialogCallbacks(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    retry: () -> Unit
): FragmentManager.FragmentLifecycleCallbacks {
    return object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is DefaultRetryDialogFragment) {
                if (f.tag == "NAV_ID_DEFAULT_RETRY_DIALOG1015") {
                    f.retryTask = retry
                }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }.also { callbacks ->
        setLifecycleAwareCallbacks(lifecycleScope, fragmentManager, callbacks)
    }
}

/**
 * The task itself is passed instead of a lambda; what setMoreInfoAction does with it is left to
 * PrePayWallDialogFragment.
 */
fun setPrePayWallDialogCallbacks(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    task: Task.GeneralTask
): FragmentManager.FragmentLifecycleCallbacks {
    return object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is PrePayWallDialogFragment) {
                if (f.tag == "NAV_ID_PRE_PAY_WALL") {
                    f.setMoreInfoAction(task)
                }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }.also { callbacks ->
        setLifecycleAwareCallbacks(lifecycleScope, fragmentManager, callbacks)
    }
}

/**
 * Both lambdas are assigned together, so a recreated PinFragment tagged NAV_ID_PIN regains
 * onSuccess and onClosed, while a PinFragment with any other tag gets neither.
 */
fun setPinDialogCallbacks(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    onSuccess: () -> Unit,
    onClosed: () -> Unit
): FragmentManager.FragmentLifecycleCallbacks {
    return object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is PinFragment) {
                if (f.tag == "NAV_ID_PIN") {
                    f.onSuccess = onSuccess
                    f.onClosed = onClosed
                }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }.also { callbacks ->
        setLifecycleAwareCallbacks(lifecycleScope, fragmentManager, callbacks)
    }
}

/**
 * Mirrors setPrePayWallDialogCallbacks for PreGigyaWallDialogFragment, matching only the
 * NAV_ID_PRE_GIGYA_WALL tag.
 */
fun setPreGigyaWallDialogCallbacks(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    task: Task.GeneralTask
): FragmentManager.FragmentLifecycleCallbacks {
    return object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is PreGigyaWallDialogFragment) {
                if (f.tag == "NAV_ID_PRE_GIGYA_WALL") {
                    f.setMoreInfoAction(task)
                }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }.also { callbacks ->
        setLifecycleAwareCallbacks(lifecycleScope, fragmentManager, callbacks)
    }
}

/**
 * Only DefaultAlertDialogFragment instances tagged consent_dialog_tag receive onNextClick through
 * setGeneralButtonTask; other alert dialogs are not touched by this callback.
 */
fun setConsentDialogCallbacks(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    onNextClick: () -> Unit
): FragmentManager.FragmentLifecycleCallbacks {
    return object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is DefaultAlertDialogFragment) {
                if (f.tag == "consent_dialog_tag") {
                    f.setGeneralButtonTask(onNextClick)
                }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }.also { callbacks ->
        setLifecycleAwareCallbacks(lifecycleScope, fragmentManager, callbacks)
    }
}
