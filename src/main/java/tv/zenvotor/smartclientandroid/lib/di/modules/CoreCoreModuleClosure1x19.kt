/*
 * Resolves the MediaVolumeController and returns it as an IMuteToggle, so mute toggling goes
 * through the volume controller. The cast throws ClassCastException if that interface is not
 * implemented.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IMuteToggle
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.MediaVolumeController

internal object CoreCoreModuleClosure1x19 : (Scope, DefinitionParameters) -> IMuteToggle {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): IMuteToggle = scope.get<MediaVolumeController>() as IMuteToggle
}
