/*
 * Sends one analytics state event for an action on a child profile's settings, as a suspend
 * function object run in a coroutine. It works out the profile changes unless the action is
 * "delete", copies the logic's last tracked state and overlays the settings fields on it. It then
 * calls trackState and finally stores pageName as previousPageName for the next event.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.utils.StringHelper.replaceHolders
import kotlinx.coroutines.CoroutineScope

internal class AnalyticsLogicTrackProfileChangesClosure(
    private val action: String,
    private val logic: AnalyticsLogic,
    private val childProfileBeforeEdit: ChildProfile?,
    private val childProfile: ChildProfile?,
    private val whiteListedFormats: List<CheckableFormat>?,
    private val pageName: String,
    private val type: String,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val changes = if (action != "delete") logic.calculateChildProfileChanges(childProfileBeforeEdit, childProfile, whiteListedFormats) else null
        // The last state is copied so the map can change without touching the logic's own state;
        // keys put in below replace the copied ones.
        val map = mutableMapOf<String, String>().apply { putAll(logic.lastTrackState) }
        // The type, name and action values go into the three placeholders of this template.
        val interaction = "type=[media_type];name=[roll_id];action=[action]".replaceHolders("[media_type]", "[roll_id]", "[action]", values = arrayOf(type, name, action))
        // A delete gives null changes, and a blank joined result also gives "none".
        val settingChanges = if (changes?.join().isNullOrBlank()) "none" else changes?.join().orEmpty()
        map.putAll(
            mutableMapOf(
                "page_site_section" to "elternbereich",
                "page_name" to pageName,
                "previous_page_name" to (logic.previousPageName ?: "none"),
                "setting_interaction" to interaction,
                "setting_changes" to settingChanges,
            )
        )
        logic.trackState(pageName, map)
        // This is set only after tracking, so the event above still carries the page name from
        // before.
        logic.previousPageName = pageName
    }
}
