/*
 * Returns the scope's MediaVolumeController viewed as IVolumeState, so volume state is read from
 * the same controller that handles muting. A controller without IVolumeState makes the cast throw.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IVolumeState
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.MediaVolumeController

internal object CoreCoreModuleClosure1x20 : (Scope, DefinitionParameters) -> IVolumeState {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): IVolumeState = scope.get<MediaVolumeController>() as IVolumeState
}
