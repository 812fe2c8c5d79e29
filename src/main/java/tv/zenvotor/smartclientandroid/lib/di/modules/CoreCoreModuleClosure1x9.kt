package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewController

/**
 * This is Koin definition for the WebViewController.
 * It allows to create it's instance by provide IKoinDi instance
 */
internal object CoreCoreModuleClosure1x9 : Function2<Scope, DefinitionParameters, WebViewController> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WebViewController {
        val koinDi = scope.get<IKoinDi>()
        return WebViewController(koinDi)
    }
}
