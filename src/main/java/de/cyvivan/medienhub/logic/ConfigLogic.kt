/*
 * Publishes the app configuration as LiveData and refreshes it once at construction. Observers see
 * a default NWConfiguration first, then the copy cached in shared preferences, and then the server
 * copy, which is saved before it is posted.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.model.configuration.IConfiguration
import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.model.result.configuration.NWConfiguration
import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import kotlinx.coroutines.launch

class ConfigLogic(
    context: Context,
    private val apiRepository: IApiRepository,
    private val sharedPref: SharedPreferencesUtil,
    private val userLogic: UserLogic,
) {


    val currentConfig = MutableLiveData<IConfiguration>()


    init {
        currentConfig.postValue(NWConfiguration())
        refresh()
    }


    private fun refresh() {
        CoroutineUtil.appScope.launch {
            currentConfig.postValue(sharedPref.configuration)
            val configResult = apiRepository.getConfiguration(userLogic.getAccessToken())
            // A null result or model leaves the cached configuration unchanged, so the second post
            // sends the cached copy again.
            configResult?.model?.let {
                sharedPref.configuration = it
            }
            currentConfig.postValue(sharedPref.configuration)
        }
    }


    /**
     * This reads only values that postValue has already delivered to the main thread, so it can
     * return null right after construction.
     */
    fun getBrightcovePlayerConfig(): IBrightcovePlayerConfig? {
        return currentConfig.value?.brightcovePlayerSvodConfig
    }

}
