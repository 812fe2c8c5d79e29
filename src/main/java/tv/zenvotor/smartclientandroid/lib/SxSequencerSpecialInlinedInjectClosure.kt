/*
 * Supplies an SxAdSlotController on demand by looking it up in Koin's root scope each time it is
 * invoked, passing along the optional qualifier and parameters.
 */
package tv.zenvotor.smartclientandroid.lib

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SxSequencerSpecialInlinedInjectClosure(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)  : () -> SxAdSlotController {
    override operator fun invoke(): SxAdSlotController {
        val koin = thisInject.getKoin()
        val rootScope = koin._scopeRegistry.rootScope
        // A null qualifier selects the unqualified definition of the type.
        return rootScope.get<SxAdSlotController>(
            qualifier = qualifier,
            parameters = parameters
        )
    }

}
