package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import tv.zenvotor.smartclientandroid.lib.SxAdSlotController
import tv.zenvotor.smartclientandroid.lib.di.KoinDi

/**
 * This is Koin definition for SxAdSlotController.
 * It allows to create SxAdSlotController instances by provide KoinDi instance
 */
internal object CoreCoreModuleClosure1x6 : Function2<Scope, DefinitionParameters, SxAdSlotController> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SxAdSlotController {
        val koinDi = scope.get<KoinDi>()
        return SxAdSlotController(koinDi)
    }
}
