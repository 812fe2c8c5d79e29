/*
 * Realm object marking one asset as a favourite of a child profile, with a content type string
 * that defaults to the game content name.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import de.cyvivan.medienhub.enums.ContentTypeEnum

import io.realm.RealmObject

open class DBFavourite(
    id: String? = "",
    assetId: String? = "",
    childProfileId: String? = "",
    type: String? = ContentTypeEnum.game.contentName
    ) : RealmObject() {
    /**
     * Unlike DBBlackList, id carries no primary key annotation; setters are private, so other
     * Kotlin code sets these fields only through the constructor.
     */
    var id: String? = id
        @JvmName("getId")
        get() = field
        private set
    var assetId: String? = assetId
        @JvmName("getAssetId")
        get() = field
        private set
    var childProfileId: String? = childProfileId
        @JvmName("getChildProfileId")
        get() = field
        private set
    var type: String? = type
        @JvmName("getType")
        get() = field
        private set
}
