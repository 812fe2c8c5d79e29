/*
 * Builds analytics context-data maps and sends them through MobileCore as page states (trackState)
 * or user actions (trackAction). The class shares two pieces of state across calls.
 * previousPageName feeds each state's previous_page_name. lastTrackState is refreshed only by the
 * navigation-style methods and is copied as the base of every action map. Profile edits follow a
 * fixed order: setChildProfileData snapshots the formats before the edit, then
 * calculateChildProfileChanges diffs against that snapshot through SettingState into a
 * SettingChanges value. TrackingMetaData carries grid position and the heartbeat sampling flag
 * between screens as a Parcelable.
 */
package de.cyvivan.medienhub.logic

import android.os.Parcel
import android.os.Parcelable

import com.adobe.marketing.mobile.MobileCore
import com.orhanobut.logger.Logger

import de.cyvivan.analytics.Analytics
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.mapToAnalyticsConstant
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.mapToTrackingScreen
import de.cyvivan.medienhub.ui.model.childProfile.AgeRange
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.PlayDurationLimit
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.settings.WlanSettings
import de.cyvivan.medienhub.utils.StringHelper.LOCALE
import de.cyvivan.medienhub.utils.StringHelper.addPrefix
import de.cyvivan.medienhub.utils.StringHelper.buildRange
import de.cyvivan.medienhub.utils.StringHelper.buildValuesWithSeparator
import de.cyvivan.medienhub.utils.StringHelper.printMap
import de.cyvivan.medienhub.utils.StringHelper.removeUmlauts
import de.cyvivan.medienhub.utils.StringHelper.replaceHolders
import de.cyvivan.medienhub.utils.extensions.addAllTo

import java.util.Locale

import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * User, profile, format and network facts are read from the injected logic objects at each
 * tracking call, so every map reflects the state at the moment it is sent.
 */
class AnalyticsLogic(
    private val userLogic: UserLogic,
    private val childLogic: ChildProfileLogic,
    private val dataLogic: DataLogic,
    private val networkLogic: NetworkLogic
) : Analytics {

    /**
     * Set after every state this class sends (navigation, collection, format, search, login,
     * account, success page), but not after actions. trackNavigationChange and trackLogin also use
     * it as their duplicate check.
     */
    internal var previousPageName: String? = null
    /**
     * Read and written only by trackLogin, where it is paired with previousPageName. A
     * pending-to-success change on the same page is therefore still sent.
     */
    private var previousLoginAction: String? = null
    /**
     * Only merged into, never cleared here, so keys from older states survive unless overwritten.
     * Only trackNavigationChange, trackCollection and trackFormatChange write it. The action
     * methods copy it as their base map.
     */
    internal val lastTrackState = mutableMapOf<String, String>()

    override fun trackNavigationChange(
        pageName: String,
        menuLink: String?,
        contentFindingMethod: String?,
        contentPosition: Pair<Int, Int>?,
        contentWorld: String?
    ) {
        // Calling twice for the same page sends nothing and leaves all state unchanged.
        if (previousPageName == pageName) return
        // Captured before previousPageName is overwritten at the end, so this state's
        // previous_page_name names the page before this one.
        val lastPageName = previousPageName
        // With no menu link, menu_link becomes "none". Otherwise the fixed header label is
        // combined with the link text.
        val menu = menuLink?.let {
            "menu=[menu];link=[link]".replaceHolders(
                "[menu]", "[link]", values = arrayOf("Navigation Header", it)
            )
        } ?: NONE_STRING
        val lowerCaseContentFindingMethod = contentFindingMethod?.lowercase(LOCALE)
        val lowerCaseContentWorld = contentWorld?.lowercase(LOCALE)?.removeUmlauts() ?: NONE_STRING
        // The position pair maps first to row and second to column; a null pair ends up as "none"
        // in initStateContextData.
        val stateContextData = initStateContextData(
            pageName,
            lastPageName,
            contentWorld = lowerCaseContentWorld,
            contentFindingMethod = lowerCaseContentFindingMethod,
            contentPosition = contentPosition?.run { "row=[row];column=[column]".replaceHolders("[row]", "[column]", values = arrayOf(first, second)) },
            menuLink = menu
        )
        trackState(pageName, stateContextData)
        // Merged after sending, so later ads, media and game actions on this page inherit its page
        // and content keys.
        lastTrackState.putAll(stateContextData)
        // Updated last so a repeated call for this page is caught by the check at the top.
        previousPageName = pageName
    }

    fun trackCollection(pageName: String, contentPosition: Pair<Int, Int>?) {
        // Starts from a copy of lastTrackState, so keys set only by earlier states carry over
        // before the fresh collection keys replace the shared ones.
        val stateContextData = mutableMapOf<String, String>().apply {
            putAll(lastTrackState)
        }
        val collectionPageName = "collection/$pageName"
        // The finding method is fixed to "content stripe" and the menu link to "none" for every
        // collection page.
        stateContextData.putAll(initStateContextData(collectionPageName, previousPageName, contentWorld = "none", contentFindingMethod = "content stripe",
            contentPosition = contentPosition?.run { "row=[row];column=[column]".replaceHolders("[row]", "[column]", values = arrayOf(first, second)) },
            menuLink = "none"))
        // The first segment of "collection/<pageName>" already yields "collection", so this keeps
        // the same value.
        stateContextData["page_site_section"] = "collection"

        trackState(collectionPageName, stateContextData)
        lastTrackState.putAll(stateContextData)
        previousPageName = collectionPageName
    }

    fun trackFormatChange(pageName: String, contentWorld: String, contentFindingMethod: String, contentPosition: Pair<Int, Int>?) {
        // For example, pageName "Xyz" gives target "character/Xyz/index", which
        // initStateContextData lowercases and files under site section "character".
        val targetPageName = "character/[format]/index".replaceHolders("[format]", values = arrayOf(pageName))
        val stateContextData = initStateContextData(
            targetPageName,
            previousPageName,
            contentWorld = contentWorld.lowercase(LOCALE).removeUmlauts(),
            contentFindingMethod = contentFindingMethod.lowercase(LOCALE),
            contentPosition = contentPosition?.run { "row=[row];column=[column]".replaceHolders("[row]", "[column]", values = arrayOf(first, second)) },
            menuLink = "menu=[menu];link=[link]".replaceHolders("[menu]", "[link]", values = arrayOf("Navigation Footer", "Character Open"))
        )
        trackState(targetPageName, stateContextData)
        lastTrackState.putAll(stateContextData)
        previousPageName = targetPageName
    }

    /**
     * Logs the page name and the full map, then hands both unchanged to MobileCore.trackState. It
     * is internal so other code in the module can send prebuilt maps.
     */
    internal fun trackState(pageName: String, contextData: Map<String, String>) {
        Logger.d("Adobe Analytics Tracking State:\npageName=$pageName,\ncontextData=${contextData.printMap()}")
        MobileCore.trackState(pageName, contextData)
    }

    /**
     * Same as trackState but for actions; only the action methods of this class call it.
     */
    private fun trackAction(action: String, contextData: Map<String, String>) {
        Logger.d("Adobe Analytics Tracking Action:\nAction=$action,\ncontextData=${contextData.printMap()}")
        MobileCore.trackAction(action, contextData)
    }

    fun trackAd(
        rollType: String, rollName: String, mediaTypeEnum: MediaTypeEnum,
        mediaName: String, percentageViewed: String, trackingId: String, trackingMetaData: TrackingMetaData, contentWorld: String, contentFindingMethod: String
    ) {
        val contextData = mutableMapOf<String, String>()
        // The first "/" segment of the last tracked page, e.g. "character/xyz/index" gives
        // "character". This is empty when no navigation state has been merged yet.
        val pageSection = (lastTrackState["page_name"]?.split("/")?.firstOrNull()) ?: ""
        val analyticsMediaType = mediaTypeEnum.mapToAnalyticsConstant()

        // The copy comes first, so every key put afterwards overrides the same key from the last
        // state.
        contextData.putAll(lastTrackState)
        // Only trackAd lowercases the section here. page_name in lastTrackState is already written
        // lowercase by initStateContextData.
        contextData["page_site_section"] = pageSection.lowercase(LOCALE)

        contextData.putAll(
            mutableMapOf(
                "ad" to "type=[media_type];name=[roll_id]".replaceHolders(
                    "[media_type]", "[roll_id]", values = arrayOf(rollType, rollName)
                ),
                "ad_media" to "type=[media_type];name=[roll_id];percentage=[percentage]".replaceHolders(
                    "[media_type]", "[roll_id]", "[percentage]", values = arrayOf(analyticsMediaType, mediaName, percentageViewed)
                ),
                "media_id" to (if (analyticsMediaType == "game") "cmsID=[ooyala_id]" else "ooyalaID=[ooyala_id]")
                    .replaceHolders("[ooyala_id]", values = arrayOf(trackingId)),
                "content_world" to contentWorld.lowercase(LOCALE).removeUmlauts(),
                "content_findingmethod" to contentFindingMethod.lowercase(LOCALE),
                "content_position" to "row=[row];column=[column]".replaceHolders(
                    "[row]", "[column]", values = arrayOf(trackingMetaData.contentPositionRow, trackingMetaData.contentPositionColumn)
                )
            )
        )

        // Sent as action "ad_action"; neither lastTrackState nor previousPageName is changed.
        trackAction("ad_action", contextData)
    }

    fun trackMedia(
        mediaType: String, mediaAction: String, trackingId: String, trackingMetaData: TrackingMetaData, mediaPercentageViewed: String,
        mediaVisibility: String, contentWorld: String, isFavorite: Boolean, isDownloaded: Boolean, contentFindingMethod: String
    ) {
        // The flag was fixed when the TrackingMetaData was constructed, so all events of one
        // playback share the same sampling decision.
        val mediaSampling = if (trackingMetaData.hasHeartbeat) "on" else "off"
        val contextData = mutableMapOf<String, String>()
        val pageSection = (lastTrackState["page_name"]?.split("/")?.firstOrNull()) ?: ""
        contextData.putAll(lastTrackState)
        contextData["page_site_section"] = pageSection

        contextData.putAll(
            mutableMapOf(
                "media" to "type=[media_type];name=[roll_id]".replaceHolders("[media_type]", "[roll_id]", values = arrayOf(mediaType, mediaAction)),
                "media_id" to "ooyalaID=[ooyala_id]".replaceHolders("[ooyala_id]", values = arrayOf(trackingId)),
                "media_percentage_viewed" to mediaPercentageViewed,
                "media_visibility" to mediaVisibility,
                "content_world" to contentWorld.lowercase(LOCALE).removeUmlauts(),
                "content_property" to getContentProperty(isFavorite, isDownloaded),
                "content_findingmethod" to contentFindingMethod.lowercase(LOCALE),
                "content_position" to "row=[row];column=[column]".replaceHolders(
                    "[row]", "[column]", values = arrayOf(trackingMetaData.contentPositionRow, trackingMetaData.contentPositionColumn)
                ),
                "device_properties" to getDeviceProperties()
            )
        )

        contextData["media_sampling"] = mediaSampling
        // Only the action string "heartbeat" adds media_intervall, and its value is always "30".
        if (mediaAction == "heartbeat") contextData["media_intervall"] = "30"
        trackAction("media_interaction", contextData)
    }

    fun trackGame(
        mediaType: String, actionName: String, mediaId: String, trackingMetaData: TrackingMetaData, mediaVisibility: String?,
        contentWorld: String, isFavorite: Boolean, isDownloaded: Boolean, contentFindingMethod: String
    ) {
        val mediaSampling = if (trackingMetaData.hasHeartbeat) "on" else "off"
        val contextData = mutableMapOf<String, String>()
        val pageSection = (lastTrackState["page_name"]?.split("/")?.firstOrNull()) ?: ""
        // Lowercased once more here, though getContentProperty returns only lowercase words.
        val contentProperty = getContentProperty(isFavorite, isDownloaded)
        contextData.putAll(lastTrackState)
        contextData["page_site_section"] = pageSection
        contextData.putAll(
            mutableMapOf(
                "media_id" to "cmsID=[cms_id]".replaceHolders("[cms_id]", values = arrayOf(mediaId)),
                "media" to "type=[media_type];name=[roll_id]".replaceHolders("[media_type]", "[roll_id]", values = arrayOf(mediaType, actionName)),
                "content_world" to contentWorld.lowercase(LOCALE).removeUmlauts(),
                "content_property" to contentProperty.lowercase(LOCALE),
                "content_findingmethod" to contentFindingMethod.lowercase(LOCALE),
                "content_position" to "row=[row];column=[column]".replaceHolders(
                    "[row]", "[column]", values = arrayOf(trackingMetaData.contentPositionRow, trackingMetaData.contentPositionColumn)
                )
            )
        )

        contextData["media_sampling"] = mediaSampling
        // A null visibility leaves the key out of the new values. Any media_visibility copied from
        // lastTrackState then stays in the map.
        mediaVisibility?.run { contextData["media_visibility"] = this }
        // As in trackMedia, only the exact action "heartbeat" adds the interval key.
        if (actionName == "heartbeat") contextData["media_intervall"] = "30"
        trackAction("media_interaction", contextData)
    }

    /**
     * Favorited and downloaded yields both words joined with ";". One flag yields that word alone,
     * and neither yields "none".
     */
    private fun getContentProperty(isFavorite: Boolean, isDownloaded: Boolean) = when {
        isFavorite && isDownloaded -> listOf("favorited", "downloaded").buildValuesWithSeparator(";")
        isFavorite -> "favorited"
        isDownloaded -> "downloaded"
        else -> NONE_STRING
    }

    /**
     * A page state under section "allgemein". It does not merge into lastTrackState but does
     * update previousPageName.
     */
    fun trackSearch(pageName: String, searchQuery: String? = null, searchResult: Int? = null) {
        val contextData = mutableMapOf<String, String>()
        contextData.putAll(lastTrackState)
        contextData.putAll(
            mutableMapOf(
                "page_site_section" to "allgemein",
                "page_name" to pageName.lowercase(LOCALE),
                "previous_page_name" to (previousPageName ?: NONE_STRING)
            )
        )
        // Present only when a query is given. The type is always "parent", and the term is
        // lowercased with the device default locale and has umlauts removed.
        searchQuery?.run {
            contextData["internal_search_type"] = "parent"
            contextData["internal_search_term"] = searchQuery.lowercase(Locale.getDefault()).removeUmlauts()
        }
        // Only null is skipped, so a result count of 0 is still sent as "0".
        searchResult?.run { contextData["internal_search_result"] = this.toString().lowercase(LOCALE) }

        trackState(pageName, contextData)
        previousPageName = pageName
    }

    fun trackLogin(currentChildProfileId: String? = null, pageName: String, action: String? = null) {
        // Skipped only when both page and action repeat. A second call with a null action on the
        // same page is also skipped.
        if (previousPageName == pageName && action == previousLoginAction) return
        val contextData = mutableMapOf<String, String>()

        contextData.putAll(lastTrackState)
        contextData.putAll(
            mutableMapOf(
                "page_site_section" to "allgemein",
                "page_name" to pageName.lowercase(LOCALE),
                "previous_page_name" to (previousPageName ?: NONE_STRING)
            )
        )

        action?.run {
            contextData["login_action"] = action
            // User identity keys are added only for the exact action "success"; other actions send
            // just login_action.
            if (action == "success") {
                // An explicit child profile id wins over the current profile's id inside
                // getUserId.
                contextData["user_id"] = getUserId(currentChildProfileId) ?: NONE_STRING
                contextData["user_loginstatus"] = getUserLoginStatus()
                contextData["user_status"] = getUserStatus() ?: NONE_STRING
            }
        }

        trackState(pageName, contextData)
        previousPageName = pageName
        // Stored even when null, so the duplicate check compares against a null action next time.
        previousLoginAction = action
    }

    /**
     * A page state under section "elternbereich" that records the interaction as type, name and
     * action. The Wi-Fi diff is stored as setting_changes, which is "none" when nothing changed.
     */
    fun trackAccount(pageName: String, type: String, name: String, action: String, wlanSettings: WlanSettings?, previousWlanSettings: WlanSettings?) {
        val contextData = mutableMapOf<String, String>()
        contextData.putAll(lastTrackState)
        contextData.putAll(
            mutableMapOf(
                "page_site_section" to "elternbereich",
                "page_name" to pageName.lowercase(LOCALE),
                "previous_page_name" to (previousPageName ?: NONE_STRING),
                "setting_interaction" to "type=[media_type];name=[roll_id];action=[action]".replaceHolders(
                    "[media_type]", "[roll_id]", "[action]",
                    values = arrayOf(type, name, action)
                ),
            )
        )
        contextData["setting_changes"] = calculateWlanSettingChanges(wlanSettings, previousWlanSettings)
        trackState(pageName, contextData)
        previousPageName = pageName
    }

    /**
     * Compares old and new Wi-Fi restrictions per media kind. For example, old audios=false and
     * videos=true with new audios=true and videos=false lists audiobook under limitWlanfor and
     * video under unlimitWlanfor, joined with ";".
     */
    private fun calculateWlanSettingChanges(wlanSettings: WlanSettings?, previousWlanSettings: WlanSettings?): String {
        var result: String = NONE_STRING
        // Without new settings, nothing is compared and the result is "none".
        if (wlanSettings == null) {
            return NONE_STRING
        }
        // A kind counts only if the old value is explicitly the opposite. With null previous
        // settings, every comparison with false or true fails, so nothing is listed. A
        // false-to-true change is filed under limit.
        var limitWlanFor = listOfNotNull(
            if (previousWlanSettings?.audios == false && wlanSettings.audios == true) "audiobook" else null,

            if (previousWlanSettings?.videos == false && wlanSettings.videos == true) "video" else null,

            if (previousWlanSettings?.games == false && wlanSettings.games == true) "game" else null
        ).takeIf { it.isNotEmpty() }?.buildValuesWithSeparator()
        var unlimitWlanFor = listOfNotNull(
            if (previousWlanSettings?.audios == true && wlanSettings.audios == false) "audiobook" else null,
            if (previousWlanSettings?.videos == true && wlanSettings.videos == false) "video" else null,
            if (previousWlanSettings?.games == true && wlanSettings.games == false) "game" else null
        ).takeIf { it.isNotEmpty() }?.buildValuesWithSeparator()
        // A joined string that comes back empty is treated like no change.
        limitWlanFor = limitWlanFor?.takeIf { it.isNotEmpty() }
        unlimitWlanFor = unlimitWlanFor?.takeIf { it.isNotEmpty() }
        // If both lists are present, both parts are sent, limit first and separated by ";". If
        // neither is present, the result is "none".
        result = when {
            limitWlanFor != null && unlimitWlanFor != null -> {
                listOf(
                    "limitWlanfor=[limit_wlan_for]".replaceHolders("[limit_wlan_for]", values = arrayOf(limitWlanFor)),
                    "unlimitWlanfor=[limit_wlan_for]".replaceHolders("[limit_wlan_for]", values = arrayOf(unlimitWlanFor))
                ).buildValuesWithSeparator(";")
            }

            limitWlanFor != null -> "limitWlanfor=[limit_wlan_for]".replaceHolders("[limit_wlan_for]", values = arrayOf(limitWlanFor))
            unlimitWlanFor != null -> "unlimitWlanfor=[limit_wlan_for]".replaceHolders("[limit_wlan_for]", values = arrayOf(unlimitWlanFor))
            else -> NONE_STRING
        }
        return result
    }

    fun trackProfileChanges(
        pageName: String, type: String, name: String, action: String,
        childProfileBeforeEdit: ChildProfile? = null, childProfile: ChildProfile? = null, whiteListedFormats: List<CheckableFormat>? = null
    ) {
        // The work runs in a coroutine on CoroutineUtil.appScope and this method returns without
        // waiting. The closure receives this instance, so it sees the snapshot lists as they are
        // when it runs.
        CoroutineUtil.appScope.launch(
            block = AnalyticsLogicTrackProfileChangesClosure(action, this, childProfileBeforeEdit, childProfile, whiteListedFormats, pageName, type, name)
        )
    }

    // Variablen zum Initialisieren
    private val allFormats = ArrayList<Format>()
    /**
     * Ids of formats unchecked before the edit. This and the next list are replaced on each
     * setChildProfileData call and read by calculateChildProfileChanges.
     */
    private val previousBlackList = ArrayList<String>()
    private val previousWhiteList = ArrayList<String>()

    // Setzt Variablen, welche mit Actual verglichen werden
    fun setChildProfileData(childProfileBeforeEdit: ChildProfile) {
        // Reloads allFormats from dataLogic, then rebuilds both id lists. This must run before
        // calculateChildProfileChanges for the same edit; otherwise the diff compares against
        // empty or stale lists.
        allFormats.run { clear(); dataLogic.getAllFormats().addAllTo(this) }

        previousWhiteList.clear(); previousBlackList.clear()
        val formats = childLogic.getFormatsForBlackList(childProfileBeforeEdit)
        // isChecked == true goes to the white list; false or null goes to the black list.
        val partedFormats = formats.partition { it.isChecked == true }
        // Ids come from a string template, so a missing picture format or format becomes the text
        // "null".
        partedFormats.first.map { "${it.pictureFormat?.format?.id}" }.run { addAllTo(previousWhiteList) }
        partedFormats.second.map { "${it.pictureFormat?.format?.id}" }.run { addAllTo(previousBlackList) }
    }

    // Daten, welche getracked werden sollen, valide berechnen
    internal fun calculateChildProfileChanges(
        childProfileBeforeEdit: ChildProfile?, childProfile: ChildProfile?, blackWhiteList: List<CheckableFormat>?
    ): SettingChanges {
        // Format visibility and favourite changes come from SettingState and the snapshot. Media
        // types, age range and play limit are compared directly between the two profiles. Fields
        // left "" or null mean unchanged and are dropped later by join.
        val settingChanges = SettingChanges()

        val settingState = SettingState(blackWhiteList, allFormats, previousBlackList, previousWhiteList, childProfileBeforeEdit, childProfile)
        settingChanges.hideContent = settingState.disallowedFormatString
        settingChanges.showContent = settingState.allowedFormatString
        settingChanges.favFormatActivated = settingState.newAddedFavoritesString
        settingChanges.favFormatDeactivated = settingState.newRemovedFavoritesString

        // Only true-to-false counts as deactivated and false-to-true as activated. A null on
        // either side counts as neither, even when the objects differ.
        if (childProfileBeforeEdit?.allowedMediaTypes != childProfile?.allowedMediaTypes) {
            val allDeactivatedContent = listOfNotNull(
                if (childProfileBeforeEdit?.allowedMediaTypes?.audiobooks == true && childProfile?.allowedMediaTypes?.audiobooks == false) "audiobook" else null,
                if (childProfileBeforeEdit?.allowedMediaTypes?.videos == true && childProfile?.allowedMediaTypes?.videos == false) "video" else null,
                if (childProfileBeforeEdit?.allowedMediaTypes?.games == true && childProfile?.allowedMediaTypes?.games == false) "game" else null
            ).takeIf { it.isNotEmpty() }?.buildValuesWithSeparator()
            // When no kind was switched off, the field stays "".
            settingChanges.allDeactivatedContent = allDeactivatedContent.orEmpty()

            val allActivatedContent = listOfNotNull(
                if (childProfileBeforeEdit?.allowedMediaTypes?.audiobooks == false && childProfile?.allowedMediaTypes?.audiobooks == true) "audiobook" else null,
                if (childProfileBeforeEdit?.allowedMediaTypes?.videos == false && childProfile?.allowedMediaTypes?.videos == true) "video" else null,
                if (childProfileBeforeEdit?.allowedMediaTypes?.games == false && childProfile?.allowedMediaTypes?.games == true) "game" else null
            ).takeIf { it.isNotEmpty() }?.buildValuesWithSeparator()
            settingChanges.allActivatedContent = allActivatedContent.orEmpty()
        }

        if (childProfileBeforeEdit?.ageRange != childProfile?.ageRange) {
            // The new range is stored only when it differs from the old one; it may be null if the
            // new profile has none.
            settingChanges.ageRange = childProfile?.ageRange
        }

        if (childProfileBeforeEdit?.playDurationLimit != childProfile?.playDurationLimit) {
            val newPlayDurationLimitIsActive = childProfile?.playDurationLimit?.isActive() == true
            val previousPlayDurationLimitIsActive = childProfileBeforeEdit?.playDurationLimit?.isActive() == true
            // Both active gives only the new limit. Inactive to active gives "on" plus the limit.
            // Any other change, including active to inactive or a change while both stay inactive,
            // gives "off".
            when {
                previousPlayDurationLimitIsActive && newPlayDurationLimitIsActive -> {
                    settingChanges.playDurationLimit = childProfile?.playDurationLimit
                }

                !previousPlayDurationLimitIsActive && newPlayDurationLimitIsActive -> {
                    settingChanges.maxUseTime = "on"
                    settingChanges.playDurationLimit = childProfile?.playDurationLimit

                }

                else -> {
                    settingChanges.maxUseTime = "off"
                }
            }
        }

        return settingChanges
    }

    /**
     * Sends a commerce state with action fixed to "complete". Unlike other states, page_name is
     * stored exactly as given, without lowercasing, and the voucher code is always "none". It does
     * not merge into lastTrackState.
     */
    fun trackSuccessPage(pageName: String, interaction: String, productId: String? = null) {
        val stateData = mutableMapOf<String, String>()
        stateData.putAll(lastTrackState)
        stateData.putAll(
            mutableMapOf(
                "commerce_interaction" to "type=[media_type];action=[action]".replaceHolders(
                    "[media_type]", "[action]",
                    values = arrayOf(interaction, "complete")
                )
            )
        )
        stateData["page_site_section"] = "allgemein"
        stateData["page_name"] = pageName
        stateData["previous_page_name"] = previousPageName ?: NONE_STRING
        stateData["commerce_product"] = productId ?: NONE_STRING
        stateData["commerce_voucher_code"] = NONE_STRING

        trackState(pageName, stateData)
        previousPageName = pageName
    }

    fun trackDownloadSubDetailNavigationChange(formatName: String, mediaTypeEnum: MediaTypeEnum) {
        // For example, format "Abc" and the mapped screen name form
        // "elternbereich/downloads/Abc/<screen>".
        val pageName = "elternbereich/downloads/[format]/[media_type]".replaceHolders(
            "[format]", "[media_type]",
            values = arrayOf(formatName, mediaTypeEnum.mapToTrackingScreen())
        )
        // Goes through trackNavigationChange, so the same-page check and the lastTrackState merge
        // apply.
        trackNavigationChange(pageName = pageName)
    }

    fun trackDownloadAction(downloadAction: String, formatName: String, trackingId: String?, mediaTypeEnum: MediaTypeEnum) {
        val contextData = mutableMapOf<String, String>()
        val pageSection = (lastTrackState["page_name"]?.split("/")?.firstOrNull()) ?: ""
        // Chosen by the enum itself: only MediaTypeEnum.GAME uses cmsID, every other type uses
        // ooyalaID.
        val mediaId = when (mediaTypeEnum) {
            MediaTypeEnum.GAME -> "cmsID=[ooyala_id]".replaceHolders("[ooyala_id]", values = arrayOf(trackingId))
            else -> "ooyalaID=[ooyala_id]".replaceHolders("[ooyala_id]", values = arrayOf(trackingId))
        }
        val mediaType = mediaTypeEnum.mapToAnalyticsConstant()
        contextData.putAll(lastTrackState)
        contextData["page_site_section"] = pageSection

        contextData.putAll(
            mutableMapOf(
                "media" to "type=[media_type];name=[roll_id]".replaceHolders("[media_type]", "[roll_id]", values = arrayOf(mediaType, downloadAction)),
                "media_id" to mediaId,
                "content_world" to formatName.lowercase(LOCALE).removeUmlauts(),
                "device_properties" to getDeviceProperties()
            )
        )
        trackAction("media_interaction", contextData)
    }

    /**
     * A new map is built each call, so user status, id, login state and connectivity are read at
     * send time. "&&events" and "&&products" are always empty strings.
     */
    private fun getBaseContextData() = mutableMapOf<String, String>(
        "user_status" to (getUserStatus() ?: NONE_STRING),
        "user_id" to (getUserId() ?: NONE_STRING),
        "user_loginstatus" to getUserLoginStatus(),
        "device_properties" to getDeviceProperties(),
        "&&events" to "",
        "&&products" to ""
    )

    private fun initStateContextData(
        pageName: String,
        previousPageName: String? = null,
        testGroup: String? = null,
        contentWorld: String? = null,
        contentFindingMethod: String? = null,
        contentPosition: String? = null,
        menuLink: String? = null,
        sProducts: String? = null
    ): MutableMap<String, String> {
        // The site section is the first "/" segment, e.g. "Elternbereich/Downloads" gives
        // "elternbereich". split always returns at least one element.
        val pageSection = (pageName.split("/").firstOrNull()) ?: ""
        // Base keys come first; page and content keys set below are added after them in the same
        // map.
        return getBaseContextData().apply {
            this["page_site_section"] = pageSection.lowercase(LOCALE)
            this["page_name"] = pageName.lowercase(LOCALE)
            this["previous_page_name"] = previousPageName?.lowercase(LOCALE) ?: NONE_STRING
            this["test_group"] = testGroup?.lowercase(LOCALE) ?: NONE_STRING
            // Every state carries the same fixed server value.
            this["s.server"] = "cyvivan app"
            // Callers may pass values already lowercased; doing it again leaves them the same.
            this["content_world"] = contentWorld?.lowercase(LOCALE)?.removeUmlauts() ?: NONE_STRING
            this["content_findingmethod"] = contentFindingMethod?.lowercase(LOCALE) ?: NONE_STRING
            this["content_position"] = contentPosition?.lowercase(LOCALE) ?: NONE_STRING
            this["menu_link"] = menuLink?.lowercase(LOCALE) ?: NONE_STRING
            // An absent product list gives "" here rather than "none".
            this["s.products"] = sProducts?.lowercase(LOCALE) ?: ""
        }
    }

    /**
     * Both flags give "registered;subscribed", and neither gives null, which callers turn into
     * "none".
     */
    private fun getUserStatus() = when {
        userLogic.isLoggedIn && userLogic.isSubscribed -> "registered;subscribed"
        userLogic.isSubscribed -> "subscribed"
        userLogic.isLoggedIn -> "registered"
        else -> null
    }

    /**
     * Uses the given profile id, else the current child profile's id, paired with
     * userLogic.clientId. This is null when neither id exists.
     */
    private fun getUserId(currentChildProfileId: String? = null) =
        (currentChildProfileId ?: childLogic.currentChildProfile?.id)?.let {
            "parent_id=[parent_id]:profile_id=[profile_id]".replaceHolders(
                "[parent_id]", "[profile_id]",
                values = arrayOf(userLogic.clientId, it)
            )
        }

    private fun getUserLoginStatus() = if (userLogic.isLoggedIn) "loggedin" else "loggedout"

    /**
     * offlineMode set with network gives "online;offlinemode", and set without network gives
     * "offline;offlinemode". Otherwise only connectivity decides between "online" and "offline".
     */
    private fun getDeviceProperties() = when {
        networkLogic.offlineMode.get() && networkLogic.isNetworkConnected() -> listOf("online", "offlinemode").buildValuesWithSeparator(";")
        networkLogic.offlineMode.get() -> listOf("offline", "offlinemode").buildValuesWithSeparator(";")
        networkLogic.isNetworkConnected() -> "online"
        else -> "offline"
    }

    /**
     * Holds one diff of a child profile edit; "" or null marks a field as unchanged.
     */
    internal data class SettingChanges(
        var allDeactivatedContent: String = "",
        var allActivatedContent: String = "",
        var maxUseTime: String = "",
        var showContent: String = "",
        var hideContent: String = "",
        var favFormatActivated: String = "",
        var favFormatDeactivated: String = "",
        var ageRange: AgeRange? = null,
        var playDurationLimit: PlayDurationLimit? = null
    ) {
        /**
         * Every entry is built as prefix plus value. addToResult drops any entry that comes back
         * null or empty, and the rest are joined with ";" in the fixed order below.
         */
        fun join(): String {
            val stringBuilder = ArrayList<String>()
            stringBuilder.addToResult(allDeactivatedContent.addPrefix("allContentDeact"))
            stringBuilder.addToResult(allActivatedContent.addPrefix("allContentAct"))
            stringBuilder.addToResult(maxUseTime.addPrefix("maxUseTime"))
            stringBuilder.addToResult(showContent.addPrefix("showContent"))
            stringBuilder.addToResult(hideContent.addPrefix("hideContent"))
            stringBuilder.addToResult(favFormatActivated.addPrefix("favFormatAct"))
            stringBuilder.addToResult(favFormatDeactivated.addPrefix("favFormatDeact"))
            // With a null ageRange, both bounds passed to buildRange are null.
            stringBuilder.addToResult(ageRange?.from?.toString().buildRange(ageRange?.to?.toString()).addPrefix("ageRange"))
            stringBuilder.addToResult(playDurationLimit?.startTime?.toString().buildRange(playDurationLimit?.endTime?.toString()).addPrefix("useTimeRange"))
            return stringBuilder.joinToString(";")
        }
    }

    /**
     * Computes the format diff once in init from the snapshot lists and the current checkable
     * list. The string getters recompute their names from allFormats on each read.
     */
    private data class SettingState(
        private val blackWhiteList: List<CheckableFormat>?,
        private val allFormats: ArrayList<Format>,
        private val previousBlackList: ArrayList<String>,
        private val previousWhiteList: ArrayList<String>,
        private val childProfileBeforeEdit: ChildProfile?,
        private val childProfile: ChildProfile?
    ) {
        /**
         * Checked formats land in first (white), and unchecked or unknown ones in second (black).
         */
        private val partedBlackWhiteList = blackWhiteList?.partition { it.isChecked == true }
        private val blackListIds = ArrayList<String>()
        private val whiteListIds = ArrayList<String>()
        private val updatedWhiteListIds = ArrayList<String>()
        private val updatedBlackListIds = ArrayList<String>()
        private val newAddedFavorites = ArrayList<Format>()
        private val newRemovedFavorites = ArrayList<Format>()

        init {
            partedBlackWhiteList?.second?.map { "${it.pictureFormat?.format?.id}" }?.run { addAllTo(blackListIds) }
            partedBlackWhiteList?.first?.map { "${it.pictureFormat?.format?.id}" }?.run { addAllTo(whiteListIds) }
            // Previously black but no longer black means newly shown; e.g. old black [a, b] with
            // current black [b] gives [a]. With a null blackWhiteList, every previous id counts as
            // changed.
            previousBlackList.minus(blackListIds).addAllTo(updatedWhiteListIds)
            previousWhiteList.minus(whiteListIds).addAllTo(updatedBlackListIds)

            // Favourites are diffed both ways with minus, then turned into strings to match
            // Format.formatId.
            val beforeFavorites = childProfileBeforeEdit?.favouriteSeries.orEmpty()
            val afterFavorites = childProfile?.favouriteSeries.orEmpty()
            val removedFavorites = beforeFavorites.minus(afterFavorites).map { it.toString() }
            val addedFavorites = afterFavorites.minus(beforeFavorites).map { it.toString() }

            // Only favourites that match a format in allFormats are reported; others are not
            // reported.
            allFormats.filter { addedFavorites.contains(it.formatId) }.addAllTo(newAddedFavorites)
            allFormats.filter { removedFavorites.contains(it.formatId) }.addAllTo(newRemovedFavorites)
        }

        /**
         * Matches on Format.id, while the favourite lists match on formatId; a null name becomes
         * "".
         */
        val disallowedFormatString: String
            get() = allFormats.filter { updatedBlackListIds.contains(it.id) }.map { it.name ?: "" }.buildValuesWithSeparator()

        val allowedFormatString: String
            get() = allFormats.filter { updatedWhiteListIds.contains(it.id) }.map { it.name ?: "" }.buildValuesWithSeparator()

        val newAddedFavoritesString: String
            get() {
                return newAddedFavorites.map { it.name.orEmpty() }.buildValuesWithSeparator()
            }

        val newRemovedFavoritesString: String
            get() {
                return newRemovedFavorites.map { it.name.orEmpty() }.buildValuesWithSeparator()
            }
    }

    companion object {
        /**
         * With the default, about one in ten TrackingMetaData instances gets hasHeartbeat true,
         * since Math.random() returns values in [0, 1).
         */
        private const val HEARTBEAT_SAMPLING_RATE = 0.1

        private const val NONE_STRING = "none"

        /**
         * Returns (row, column) shifted by one position. For example, index 0 with 3 rows gives
         * (2, 1), and index 2 gives (1, 2). Null or -1 gives null, and numberOfRows 0 throws on
         * division.
         */
        fun calculateFormatPosition(formatPosition: Int?, numberOfRows: Int): Pair<Int, Int>? {
            if (formatPosition == null) return null
            if (formatPosition == -1) return null
            return ((formatPosition + 1) % numberOfRows + 1 to (formatPosition + 1) / numberOfRows + 1)
        }

        /**
         * Returns (row, column) for a zero-based index filled row by row within each column. For
         * example, index 4 with 3 rows gives (2, 2). Null or -1 gives null.
         */
        fun calculateMediaPosition(mediaPosition: Int?, numberOfRows: Int): Pair<Int, Int>? {
            if (mediaPosition == null) return null
            if (mediaPosition == -1) return null
            return (mediaPosition % numberOfRows + 1 to (mediaPosition / numberOfRows + 1))
        }

        /**
         * A recommendation wins over a collection; otherwise the page name is used.
         */
        fun getContentFindingMethod(trackingMetaData: TrackingMetaData): String {
            return when {
                trackingMetaData.isRecommendation -> "recommendation"
                trackingMetaData.isCollection -> "collection"
                else -> trackingMetaData.page
            }.orEmpty()
        }
    }

    /**
     * hasHeartbeat is drawn once when constructed with the default, so copies made with copy()
     * keep the same value.
     */
    data class TrackingMetaData(
        val page: String = "",
        private val additionalPageLevel: String? = null,
        var isRecommendation: Boolean = false,
        val isCollection: Boolean = false,
        val contentPositionRow: Int? = null,
        val contentPositionColumn: Int? = null,
        private val hubState: String? = null,
        val hasHeartbeat: Boolean = Math.random() < HEARTBEAT_SAMPLING_RATE,
        val heartbeatInterval: Long = 30000L
    ) : Parcelable {

        /**
         * The write order must match createFromParcel exactly. Each nullable Int is written as a
         * 0/1 flag, followed by the value only when present.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(page)
            parcel.writeString(additionalPageLevel)
            parcel.writeInt(if (isRecommendation) 1 else 0)
            parcel.writeInt(if (isCollection) 1 else 0)
            if (contentPositionRow == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(contentPositionRow) }
            if (contentPositionColumn == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(contentPositionColumn) }
            parcel.writeString(hubState)
            parcel.writeInt(if (hasHeartbeat) 1 else 0)
            parcel.writeLong(heartbeatInterval)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrackingMetaData> = object : Parcelable.Creator<TrackingMetaData> {
                override fun createFromParcel(parcel: Parcel): TrackingMetaData {
                    // hasHeartbeat is passed explicitly, so a restored instance keeps the original
                    // sampling decision instead of drawing a new one.
                    return TrackingMetaData(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<TrackingMetaData?> {
                    // Used by the platform to create arrays for parceled lists; every slot starts
                    // null.
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

private fun ArrayList<String>.addToResult(newEntry: String?) {
    // Adds only non-empty entries, so unchanged SettingChanges fields leave no trace in join.
    if (newEntry.isNullOrEmpty().not()) {
        this.add(newEntry!!)
    }
}
