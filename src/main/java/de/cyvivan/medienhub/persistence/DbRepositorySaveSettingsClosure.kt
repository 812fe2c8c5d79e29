/*
 * Upserts the app settings as one DBSettings row.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.settings.DBSettings
import de.cyvivan.medienhub.ui.model.settings.Settings

import io.realm.Realm

internal class DbRepositorySaveSettingsClosure(private val settings: Settings) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        realm.copyToRealmOrUpdate(DBSettings(settings))
    }
}
