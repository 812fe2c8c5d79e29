/*
 * Builds a Koin module registering one main, default and IO coroutine scope, each a singleton
 * shared by all injectors.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.coroutines.scope.IoCoroutineScope
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import org.koin.dsl.module
import tv.zenvotor.smartclientandroid.lib.utils.getName

fun coroutineScopeModule() = module {


    // Here this is the Koin definition receiver, so all three scopes get a name from that same
    // class.
    single { MainCoroutineScope(getName(this::class)) }

    single { DefaultCoroutineScope(getName(this::class)) }

    single { IoCoroutineScope(getName(this::class)) }

}
