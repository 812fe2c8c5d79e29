/*
 * Registers a Koin module building seven analytics interactors, each wrapping the Analytics
 * instance resolved from the container. Nothing here binds Analytics, so a module providing it
 * must also be loaded, or requesting an interactor fails.
 */
package de.cyvivan.analytics

import de.cyvivan.analytics.interactor.AccountSettingsAnalyticsInteractor
import de.cyvivan.analytics.interactor.ConsentLogoutAnalyticsInteractor
import de.cyvivan.analytics.interactor.ConsentManagementAnalyticsInteractor
import de.cyvivan.analytics.interactor.LoginAnalyticsInteractor
import de.cyvivan.analytics.interactor.PasswordChangeAnalyticsInteractor
import de.cyvivan.analytics.interactor.PasswordRecoveryAnalyticsInteractor
import de.cyvivan.analytics.interactor.RegistrationAnalyticsInteractor
import org.koin.dsl.module

val analyticsModule = module {
    // factory yields a fresh interactor on each request instead of a shared single instance.
    factory { AccountSettingsAnalyticsInteractor(get<Analytics>()) }
    factory { PasswordChangeAnalyticsInteractor(get<Analytics>()) }
    factory { RegistrationAnalyticsInteractor(get<Analytics>()) }
    factory { LoginAnalyticsInteractor(get<Analytics>()) }
    factory { ConsentManagementAnalyticsInteractor(get<Analytics>()) }
    factory { ConsentLogoutAnalyticsInteractor(get<Analytics>()) }
    factory { PasswordRecoveryAnalyticsInteractor(get<Analytics>()) }
}
