/*
 * Registers the repository layer's singletons with Koin so that consumers get them by interface
 * type. One SharedPreferencesRepository, built from a SharedPreferences supplied elsewhere, backs
 * both store implementations, and the account and documents repositories depend on the auth
 * repository.
 */
package de.cyvivan.repository

import android.content.SharedPreferences
import de.cyvivan.db.LegacyDatabaseRepository
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.AccountStoreRepository
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.interactor.repository.AuthStoreRepository
import de.cyvivan.interactor.repository.DocumentsRepository
import de.cyvivan.network.service.gigya.GigyaApiProvider
import de.cyvivan.repository.gigya.AccountRepositoryImpl
import de.cyvivan.repository.gigya.AuthRepositoryImpl
import de.cyvivan.repository.gigya.DocumentsRepositoryImpl
import de.cyvivan.repository.preferences.AccountStoreRepositoryImpl
import de.cyvivan.repository.preferences.AuthStoreRepositoryImpl
import de.cyvivan.repository.preferences.SharedPreferencesRepository
import org.koin.dsl.module

val repositoryModule = module {
    // Each single is built lazily on first request and then reused, so both stores share this one
    // preferences wrapper.
    single { SharedPreferencesRepository(get<SharedPreferences>()) }
    single<AuthStoreRepository> { AuthStoreRepositoryImpl(get<SharedPreferencesRepository>()) }
    single<AuthRepository> {
        AuthRepositoryImpl(
            get<GigyaApiProvider>(),
            get<IPaymentProvide>(),
            get<AuthStoreRepository>()
        )
    }
    // AccountStoreRepository is declared further down but still resolves, because Koin looks it up
    // only when this factory runs.
    single<AccountRepository> {
        AccountRepositoryImpl(
            get<GigyaApiProvider>(),
            get<AuthRepository>(),
            get<AccountStoreRepository>(),
            get<LegacyDatabaseRepository>()
        )
    }
    single<AccountStoreRepository> { AccountStoreRepositoryImpl(get<SharedPreferencesRepository>()) }
    single<DocumentsRepository> { DocumentsRepositoryImpl(get<GigyaApiProvider>(), get<AuthRepository>()) }
}
