/*
 * Checks favourites end to end. A game is opened from the wall and marked as a favourite on its
 * page, and then the wall's favourites view is read, which is reloaded by tapping the favourite
 * coin. One test removes the favourite again and expects the empty-favourites message. The other
 * creates a second child profile, switches between the two profiles and expects each to see only
 * its own favourites. One AdServer is passed both to the JobHost rule and to GameJobTest.openGame,
 * which plays out the ad break before the game.
 */
package de.cyvivan.medienhub.ui

import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.ui.activities.MainActivity
import de.cyvivan.medienhub.ui.model.childProfile.AgeRange
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import server.ads.AdServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import de.cyvivan.videos.R
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FavouritesJobTest {

    private val adServer = AdServer()

    @get:Rule
    val host = JobHost(adServer)

    /**
     * Both getters resolve from Koin on each access instead of storing an instance.
     */
    private val childLogic: ChildProfileLogic get() = object : KoinComponent {}.getKoin().get()
    private val favouritesLogic: FavoritesLogic get() = object : KoinComponent {}.getKoin().get()

    /** The child opens the game from the wall, taps its favourite button and goes back to the wall. */
    private fun addGameFromTheWall(activity: MainActivity, id: String) {
        val game = GameJobTest.openGame(activity, id, adServer)
        val presenter = game!!.mPresenter
        // Waits for the favourite button before clicking it. It then waits for the logic to report
        // the id as a favourite, so the caller starts from a saved favourite.
        AppHost.settle(5_000) { presenter.showFavoriteButton.get() }
        presenter.onFavoriteClicked()
        AppHost.settle(5_000) { favouritesLogic.isMediaFavorite(id) }
        // closeMedia and the short settle bring the wall back before the caller reads it.
        AppHost.closeMedia()
        AppHost.settle(1_000)
    }

    /** The child taps the favourite coin on the wall: the media its favourites screen lists. */
    private fun favouritesScreen(activity: MainActivity): List<PageMedia> {
        val wall = AppHost.wall(activity)!!.mPresenter
        // Tapping the coin switches the wall to favourites. After loading ends, a further settle
        // lets the list show its new items before they are read.
        wall.onFavoriteCoinClicked()
        AppHost.settle(3_000) { !wall.itemsAreLoading.get() }
        AppHost.settle(500)
        return AppHost.wallItems(activity)
    }

    private fun selectProfile(profile: ChildProfile) {
        // Sets the selected child profile through AppHost.background, then gives the app a second
        // to react.
        AppHost.background { childLogic.setSelectedChildProfile(profile) }
        AppHost.settle(1_000)
    }

    @Test
    fun aFavouriteAddedFromTheWallShowsOnTheFavouritesScreenUntilItIsRemoved() {
        val activity = AppHost.launchToWall()
        AppHost.signIn()
        AppHost.useWifi()
        addGameFromTheWall(activity, "g-1")

        val favourites = favouritesScreen(activity)
        assertEquals(listOf("g-1"), favourites.map { it.id })

        // single() needs exactly one favourite in the list, which the line above asserts.
        AppHost.wall(activity)!!.mPresenter.removeMediaFromFavorites(favourites.single())
        AppHost.settle(3_000) { !favouritesLogic.isMediaFavorite("g-1") }
        assertEquals(emptyList<String>(), favouritesScreen(activity).map { it.id })
        // the wall's empty view says there are no favourites
        val wall = AppHost.wall(activity)!!.mPresenter
        // With no favourite left, the wall shows its error view with the no-favourites text.
        assertTrue(wall.showErrorScreen.get())
        assertEquals(activity.getString(R.string.main_page_no_favorites), wall.errorText.get())
    }

    @Test
    fun theFavouritesOfOneProfileDoNotShowForAnother() {
        val activity = AppHost.launchToWall()
        AppHost.signIn()
        AppHost.useWifi()
        // The first profile is taken before the second one exists, so that it can be selected
        // again later.
        val first = childLogic.currentChildProfile!!
        addGameFromTheWall(activity, "g-1")

        // Gets a fresh id on each run. The profile is written to the database and sent to the
        // backend before it is selected.
        val second = ChildProfile().apply {
            id = UUID.randomUUID().toString(); name = "Zweites Kind"; gender = "female"
            ageRange = AgeRange(2, 6); birthDay = 1; birthMonth = 1; birthYear = 2020
        }
        AppHost.background {
            childLogic.insertOrUpdateChildProfileInDb(second)
            childLogic.createOrUpdateChildProfileInBackend(second)
        }
        selectProfile(second)
        // The second profile sees no favourites, and switching back brings g-1 again, so
        // favourites follow the selected profile.
        assertEquals(emptyList<String>(), favouritesScreen(activity).map { it.id })

        selectProfile(first)
        assertEquals(listOf("g-1"), favouritesScreen(activity).map { it.id })
    }
}
