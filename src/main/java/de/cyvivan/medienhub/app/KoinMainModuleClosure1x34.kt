/*
 * Creates the nested Factory of ItemDownloadableMediaPresenter, passing it only the application
 * Context.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x34 : Function2<Scope, DefinitionParameters, ItemDownloadableMediaPresenter.Factory> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ItemDownloadableMediaPresenter.Factory {
        // Only the Factory is registered here. The presenters themselves are created later through
        // this factory, not directly through Koin.
        return ItemDownloadableMediaPresenter.Factory(
            scope.androidContext()
        )
    }
}
