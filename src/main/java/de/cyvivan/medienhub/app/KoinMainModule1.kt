/*
 * Registers the app's core dependency graph with Koin by saving each definition straight into the
 * given module's root scope. Each definition pairs one target type with a separate factory object
 * that builds the instance. Every entry is a Kind.Single, so Koin creates at most one instance per
 * container and hands that same object to every caller. Only the debug Boolean carries a
 * qualifier; all others are keyed by their class alone. Invoking the object only records
 * definitions, so no instance is built during this call.
 */
package de.cyvivan.medienhub.app

import android.content.SharedPreferences
import de.cyvivan.analytics.Analytics
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.db.LegacyDatabaseRepository
import de.cyvivan.entity.debugQualifier
import de.cyvivan.interactor.helper.IAdHelper
import de.cyvivan.interactor.helper.IDynamicLinkHelper
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.interactor.repository.CompatDocumentsProvider
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.logic.AdLogic
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.ConfigLogic
import de.cyvivan.medienhub.logic.ConsentLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.DeepLinkLogic
import de.cyvivan.medienhub.logic.DocumentLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.logic.GamesDevConsoleLogic
import de.cyvivan.medienhub.logic.ImageLogic
import de.cyvivan.medienhub.logic.InstallReferrerLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.MainLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NavigationLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.NotificationLogic
import de.cyvivan.medienhub.logic.RecommendationsLogic
import de.cyvivan.medienhub.logic.ReportProblemLogic
import de.cyvivan.medienhub.logic.SearchLogic
import de.cyvivan.medienhub.logic.TrackingLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.logic.downloads.BrightcoveOfflineCatalogProvider
import de.cyvivan.medienhub.logic.downloads.MediaDownloadStore
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.NetworkHelper
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter
import de.cyvivan.medienhub.ui.presenters.items.factories.ItemMediaFactory
import de.cyvivan.medienhub.utils.NetworkUtils
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module

/**
 * The object implements Function1<Module, Unit>, so it can stand wherever Koin expects a module
 * declaration lambda. Each save below does what a single<T> { ... } line would do in the Koin DSL.
 */
internal object MainModuleDeclaration : Function1<Module, kotlin.Unit> {
    /**
     * Each call saves the same 45 definitions again, so invoking it twice on one module repeats
     * every key. Koin rejects a second definition with the same class and qualifier unless
     * overriding is allowed.
     */
    override fun invoke(module: Module) : kotlin.Unit {
        // apply makes rootScope and makeOptions resolve against the passed module. The definitions
        // therefore land in that module's root scope, not in any named scope.
        module.apply {
            // A plain Boolean is too general a type to register unqualified, since any other
            // unqualified Boolean definition would clash with it. Callers must ask for it as
            // get<Boolean>(debugQualifier), and a lookup without the qualifier will not find it.
            val qualifier = debugQualifier
            val instanceFactory = MainModuleDebugFlag
            // The argument order is scope, primary type, qualifier, factory, kind, secondary
            // types, options. With makeOptions(false, false), eager creation and overriding follow
            // the module's own settings. The empty list means the instance is found only under its
            // primary type, never under a supertype.
            rootScope.save(BeanDefinition(rootScope, Boolean::class, qualifier, instanceFactory, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory1 = PaymentProviderDefinition
            // Registered under the interface, so lookups must name IPaymentProvide. Because the
            // secondary types are empty, asking for the implementing class finds nothing.
            rootScope.save(BeanDefinition(rootScope, IPaymentProvide::class, null, instanceFactory1, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory2 = KoinMainModuleClosure1x3
            rootScope.save(BeanDefinition(rootScope, IDynamicLinkHelper::class, null, instanceFactory2, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory3 = KoinMainModuleClosure1x4
            rootScope.save(BeanDefinition(rootScope, IAdHelper::class, null, instanceFactory3, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory4 = KoinMainModuleClosure1x5
            // Registration order does not fix construction order. A lazily created single resolves
            // its own dependencies only when first requested, which is after every definition here
            // has been saved. An entry may therefore depend on one saved further down.
            rootScope.save(BeanDefinition(rootScope, ConsentLogic::class, null, instanceFactory4, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory5 = KoinMainModuleClosure1x6
            rootScope.save(BeanDefinition(rootScope, TrackingLogic::class, null, instanceFactory5, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory6 = KoinMainModuleClosure1x7
            rootScope.save(BeanDefinition(rootScope, NavigationLogic::class, null, instanceFactory6, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory7 = KoinMainModuleClosure1x8
            rootScope.save(BeanDefinition(rootScope, ReportProblemLogic::class, null, instanceFactory7, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory8 = KoinMainModuleClosure1x9
            rootScope.save(BeanDefinition(rootScope, DocumentLogic::class, null, instanceFactory8, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory9 = SharedPreferencesUtilDefinition
            // SharedPreferencesUtil and the raw SharedPreferences type at the end of the list are
            // separate definitions with different keys. Resolving one never yields the other.
            rootScope.save(BeanDefinition(rootScope, SharedPreferencesUtil::class, null, instanceFactory9, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory10 = FavoritesLogicDefinition
            rootScope.save(BeanDefinition(rootScope, FavoritesLogic::class, null, instanceFactory10, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory11 = ImageLogicDefinition
            rootScope.save(BeanDefinition(rootScope, ImageLogic::class, null, instanceFactory11, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory12 = NetworkUtilsDefinition
            rootScope.save(BeanDefinition(rootScope, NetworkUtils::class, null, instanceFactory12, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory13 = DownloadableMediaFactoryDefinition
            // The nested Factory type is the key, so callers request DownloadableMedia.Factory
            // rather than DownloadableMedia. Being a single, one factory instance is shared by all
            // of them.
            rootScope.save(BeanDefinition(rootScope, DownloadableMedia.Factory::class, null, instanceFactory13, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory14 = ResourceProviderDefinition
            rootScope.save(BeanDefinition(rootScope, ResourceProvider::class, null, instanceFactory14, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory15 = DbRepositoryDefinition
            // Like the other interface entries here, this is resolvable only as IDbRepository.
            // Swapping the implementation means changing only the factory object.
            rootScope.save(BeanDefinition(rootScope, IDbRepository::class, null, instanceFactory15, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory16 = NotificationLogicDefinition
            rootScope.save(BeanDefinition(rootScope, NotificationLogic::class, null, instanceFactory16, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory17 = MediaDownloadStoreDefinition
            rootScope.save(BeanDefinition(rootScope, MediaDownloadStore::class, null, instanceFactory17, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory18 = ApiRepositoryDefinition
            // Lookups must name IApiRepository, for the same reason as the other interface
            // entries. Code that asks for the implementing class will fail to resolve.
            rootScope.save(BeanDefinition(rootScope, IApiRepository::class, null, instanceFactory18, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory19 = InterfaceSoundLogicDefinition
            rootScope.save(BeanDefinition(rootScope, InterfaceSoundLogic::class, null, instanceFactory19, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory20 = GamesDevConsoleLogicDefinition
            rootScope.save(BeanDefinition(rootScope, GamesDevConsoleLogic::class, null, instanceFactory20, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory21 = AdLogicDefinition
            rootScope.save(BeanDefinition(rootScope, AdLogic::class, null, instanceFactory21, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory22 = AnalyticsLogicDefinition
            rootScope.save(BeanDefinition(rootScope, AnalyticsLogic::class, null, instanceFactory22, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory23 = MediaLogicDefinition
            rootScope.save(BeanDefinition(rootScope, MediaLogic::class, null, instanceFactory23, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory24 = KoinMainModuleClosure1x25
            // The factory object names from this point on differ in form from the ...Definition
            // objects above. Each entry is still keyed purely by the class passed here, so
            // renaming a factory object does not affect lookups.
            rootScope.save(BeanDefinition(rootScope, InstallReferrerLogic::class, null, instanceFactory24, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory25 = KoinMainModuleClosure1x26
            rootScope.save(BeanDefinition(rootScope, ChildProfileLogic::class, null, instanceFactory25, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory26 = KoinMainModuleClosure1x27
            rootScope.save(BeanDefinition(rootScope, DeepLinkLogic::class, null, instanceFactory26, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory27 = KoinMainModuleClosure1x28
            rootScope.save(BeanDefinition(rootScope, ConfigLogic::class, null, instanceFactory27, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory28 = KoinMainModuleClosure1x29
            rootScope.save(BeanDefinition(rootScope, DataLogic::class, null, instanceFactory28, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory29 = KoinMainModuleClosure1x30
            rootScope.save(BeanDefinition(rootScope, ItemMediaFactory::class, null, instanceFactory29, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory30 = KoinMainModuleClosure1x31
            rootScope.save(BeanDefinition(rootScope, UserLogic::class, null, instanceFactory30, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory31 = KoinMainModuleClosure1x32
            rootScope.save(BeanDefinition(rootScope, DownloadLogic::class, null, instanceFactory31, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory32 = KoinMainModuleClosure1x33
            rootScope.save(BeanDefinition(rootScope, RecommendationsLogic::class, null, instanceFactory32, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory33 = KoinMainModuleClosure1x34
            // Another nested Factory key, which callers must request as
            // ItemDownloadableMediaPresenter.Factory. A single instance is shared wherever item
            // presenters for downloadable media get built.
            rootScope.save(BeanDefinition(rootScope, ItemDownloadableMediaPresenter.Factory::class, null, instanceFactory33, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory34 = KoinMainModuleClosure1x35
            rootScope.save(BeanDefinition(rootScope, NetworkHelper::class, null, instanceFactory34, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory35 = KoinMainModuleClosure1x36
            rootScope.save(BeanDefinition(rootScope, BrightcoveOfflineCatalogProvider::class, null, instanceFactory35, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory36 = KoinMainModuleClosure1x37
            rootScope.save(BeanDefinition(rootScope, SearchLogic::class, null, instanceFactory36, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory37 = KoinMainModuleClosure1x38
            rootScope.save(BeanDefinition(rootScope, NetworkLogic::class, null, instanceFactory37, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory38 = KoinMainModuleClosure1x39
            rootScope.save(BeanDefinition(rootScope, MainLogic::class, null, instanceFactory38, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory39 = KoinMainModuleClosure1x40
            // This is an Android platform type registered without a qualifier, so there can be
            // only one SharedPreferences single in the container. A second preferences file would
            // need its own qualifier to avoid a key clash.
            rootScope.save(BeanDefinition(rootScope, SharedPreferences::class, null, instanceFactory39, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory40 = KoinMainModuleClosure1x41
            rootScope.save(BeanDefinition(rootScope, MainPresenterDelegate::class, null, instanceFactory40, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory41 = KoinMainModuleClosure1x42
            // Navigation and NavigationLogic are separate keys backed by separate factory objects.
            // Injecting one never supplies the other, even if one wraps the other.
            rootScope.save(BeanDefinition(rootScope, Navigation::class, null, instanceFactory41, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory42 = KoinMainModuleClosure1x43
            // Analytics and AnalyticsLogic are likewise distinct definitions, each with its own
            // singleton lifetime. Callers must pick the type they actually need.
            rootScope.save(BeanDefinition(rootScope, Analytics::class, null, instanceFactory42, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory43 = KoinMainModuleClosure1x44
            rootScope.save(BeanDefinition(rootScope, CompatDocumentsProvider::class, null, instanceFactory43, Kind.Single, emptyList(), makeOptions(false, false)))
            val instanceFactory44 = KoinMainModuleClosure1x45
            // The last definition, resolvable only as LegacyDatabaseRepository. IDbRepository,
            // saved earlier, is a different key, so the two never substitute for each other during
            // resolution.
            rootScope.save(BeanDefinition(rootScope, LegacyDatabaseRepository::class, null, instanceFactory44, Kind.Single, emptyList(), makeOptions(false, false)))
        }
    }
}
