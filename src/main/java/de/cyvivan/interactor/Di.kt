/*
 * Registers the interactor layer's use cases with Koin so they can be injected elsewhere. Each use
 * case is built from account, auth and documents repositories that Koin resolves by type, so those
 * repositories must be declared in a module loaded together with this one.
 */
package de.cyvivan.interactor

import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.interactor.repository.DocumentsRepository
import de.cyvivan.interactor.usecase.GigaAccountInfoUseCase
import de.cyvivan.interactor.usecase.GigyaChangePasswordUseCase
import de.cyvivan.interactor.usecase.GigyaConsentLogOutUseCase
import de.cyvivan.interactor.usecase.GigyaConsentManagementUseCase
import de.cyvivan.interactor.usecase.GigyaLoginUseCase
import de.cyvivan.interactor.usecase.GigyaRegistrationUseCase
import de.cyvivan.interactor.usecase.RecoverPasswordUseCase
import org.koin.dsl.module

val interactorModule = module {

    // Factory scope builds a fresh use case on each request; the repositories it receives keep
    // whatever scope their own definitions give them.
    factory {
        // Resolution is lazy, so a missing repository binding only fails when this use case is
        // first requested.
        GigyaLoginUseCase(get<AuthRepository>(), get<AccountRepository>())
    }

    factory {
        GigyaRegistrationUseCase(get<AccountRepository>(), get<DocumentsRepository>())
    }

    factory {
        GigaAccountInfoUseCase(get<AccountRepository>(), get<AuthRepository>())
    }

    factory {
        RecoverPasswordUseCase(get<AccountRepository>())
    }
    factory {
        GigyaConsentManagementUseCase(get<AccountRepository>(), get<DocumentsRepository>())
    }
    factory {
        GigyaConsentLogOutUseCase(get<AccountRepository>(), get<AuthRepository>())
    }

    factory {
        GigyaChangePasswordUseCase(get<AccountRepository>())
    }
}
