/*
 * Suspends while collecting EventBus.events and hands each event to a SplashScreenEventCollector
 * built with the finish callback and the activity. invoke returns only when the flow completes,
 * the collector throws or the coroutine is cancelled.
 */
package de.cyvivan.medienhub.ui.activities

import de.cyvivan.medienhub.utils.EventBus
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the event bus events for the splash screen
 */
internal class MainActivityShowSplashScreenClosure(
    private val onFinishSplashScreen: () -> Unit,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.events.collect(
            SplashScreenEventCollector(
                onFinishSplashScreen = onFinishSplashScreen,
                activity = activity
            )
        )
    }
}
