/*
 * A Realm row of download settings keyed by id. The defaults give Realm its no-arg constructor and
 * start with both flags on.
 */
package de.cyvivan.medienhub.persistence.models.settings

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBDownloadSettings(@PrimaryKey var id: String? = "",
                              var restrictDownloadToWifi: Boolean? = true,
                              var shouldDownloadOnExternalStorage: Boolean? = true) : RealmObject()
