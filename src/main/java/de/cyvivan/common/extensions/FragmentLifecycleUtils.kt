package de.cyvivan.common.extensions

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitCancellation

/**
 * Registers lifecycle-aware callbacks by launching a [LifecycleCoroutineScope.launchWhenCreated]
 * job, and unregisters those callbacks if the job is canceled.
 *
 * @param lifecycleScope the [LifecycleCoroutineScope] where the job of setting the callbacks
 * will be launched.
 * @param fragmentManager the [FragmentManager] where the callbacks will be registered.
 * @param fragmentLifecycleCallbacks the [FragmentLifecycleCallbacks] that will be registered
 * by the [fragmentManager]
 */
fun setLifecycleAwareCallbacks(lifecycleScope: LifecycleCoroutineScope,
                               fragmentManager: FragmentManager,
                               fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks) {
    // Registration waits until the lifecycle reaches CREATED; the scope is cancelled on destroy,
    // which ends this job.
    lifecycleScope.launchWhenCreated {
        try {
            // false: only fragments of this manager are reported, not nested child fragments.
            fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
            // Suspends forever, keeping the callbacks registered until cancellation.
            awaitCancellation()
        } catch (exception: CancellationException) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        }
    }
}
