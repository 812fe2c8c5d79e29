package de.cyvivan.medienhub.ui.activities

import de.cyvivan.medienhub.ui.fragments.SettingsFragment
import de.cyvivan.medienhub.ui.fragments.SplashScreenFragment
import de.cyvivan.medienhub.utils.EventBus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Event flow collector for the splash screen events.
 *
 * When we get the [SplashScreenFragment.SplashScreenEvents.OnFinishSplashScreen] event, we can call the [onFinishSplashScreen] function.
 * When we get the [SettingsFragment.PrivacyManagerEvent.OnPrivacyManagerButtonClick] event, we can display the privacy manager
 */
class SplashScreenEventCollector(
    private val onFinishSplashScreen: () -> Unit,
    private val activity: MainActivity
): FlowCollector<EventBus.Event> {

    override suspend fun emit(value: EventBus.Event) {
        when(value){
            is SplashScreenFragment.SplashScreenEvents.OnFinishSplashScreen -> {
                onFinishSplashScreen()
            }
            is SettingsFragment.PrivacyManagerEvent.OnPrivacyManagerButtonClick -> {
                activity.showPrivacyManager()
            }
            else -> {}
        }
    }
}
