/*
 * Converts a child profile into its Realm model, including nested age range, media types and time
 * limits, and upserts it by id inside a write transaction. Each nested object gets the profile's
 * id, so it links back to that profile.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBAgeRange
import de.cyvivan.medienhub.persistence.models.childProfile.DBAllowedMediaTypes
import de.cyvivan.medienhub.persistence.models.childProfile.DBChildProfile
import de.cyvivan.medienhub.persistence.models.childProfile.DBEndTime
import de.cyvivan.medienhub.persistence.models.childProfile.DBPlayDurationLimit
import de.cyvivan.medienhub.persistence.models.childProfile.DBPlayTimeLimit
import de.cyvivan.medienhub.persistence.models.childProfile.DBStartTime
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile

import io.realm.Realm
import io.realm.RealmList

internal class DbRepositoryInsertOrUpdateChildProfileClosure(private val childProfile: ChildProfile) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // A null favourite-series list is stored as an empty RealmList rather than null.
        val favouriteSeries = RealmList<Int>()
        childProfile.favouriteSeries?.let { favouriteSeries.addAll(it) }
        realm.copyToRealmOrUpdate(DBChildProfile().apply {
            id = childProfile.id
            avatarEnum = childProfile.avatarEnum?.resName
            // When ageRange is null, an age-range row is still created, with null bounds.
            ageRange = DBAgeRange(childProfile.id, childProfile.ageRange?.from, childProfile.ageRange?.to)
            birthDay = childProfile.birthDay
            birthMonth = childProfile.birthMonth
            birthYear = childProfile.birthYear
            this.favouriteSeries = favouriteSeries
            gender = childProfile.gender
            // Each media-type flag keeps its null when allowedMediaTypes is missing.
            allowedMediaTypes = DBAllowedMediaTypes(childProfile.id, childProfile.allowedMediaTypes?.audiobooks, childProfile.allowedMediaTypes?.games, childProfile.allowedMediaTypes?.videos)
            name = childProfile.name
            // Without a duration limit, the start and end objects are still built, with null hour
            // and minute.
            playDurationLimit = DBPlayDurationLimit(childProfile.id, DBStartTime(childProfile.id, childProfile.playDurationLimit?.startTime?.hour, childProfile.playDurationLimit?.startTime?.minute),
                    DBEndTime(childProfile.id, childProfile.playDurationLimit?.endTime?.hour, childProfile.playDurationLimit?.endTime?.minute))
            // A missing time limit becomes a row with null minutes.
            playTimeLimit = DBPlayTimeLimit(childProfile.id, childProfile.playTimeLimit?.minutes)
            name = childProfile.name
        })
    }
}
