package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IWebViewHolder
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewHolder

/**
 * This is Koin definition for the [IWebViewHolder].
 * It allows to create it's instance by provide [WebViewHolder] as actual implementation
 */
internal object CoreCoreModuleClosure1x8 : Function2<Scope, DefinitionParameters, IWebViewHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IWebViewHolder {
        return scope.get<Any?>(WebViewHolder::class) as IWebViewHolder
    }
}
