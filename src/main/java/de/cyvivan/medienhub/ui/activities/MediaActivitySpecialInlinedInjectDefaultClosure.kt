/*
 * Resolves an InterfaceSoundLogic from the Koin instance reached through the given
 * ComponentCallbacks, passing on the optional qualifier and parameter definition. It does this
 * every time it is invoked.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.ComponentCallbacks

import de.cyvivan.medienhub.logic.InterfaceSoundLogic

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * File: MediaActivitySpecialInlinedInjectDefaultClosure
 */
class MediaActivitySpecialInlinedInjectDefaultClosure(private val callbacks: ComponentCallbacks,
                                                      private val qualifier: Qualifier?,
                                                      private val parameters: ParametersDefinition?) : Function0<InterfaceSoundLogic> {
  override fun invoke(): InterfaceSoundLogic {

    // The lookup goes straight to the root scope, so a definition registered only in a narrower
    // scope is not found here.
    return callbacks.getKoin()._scopeRegistry.rootScope.get(InterfaceSoundLogic::class, qualifier, parameters)
  }
}
