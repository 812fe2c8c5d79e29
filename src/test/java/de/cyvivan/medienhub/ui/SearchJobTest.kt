/*
 * Tests the search screen opened on top of the wall. Terms go to the presenter, its paged results
 * are pulled in, and the list is split at the recommendation header into matches and
 * recommendations. One test searches online for a known term and an unknown one. The other stores
 * one downloaded game and switches to offline mode; it expects search to look only among the
 * downloads, and a two-letter term to bring up an alert dialog instead of results.
 */
package de.cyvivan.medienhub.ui

import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.ui.activities.MainActivity
import de.cyvivan.medienhub.ui.fragments.SearchFragment
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaNoResults
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecommendationHeader
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import org.koin.core.KoinComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SearchJobTest {

    @get:Rule
    val host = JobHost()

    /** The search screen, opened from the wall as the pin screen opens it. */
    private fun openSearch(activity: MainActivity): SearchFragment {
        // Opens the search fragment through a new MainPresenterDelegate, with MAIN_PAGE as its
        // origin and a tag for the back stack.
        MainPresenterDelegate().navigateToFragmentAndAddToStack(SearchFragment.newInstance(OriginScreenEnum.MAIN_PAGE), "SEARCH_NAV_ID")
        AppHost.settle(5_000) { search(activity)?.mPresenter != null }
        return search(activity)!!
    }

    private fun search(activity: MainActivity): SearchFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull()

    /** Types [term], and lets the list load its pages. */
    private fun results(fragment: SearchFragment, term: String): List<SearchMediaRecyclerItem> {
        fragment.mPresenter.onSearch(term)
        var items = emptyList<SearchMediaRecyclerItem>()
        // Each pass loads around the last item to fetch further pages, and keeps a snapshot
        // without placeholders. The wait ends once more than one item is listed, which a lone
        // no-results entry would not satisfy.
        AppHost.settle(10_000) {
            val list = fragment.mPresenter.pagedItems.get() ?: return@settle false
            if (list.size > 0) list.loadAround(list.size - 1)
            items = list.snapshot().filterNotNull()
            items.size > 1
        }
        // A further settle lets later pages arrive. The list returned is a fresh snapshot, not the
        // one taken during the wait.
        AppHost.settle(1_000)
        return fragment.mPresenter.pagedItems.get()!!.snapshot().filterNotNull()
    }

    @Test
    fun aTermListsItsMatchesAndAnUnknownTermShowsNoResultsWithRecommendations() {
        val activity = AppHost.launchToWall()
        val fragment = openSearch(activity)

        val hits = results(fragment, "Loesch")
        // The items before the recommendation header are the matches. Comparing sets ignores their
        // order.
        val found = hits.takeWhile { it !is SearchMediaRecommendationHeader }.filterIsInstance<SearchMedia>().map { it.id }
        assertEquals(setOf("v-3", "g-2"), found.toSet())

        val none = results(fragment, "Zebra")
        assertTrue(none.any { it is SearchMediaNoResults })
        // drop(1) skips the header itself, and what follows are the recommended media.
        val recommendations = none.dropWhile { it !is SearchMediaRecommendationHeader }.drop(1).filterIsInstance<SearchMedia>()
        assertTrue(recommendations.isNotEmpty())
    }

    @Test
    fun offlineTheSearchLooksOnlyAmongTheDownloadsAndAShortTermIsRefused() {
        val activity = AppHost.launchToWall()
        AppHost.subscribe(AppHost.signIn())
        val koin = object : KoinComponent {}.getKoin()
        // The stored download is the game g-2 with the title Loeschzug, so the term Loesch matches
        // it offline.
        koin.get<IDbRepository>().insertDownloadedMedia(DownloadedMedia(id = "g-2", mediaType = "game", formatId = "200", title = "Loeschzug"))
        // switchToOffline on the wall's presenter must set NetworkLogic's offlineMode, which is
        // checked before searching.
        AppHost.wall(activity)!!.mPresenter.switchToOffline()
        AppHost.settle(1_000)
        assertTrue(koin.get<NetworkLogic>().offlineMode.get())
        val fragment = openSearch(activity)

        // "Loesch" matches v-3 and g-2 online; offline only the downloaded g-2
        val hits = results(fragment, "Loesch")
        assertEquals(listOf("g-2"), hits.takeWhile { it !is SearchMediaRecommendationHeader }.filterIsInstance<SearchMedia>().map { it.id })

        // no hit among the downloads: no results, with the downloads as recommendations
        val none = results(fragment, "Zebra")
        assertTrue(none.any { it is SearchMediaNoResults })
        // Here every SearchMedia in the list is taken, not just those after the header, and it
        // must be exactly the download.
        assertEquals(listOf("g-2"), none.filterIsInstance<SearchMedia>().map { it.id })

        // a term of one or two letters: the app's hint instead of a search
        fragment.mPresenter.onSearch("Lo")
        AppHost.settle(2_000) { activity.supportFragmentManager.fragments.any { it is DefaultAlertDialogFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is DefaultAlertDialogFragment })
    }
}
