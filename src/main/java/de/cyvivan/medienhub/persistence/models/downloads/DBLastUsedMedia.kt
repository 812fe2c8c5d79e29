/*
 * Realm record of a last-used media item, keyed by id, storing its format, a timestamp that
 * defaults to now, and its media type as a string.
 */
package de.cyvivan.medienhub.persistence.models.downloads

import de.cyvivan.medienhub.ui.model.downloads.LastUsedMedia

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class DBLastUsedMedia(@PrimaryKey var id: String? = "",
                           var formatId: String? = "",
                           var timestamp: Date? = Date(),
                           var mediaType: String? = ""): RealmObject()
{
    /**
     * mediaType is stored by its name, or as null when the model has none.
     */
    constructor(lastUsedMedia: LastUsedMedia): this(lastUsedMedia.id, lastUsedMedia.formatId, lastUsedMedia.timestamp, lastUsedMedia.mediaType?.name)
}
