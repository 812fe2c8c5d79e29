/*
 * Builds MediaVolumeController through its create factory instead of a constructor, passing the
 * scope's IKoinDi. The IMuteToggle and IVolumeState factories below resolve this controller and
 * cast it.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.MediaVolumeController

internal object CoreCoreModuleClosure1x18 :
    (Scope, DefinitionParameters) -> MediaVolumeController {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): MediaVolumeController =
        MediaVolumeController.create(
            scope.get<IKoinDi>(),
        )
}
