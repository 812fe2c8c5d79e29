/*
 * Deferred supplier of DownloadLogic, resolved through the given component's Koin instance each
 * time invoke is called.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.DownloadLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure7(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DownloadLogic> {

    override fun invoke(): DownloadLogic {
        // Sharing across calls depends on the DownloadLogic declaration; Koin throws when no
        // definition matches the qualifier.
        return component.getKoin().get(qualifier, parameters)
    }
}
