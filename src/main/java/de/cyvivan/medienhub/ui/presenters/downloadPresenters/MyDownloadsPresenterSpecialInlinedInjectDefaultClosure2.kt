/*
 * Wraps a Koin lookup of ResourceProvider as a no-argument function, so the lookup runs when
 * invoke is called, not when the object is built.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.utils.ResourceProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MyDownloadsPresenterSpecialInlinedInjectDefaultClosure2(private val component: KoinComponent,
                               private val qualifier: Qualifier?,
                               private val parameters: ParametersDefinition?) : Function0<ResourceProvider> {

    /**
     * Every call asks the component's Koin container again with the stored qualifier and
     * parameters; a null qualifier selects the unqualified definition.
     */
    override operator fun invoke(): ResourceProvider {
        return component.getKoin().get<ResourceProvider>(qualifier, parameters)
    }
}
