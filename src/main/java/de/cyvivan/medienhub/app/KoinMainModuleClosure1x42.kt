/*
 * Chooses the Navigation implementation by device class: a ParentAreaTabletDelegate when the
 * isTablet boolean resource is true, otherwise the MainPresenterDelegate that the scope provides.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.common.navigation.Navigation
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x42 : Function2<Scope, DefinitionParameters, Navigation> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Navigation =
        (if (scope.get<ResourceProvider>().getBoolean(R.bool.isTablet)) {
            // The tablet delegate is built directly rather than taken from the scope, so each call
            // creates a new one.
            ParentAreaTabletDelegate()
        } else {
            scope.get<MainPresenterDelegate>()
        }) as Navigation

}
