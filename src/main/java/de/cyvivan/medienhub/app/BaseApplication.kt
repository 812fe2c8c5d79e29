/*
 * Application entry point that sets things up in a fixed order in onCreate: dependency injection,
 * date-time support, the local database, storage analysis, the analytics SDK, install-referrer
 * handling and the payment framework. Koin must start first, because the lazily injected tracking
 * logic and the get calls for the referrer and cache logic resolve through it. Under memory
 * pressure it drops the in-memory item cache held by the main logic.
 */
package de.cyvivan.medienhub.app

import android.content.ComponentCallbacks2
import android.content.Context
import androidx.multidex.MultiDex
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.jakewharton.threetenabp.AndroidThreeTen
import com.orhanobut.logger.Logger
import de.af.hh.core.payment.PaymentFrameworkHelper
import de.renvivex.mvplib.injection.MVPApplication
import de.cyvivan.medienhub.logic.InstallReferrerLogic
import de.cyvivan.medienhub.logic.MainLogic
import de.cyvivan.medienhub.logic.TrackingLogic
import de.cyvivan.medienhub.persistence.RealmMigrations
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

open class BaseApplication : MVPApplication(), ComponentCallbacks2 {
    /**
     * Resolved lazily through Koin on first access. That access happens inside the Adobe start
     * callback, so initKoin must have run before it.
     */
    private val trackingLogic: TrackingLogic by inject()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Falls back to applicationContext when the framework passes a null base.
        MultiDex.install(base ?: applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        initKoin()
        AndroidThreeTen.init(this)
        initRealm()
        StorageHelper.analyseStorage(this)
        initAdobeMobile()
        initInstallReferrer()
        initPaymentFramework()
    }

    override fun registerInjections() {
        // Do nothing here - Add Koin initialization in 'initKoin'
    }

    private fun initKoin() {
        startKoin {
            fragmentFactory()
            androidLogger(Level.ERROR)   // TODO: Should be connected to Logger.setLogLevel
            androidContext(this@BaseApplication)
            modules(Koin.modules)
        }
    }

    private fun initInstallReferrer() {
        get<InstallReferrerLogic>().initReferrer()
    }

    private fun initAdobeMobile() {
        MobileCore.setApplication(this)
        // TODO: Should be connected to Logger.setLogLevel
        MobileCore.setLogLevel(LoggingMode.ERROR)
        try {
            // Extensions are registered before MobileCore.start. If any registration throws
            // InvalidInitException, the core is still started, but with no callback, so the
            // privacy status and app ID configuration are skipped.
            Assurance.registerExtension()
            Analytics.registerExtension()
            MobileServices.registerExtension()
            UserProfile.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            MobileCore.start({
                // Privacy follows the user's tracking choice, OPT_IN when tracking is enabled and
                // OPT_OUT otherwise, and it is set before configuration.
                MobileCore.setPrivacyStatus(if (trackingLogic.hasUserTrackingEnabled) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT)
                MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID")
            })
        } catch (e: InvalidInitException) {
            MobileCore.start(null)
            e.printStackTrace()
        }
    }

    private fun initRealm() {
        Realm.init(this)
        val builder = RealmConfiguration.Builder()
        // Existing databases with a lower schema version are upgraded by RealmMigrations to
        // version 7 when opened with this default configuration.
        builder.schemaVersion(7L)
        builder.migration(RealmMigrations())
        Realm.setDefaultConfiguration(builder.build())
    }

    private fun initPaymentFramework() {
        PaymentFrameworkHelper.init(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        when (level) {
            // Both groups of levels lead to the same action. Other levels, such as UI hidden or
            // background, leave the caches untouched.
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> clearMemoryCaches()
            ComponentCallbacks2.TRIM_MEMORY_MODERATE, ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> clearMemoryCaches()
        }
    }

    private fun clearMemoryCaches() {
        Logger.i("clearMemoryCaches()")
        // Clears the main logic's item cache with invalidateDatasources set to false.
        get<MainLogic>().clearItemCache(invalidateDatasources = false)
    }
}
