/*
 * A Realm row that groups the sound, wlan and download settings under one id. The default
 * arguments give Realm the no-arg constructor it needs.
 */
package de.cyvivan.medienhub.persistence.models.settings

import de.cyvivan.medienhub.ui.model.settings.Settings

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBSettings(@PrimaryKey var id: String? = "",
                      var soundSettings: DBSoundSettings? = DBSoundSettings(),
                      var wlanSettings: DBWlanSettings? = DBWlanSettings(),
                      var downloadSettings: DBDownloadSettings? = DBDownloadSettings()) : RealmObject() {

    /**
     * Copies a Settings into a new row, and all three child rows reuse settings.id as their own
     * key. A missing sub-setting passes explicit nulls, so its flags become null rather than
     * taking their defaults.
     */
    constructor(settings: Settings) : this(
        settings.id,
        DBSoundSettings(settings.id, settings.soundSettings?.menu),
        DBWlanSettings(settings.id, settings.wlanSettings?.audios, settings.wlanSettings?.games, settings.wlanSettings?.videos),
        DBDownloadSettings(settings.id, settings.downloadSettings?.restrictDownloadToWifi, settings.downloadSettings?.shouldDownloadOnExternalStorage)
    )
}
