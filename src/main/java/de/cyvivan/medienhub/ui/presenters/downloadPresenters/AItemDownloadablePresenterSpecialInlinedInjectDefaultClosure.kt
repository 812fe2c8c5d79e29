/*
 * Adapts a Koin lookup into a zero-argument function: each invoke() fetches a ResourceProvider
 * from the container, using the qualifier and parameters captured when the object was built.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.utils.ResourceProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ResourceProvider] from the root Koin scope.
 */
class AItemDownloadablePresenterSpecialInlinedInjectDefaultClosure(private val thisInject: KoinComponent,
                             private val qualifier: Qualifier?,
                             private val parameters: ParametersDefinition?) : Function0<ResourceProvider> {
    /**
     * No result is cached here, so each call repeats the lookup.
     */
    override fun invoke(): ResourceProvider = thisInject.getKoin().get<ResourceProvider>(qualifier, parameters)
}
