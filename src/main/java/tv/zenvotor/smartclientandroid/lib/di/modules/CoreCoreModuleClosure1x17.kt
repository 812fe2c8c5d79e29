/*
 * Obtains the platform AudioManager through the scope's Context, so it depends on a Context
 * binding being resolvable.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.content.Context
import android.media.AudioManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreCoreModuleClosure1x17 :
    (Scope, DefinitionParameters) -> AudioManager {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AudioManager {
        // The class, null qualifier and null parameters spelled out here make the same lookup as
        // the reified get<Context>() used elsewhere.
        val context = scope.get<Context>(Context::class, null, null)
        // If getSystemService returned null, this non-null cast would throw instead of handing
        // back null.
        return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
