/*
 * Collects the modules for the app's Koin container: a main module built here from
 * MainModuleDeclaration and eight modules imported from other packages.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.videos.presentation.presentationModule
import de.cyvivan.common.commonModule
import de.cyvivan.gigya.gigyaModule
import de.cyvivan.db.dbModule
import de.cyvivan.network.networkModule
import de.cyvivan.repository.repositoryModule
import de.cyvivan.interactor.interactorModule
import de.cyvivan.analytics.analyticsModule
import org.koin.core.module.Module
import org.koin.dsl.module

object Koin {

    /**
     * Kept private, so it is reachable only through the combined list; module() builds it by
     * running MainModuleDeclaration as its declaration block.
     */
    private val mainModule: Module = module(moduleDeclaration = MainModuleDeclaration)

    /**
     * networkModule is called as a function with a string argument, so its module is produced when
     * this list is initialised.
     */
    val modules = listOf(
            mainModule,
            presentationModule,
            commonModule,
            gigyaModule,
            dbModule,
            networkModule("3.4.9"),
            repositoryModule,
            interactorModule,
            analyticsModule
    )
}
