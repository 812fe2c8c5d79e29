package de.cyvivan.common.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException

fun FragmentManager.getFragment(fragmentTag: String): Fragment? = findFragmentByTag(fragmentTag)

fun DialogFragment.dismissAndShow(fragmentManager: FragmentManager, dialogFragmentTag: String) {
    (fragmentManager.getFragment(dialogFragmentTag) as? DialogFragment)?.dismiss()
    show(fragmentManager, dialogFragmentTag)
}

/**
 * Sets a callback to be called when the dialog is dismissed or
 * destroyed, be it by calling [DialogFragment.dismiss] or
 * simply rotating the screen to trigger the recreation of the
 * [DialogFragment].
 */
fun DialogFragment.onDialogDismissed(block: () -> Unit) {
    lifecycleScope.launchWhenResumed {
        val lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() = block()
        }
        try {
            lifecycle.addObserver(lifecycleObserver)
        } catch (exception: CancellationException) {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
