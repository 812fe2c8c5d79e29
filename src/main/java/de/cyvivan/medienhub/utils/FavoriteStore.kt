/*
 * Holds an in-memory list of the current child profile's favourites, loaded from the repository on
 * construction and reloaded by refresh; add and delete change only this list.
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.Favourite

class FavoriteStore (private val dbRepository: IDbRepository, private val childProfileLogic: ChildProfileLogic) {

    private val favorites = ArrayList<Favourite>()

    init {
        val currentChildProfile: ChildProfile? = this.childProfileLogic.currentChildProfile
        this.favorites.addAll(this.dbRepository.getFavoritesForChildProfile(currentChildProfile?.id))
    }

    /**
     * Returns the live list itself, so callers' edits change the store directly.
     */
    fun getFavorites(): ArrayList<Favourite> {
        return this.favorites
    }

    fun deleteFavorite(favourite: Favourite) {
        // Removes the first equal entry; does nothing if absent.
        this.favorites.remove(favourite)
    }

    fun addFavorite(favourite: Favourite) {
         this.favorites.add(favourite)
    }

    fun refresh() {
        // Clearing first keeps the reload from duplicating entries; with no current profile, a
        // null id is passed.
        this.favorites.clear()
        this.favorites.addAll(this.dbRepository.getFavoritesForChildProfile(this.childProfileLogic.currentChildProfile?.id))
    }
}
