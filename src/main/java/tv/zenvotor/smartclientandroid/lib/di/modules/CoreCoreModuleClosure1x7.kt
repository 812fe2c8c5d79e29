package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewHolder

/**
 * This is Koin definition for WebViewHolder.
 * It allows to create WebViewHolder instance
 */
internal object CoreCoreModuleClosure1x7 : Function2<Scope, DefinitionParameters, WebViewHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebViewHolder {
        val koinDi = scope.get<IKoinDi>()
        return WebViewHolder(koinDi)
    }
}
