/*
 * Creates a DeepLinkLogic from five dependencies pulled out of the Koin scope. Because UserLogic,
 * ChildProfileLogic and DataLogic are themselves built by definitions, this lookup can trigger
 * their construction first.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.DeepLinkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.utils.ResourceProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x27 : Function2<Scope, DefinitionParameters, DeepLinkLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeepLinkLogic {
        // The argument order must match the constructor's parameter order. Types resolve by class,
        // so swapping two entries of the same type would not be caught here.
        return DeepLinkLogic(
            scope.get<UserLogic>(),
            scope.get<ChildProfileLogic>(),
            scope.get<IApiRepository>(),
            scope.get<ResourceProvider>(),
            scope.get<DataLogic>()
        )
    }
}
