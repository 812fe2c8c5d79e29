/*
 * Upserts a PageGame as a DBPageGame and keeps the opened state sticky. A game already stored as
 * opened stays opened, even when the incoming data says false or null.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.media.page.DBPageGame
import de.cyvivan.medienhub.ui.model.media.page.PageGame

import io.realm.Realm

internal class DbRepositoryInsertOpUpdateGameClosure(private val game: PageGame): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        val dbPageGame = DBPageGame(
            assetId = game.assetId,
            entityType = game.entityType,
            thumbnailUrl = game.thumbnailUrl,
            isAdvertisement = game.isAdvertisement,
            isPremium = game.isPremium,
            isNew = game.isNew,
            wasOpened =  game.wasOpened,
            ageRecommendation = game.ageRecommendation,
            id = game.id
        )
        // The stored row must be read before the upsert below overwrites it, or its old flag is
        // lost.
        val existingGame = it.where(DBPageGame::class.java)
            .equalTo("id", game.id)
            .findFirst()
        // Elvis binds tighter than ||. An incoming null with a stored true gives true, and an
        // incoming false with no stored row gives false.
        dbPageGame.wasOpened = game.wasOpened ?: false || (existingGame?.wasOpened ?: false)
        it.copyToRealmOrUpdate(dbPageGame)
    }
}
