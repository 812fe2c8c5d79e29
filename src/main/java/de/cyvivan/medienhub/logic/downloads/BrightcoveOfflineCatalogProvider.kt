/*
 * Builds and caches Brightcove OfflineCatalog instances keyed by the mapped player config.
 * Construction tries to prebuild one for the configured player config. Later,
 * provideOfflineCatalog returns the cached catalog or builds, stores and returns a new one. A
 * catalog is built only when both an account id and a policy key are non-empty; otherwise null
 * comes back and nothing is cached.
 */
package de.cyvivan.medienhub.logic.downloads

import android.content.Context
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitterImpl
import de.cyvivan.medienhub.logic.ConfigLogic
import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig
import de.cyvivan.medienhub.ui.model.media.brightcove.BrightcovePlayerConfig

class BrightcoveOfflineCatalogProvider(
    private val context: Context,
    private val configLogic: ConfigLogic
) {
    /**
     * Lookups depend on the key's equality, and entries are only added, never removed.
     */
    private val offlineCatalogCache: MutableMap<BrightcovePlayerConfig, OfflineCatalog> = mutableMapOf()

    init {
        initOfflineCatalog()
    }

    private fun initOfflineCatalog(){
        // When no player config is configured, construction just leaves the cache empty.
        val brightcovePlayerConfig = configLogic.getBrightcovePlayerConfig()?.mapToDataClass() ?: return
        val offlineCatalog = buildOfflineCatalog(brightcovePlayerConfig)
        if(offlineCatalog != null){
            offlineCatalogCache[brightcovePlayerConfig] = offlineCatalog
        }
    }

    private fun buildOfflineCatalog(brightcovePlayerConfig: BrightcovePlayerConfig): OfflineCatalog? {
        // A missing credential on the given config falls back to the currently configured config's
        // value, one field at a time.
        val accountId = brightcovePlayerConfig.accountId ?: configLogic.getBrightcovePlayerConfig()?.accountId
        val policyKey = brightcovePlayerConfig.policyKey ?: configLogic.getBrightcovePlayerConfig()?.policyKey
        if(!accountId.isNullOrEmpty() && !policyKey.isNullOrEmpty()){
            return OfflineCatalog.Builder(context, EventEmitterImpl(), accountId)
                .setBaseURL("https://edge.api.brightcove.com/playback/v1")
                .setPolicy(policyKey)
                .build()
        }
        else{
            return null
        }
    }

    fun provideOfflineCatalog(brightcovePlayerConfig: IBrightcovePlayerConfig?) : OfflineCatalog? {
        // A null argument falls back to the configured config; if that is also null, null is
        // returned and the cache is left untouched.
        val dataClass = (brightcovePlayerConfig ?: configLogic.getBrightcovePlayerConfig() ?: return null).mapToDataClass()
        val cachedOfflineCatalog = offlineCatalogCache[dataClass]
        if (cachedOfflineCatalog != null) {
            return cachedOfflineCatalog
        }
        else{
            // A failed build is not cached, so later calls try again.
            return buildOfflineCatalog(dataClass)?.also { offlineCatalog ->
                offlineCatalogCache[dataClass] = offlineCatalog
            }
        }
    }
}
