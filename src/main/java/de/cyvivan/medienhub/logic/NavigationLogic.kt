/*
 * Decides, from the settings and the current Wi-Fi state, whether content of a given type must
 * wait for Wi-Fi.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.ui.model.settings.Settings

class NavigationLogic(private val networkLogic: NetworkLogic) {

    fun isRestrictedToWifi(contentType: ContentTypeEnum, currentSettings: Settings): Boolean {
        val restrictRequest = when (contentType) {
            ContentTypeEnum.video -> currentSettings.wlanSettings?.videos ?: false
            ContentTypeEnum.audio -> currentSettings.wlanSettings?.audios ?: false
            ContentTypeEnum.game -> currentSettings.wlanSettings?.games ?: false
            ContentTypeEnum.format -> false
        }
        // Equals restrictRequest && !connected, and Wi-Fi is checked only when the type is
        // restricted. Null wlanSettings or format content gives false.
        return !(!restrictRequest || networkLogic.isWiFiConnected())
    }
}
