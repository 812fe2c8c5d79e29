/*
 * Realm object recording one blacklisted asset for a child profile, with its content type as a
 * string and id as the Realm primary key.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBBlackList(
    id: String? = "",
    assetId: String? = "",
    childProfileId: String? = "",
    type: String? = "",
) : RealmObject() {
    /**
     * Getters keep the plain getX JVM names, and private setters mean other Kotlin code can set
     * these values only through the constructor.
     */
    @PrimaryKey var id: String? = id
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
