/*
 * Koin module that registers the login, registration, password, account and consent fragments, so
 * each is built with its constructor dependencies resolved from the Koin graph.
 */
package de.cyvivan.gigya

import de.cyvivan.gigya.fragment.AccountSettingsFragment
import de.cyvivan.gigya.fragment.ChangePasswordFragment
import de.cyvivan.gigya.fragment.ConsentLogOutFragment
import de.cyvivan.gigya.fragment.ConsentManagementFragment
import de.cyvivan.gigya.fragment.LoginFragment
import de.cyvivan.gigya.fragment.PasswordRecoveryFragment
import de.cyvivan.gigya.fragment.RegistrationFragment
import org.koin.androidx.fragment.dsl.fragment
import org.koin.dsl.module

/**
 * Each get() resolves an argument by its parameter type, so every such type must be declared in a
 * loaded module or creation fails at runtime.
 */
val gigyaModule = module {

    fragment { PasswordRecoveryFragment(get(), get()) }

    fragment { RegistrationFragment(get(), get()) }

    fragment { LoginFragment(get(), get()) }

    fragment { ConsentManagementFragment(get()) }

    fragment { ConsentLogOutFragment(get()) }

    fragment { ChangePasswordFragment(get(), get()) }

    fragment { AccountSettingsFragment(get(), get()) }

}
