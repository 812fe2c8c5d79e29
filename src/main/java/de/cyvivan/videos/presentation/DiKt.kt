/*
 * Registers eight Koin view-model definitions so Android screens can obtain these view models
 * through Koin. Each definition resolves its single constructor argument with get(), by type, from
 * elsewhere in the Koin graph.
 */
@file:JvmName("DiKt")

package de.cyvivan.videos.presentation

import de.cyvivan.videos.presentation.dialog.DocumentsDialogViewModel
import de.cyvivan.videos.presentation.gigya.AccountInfoViewModel
import de.cyvivan.videos.presentation.gigya.ChangePasswordViewModel
import de.cyvivan.videos.presentation.gigya.ConsentLogOutViewModel
import de.cyvivan.videos.presentation.gigya.ConsentManagementViewModel
import de.cyvivan.videos.presentation.gigya.LoginViewModel
import de.cyvivan.videos.presentation.gigya.PasswordRecoverViewModel
import de.cyvivan.videos.presentation.gigya.RegistrationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin must also load the definitions that satisfy these get() calls, or resolution fails when a
 * view model is first requested.
 */
val presentationModule = module {

    // The viewModel DSL stores instances in the Android ViewModel store, so they survive
    // configuration changes.
    viewModel {
        PasswordRecoverViewModel(get())
    }

    viewModel{
        RegistrationViewModel(get())
    }

    viewModel{
        LoginViewModel(get())
    }

    viewModel{
        AccountInfoViewModel(get())
    }

    viewModel{
        ConsentManagementViewModel(get())
    }

    viewModel{
        ConsentLogOutViewModel(get())
    }

    viewModel{
        ChangePasswordViewModel(get())
    }

    viewModel{
        DocumentsDialogViewModel(get())
    }
}
