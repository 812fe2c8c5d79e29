/*
 * Builds the Koin module for outstream ads: the use case, the params and their config become
 * singletons, the core and observer modules are added to the application, and one
 * OutstreamStateMachine serves both as itself and as the SxAdSlotDelegate.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.dto.SxAdUseCase
import tv.zenvotor.smartclientandroid.lib.outstream.statemachine.OutstreamStateMachine
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxAdSlotDelegate

fun KoinApplication.outstreamModule(params: OutstreamParams): Module = module {
    single { SxAdUseCase.OUTSTREAM }
    single { params }
    single { params.config }
    // These modules are loaded into the application directly while this module is being built.
    this@outstreamModule.modules(coreModule(), observerModule())
    // Null when the context is not a FragmentActivity
    single<FragmentManager?> { (get() as Context).let { it as? FragmentActivity }?.supportFragmentManager }
    single { OutstreamStateMachine(di = get<KoinDi>()) }
    // Both lookups return the same state machine instance.
    single<SxAdSlotDelegate> { get<OutstreamStateMachine>() }
}
