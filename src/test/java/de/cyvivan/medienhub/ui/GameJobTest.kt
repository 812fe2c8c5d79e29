/*
 * Drives the game flow of the app end to end under Robolectric. Each test launches the app to the
 * wall, sets the network and sign-in state through AppHost, and opens a game with the companion's
 * helpers, which scroll the wall, click the game, catch the started MediaActivity intent and start
 * it. The AdServer field goes both to the JobHost rule and to the ad-break helpers, so both use
 * the same AdServer instance. After each action the tests wait on a condition with AppHost.settle
 * and then assert that same condition. backendFavourites reads the favourites back from the
 * repository for comparison.
 */
package de.cyvivan.medienhub.ui

import android.webkit.WebView
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.ui.activities.MainActivity
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.fragments.GameFragment
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.ui.activities.VideoJobTest
import de.cyvivan.medienhub.ui.fragments.AdFragment
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter
import de.cyvivan.medienhub.ui.model.media.brightcove.GameDisplayDetails
import de.cyvivan.videos.R
import server.ads.AdServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import de.cyvivan.medienhub.ui.fragments.PreGigyaWallDialogFragment
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GameJobTest {

    /**
     * JUnit builds a new test object for each test, so each test gets its own AdServer.
     */
    private val adServer = AdServer()

    @get:Rule
    val host = JobHost(adServer)

    /**
     * Resolves T from the global Koin container through a throwaway KoinComponent; T is reified so
     * get() knows which binding to look up.
     */
    private inline fun <reified T : Any> koin(): T = object : KoinComponent {}.getKoin().get()

    /** The favourites the backend keeps for the selected child profile. */
    private fun backendFavourites(): List<String?> = AppHost.background {
        // The child id may be null when no profile is selected, and a null response gives an empty
        // list; the result keeps the backend's order, so comparing with listOf("g-1") also rules
        // out a duplicate.
        koin<IApiRepository>().getAllFavoritesFromChild(koin<UserLogic>().getAccessToken(), koin<ChildProfileLogic>().currentChildProfile?.id)
            ?.model.orEmpty().map { it.id }
    }

    @Test
    fun aGameOpensWithItsPageAndItsFavouriteButtonAddsAndRemovesIt() {
        val activity = AppHost.launchToWall()
        AppHost.signIn()
        AppHost.useWifi()
        val fragment = openGame(activity, "g-1", adServer)
        assertNotNull(fragment)
        val presenter = fragment!!.mPresenter
        // openGame only waits for the details or the error view, so the button's visibility is
        // awaited separately before it is clicked.
        AppHost.settle(5_000) { presenter.showFavoriteButton.get() }

        val webView = AppHost.findView(fragment.requireView(), WebView::class.java)!!
        // For id g-1 the WebView must have loaded AppHost.url + "/games/g-1/index.html".
        assertEquals("${AppHost.url}/games/g-1/index.html", shadowOf(webView).lastLoadedUrl)
        assertFalse(presenter.isErrorViewVisible.get())

        // The first click adds the game and the second removes it again; each step is checked
        // against the backend, not just the button.
        presenter.onFavoriteClicked()
        AppHost.settle(5_000) { backendFavourites() == listOf("g-1") }
        assertEquals(listOf("g-1"), backendFavourites())

        presenter.onFavoriteClicked()
        AppHost.settle(5_000) { backendFavourites().isEmpty() }
        assertEquals(emptyList<String>(), backendFavourites())
    }

    @Test
    fun theFavouriteButtonAsksAGuestToSignIn() {
        // No signIn call here, so the user stays a guest.
        val activity = AppHost.launchToWall()
        AppHost.useWifi()

        // a guest: the pre-gigya wall instead of a favourite
        val game = openGame(activity, "g-1", adServer)!!
        game.mPresenter.onFavoriteClicked()
        AppHost.settle(5_000) { game.requireActivity().supportFragmentManager.fragments.any { it is PreGigyaWallDialogFragment } }
        assertTrue(game.requireActivity().supportFragmentManager.fragments.any { it is PreGigyaWallDialogFragment })
    }

    @Test
    fun aGameWhoseDataCanNotBeFetchedShowsTheMediaErrorAndItsReconnectOpensTheGame() {
        val activity = AppHost.launchToWall()
        AppHost.useWifi()

        // the game's data can't be fetched: the connection ends without an answer
        val (media, error) = AppHost.breakingOff("/Asset/game/g-1") {
            val media = tapGame(activity, "g-1")
            // awaitFragment and the presenter cast run inside the breakingOff block, so the dialog
            // is captured while the request still fails; the pair is returned out of the block.
            media to JobSteps.presenter(JobSteps.awaitFragment(media, DefaultAlertDialogFragment::class.java)) as DefaultAlertDialogPresenter
        }
        assertEquals(media.getString(R.string.error_game_player), error.warning.get())

        // the backend answers again: the reconnect button loads the ad break, then the game
        error.onGeneralButtonClicked()
        // The reconnect goes through an ad break like a first open, so that break must end before
        // the GameFragment can come up.
        VideoJobTest.endAdBreak(media, adServer)
        val game = JobSteps.awaitFragment(media, GameFragment::class.java, 20_000).mPresenter
        AppHost.settle(10_000) { game.gameDisplayDetails.get() != null }
        // gameDisplayDetails is read as a general type; the cast reads the id to confirm that the
        // retried fetch loaded g-1.
        assertEquals("g-1", (game.gameDisplayDetails.get() as GameDisplayDetails).gameId)
        assertFalse(game.isErrorViewVisible.get())
    }

    companion object {
        /** The child taps the game on the wall; the game's screen comes up after its ad break. */
        fun openGame(activity: MainActivity, id: String, adServer: AdServer): GameFragment? {
            val media = tapGame(activity, id)
            // a child without a subscription sees the ad break first
            JobSteps.awaitFragment(media, AdFragment::class.java)
            VideoJobTest.endAdBreak(media, adServer)
            // A lambda rather than a value, so each settle pass looks the fragment up again; it
            // may not exist yet when the wait starts.
            val fragment = { media.supportFragmentManager.fragments.filterIsInstance<GameFragment>().firstOrNull() }
            // Either loaded details or the error view ends the wait, so the caller must check
            // which state it got; == true turns "no fragment yet" (null) into false.
            AppHost.settle(20_000) { fragment()?.mPresenter?.let { it.gameDisplayDetails.get() != null || it.isErrorViewVisible.get() } == true }
            return fragment()
        }

        /** The child taps the game on the wall; the media screen the app starts for it comes up. */
        private fun tapGame(activity: MainActivity, id: String): MediaActivity {
            // the child scrolls the wall until the game is there
            AppHost.settle(10_000) {
                // Each pass asks the paged list to load around its last item, which pages the wall
                // further; an empty list is skipped so loadAround never gets index -1.
                AppHost.wall(activity)!!.mPresenter.pagedItems.get()?.let { if (it.size > 0) it.loadAround(it.size - 1) }
                AppHost.wallItems(activity).any { it is PageGame && it.id == id }
            }
            // first throws NoSuchElementException if the wall still holds no game with this id.
            val game = AppHost.wallItems(activity).filterIsInstance<PageGame>().first { it.id == id }
            AppHost.wall(activity)!!.mPresenter.handleMediaItemClicked(game)
            var intent: android.content.Intent? = null
            AppHost.settle(10_000) {
                // nextStartedActivity hands out each started intent once and null when none is
                // left, which ends the sequence; intents for other activities are consumed and
                // dropped along the way.
                intent = generateSequence { shadowOf(activity).nextStartedActivity }
                    .firstOrNull { it.component?.className == MediaActivity::class.java.name }
                intent != null
            }
            // intent!! fails the test with a NullPointerException if no MediaActivity intent was
            // seen.
            return AppHost.startMedia(intent!!)
        }
    }
}
