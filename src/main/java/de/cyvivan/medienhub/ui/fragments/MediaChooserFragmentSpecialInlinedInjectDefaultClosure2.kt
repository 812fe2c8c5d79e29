/*
 * Resolves MainLogic from the Koin root scope of the given component on each call, passing the
 * optional qualifier and parameter supplier through.
 */
package de.cyvivan.medienhub.ui.fragments

import android.content.ComponentCallbacks
import de.cyvivan.medienhub.logic.MainLogic
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MediaChooserFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : Function0<Any?> {
    /**
     * Nothing is cached here, so every invoke repeats the lookup.
     */
    override fun invoke(): Any? = callbacks.getKoin()._scopeRegistry.rootScope.get(MainLogic::class, qualifier, function)
}
