package de.cyvivan.medienhub.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.MobileCore
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.enums.CharacterEnum
import de.cyvivan.medienhub.logic.ImageLogic
import de.cyvivan.medienhub.ui.activities.MainActivity
import de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter
import de.cyvivan.medienhub.ui.fragments.CharactersBottomSheetFragment
import de.cyvivan.medienhub.ui.fragments.CollectionBottomSheetFragment
import de.cyvivan.medienhub.ui.fragments.DefaultRetryDialogFragment
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageTeaser
import de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemCollectionPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter
import de.cyvivan.medienhub.utils.AudioProvider
import de.cyvivan.videos.R
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.backend.BackendServer
import java.io.File
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BrowseJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun aChildBrowsesTheWall() {
        val activity = launchToWall()
        val presenter = AppHost.wall(activity)!!.mPresenter
        val list = presenter.pagedItems.get()!!

        // the media of at least two formats; the list pages in the rest of the start page (12
        // items for this child, pages of 10) as the list shows its end
        assertTrue(mediaFormats(shown(activity)).size >= 2)
        recycler(activity).scrollToPosition(list.size - 1)
        AppHost.settle(10_000) { list.loadedCount >= 12 }
        assertEquals(listOf("t-1", "t-2", "c-1", "v-1", "v-2", "v-3", "v-4", "v-5", "au-1", "au-2", "g-1", "g-2"), shown(activity).map { it.id })

        // a tap on a collection opens its bottom sheet with the collection's items
        tapItem(activity) { it is PageCollection }
        AppHost.settle(10_000) { collectionIds(activity).isNotEmpty() }
        assertEquals(listOf("v-1", "v-2", "au-1", "g-1"), collectionIds(activity))
        activity.supportFragmentManager.fragments.filterIsInstance<CollectionBottomSheetFragment>().forEach { it.onHideBottomSheet() }

        // a tap on a format in the characters bottom sheet shows that format's media
        openFirstFreeFormat(activity)
        AppHost.settle(10_000) { presenter.isFormatShown.get() && mediaFormats(shown(activity)) == setOf(presenter.currentFormat.get()?.format?.formatId) }
        val format = presenter.currentFormat.get()?.format?.formatId
        assertEquals(setOf(format), mediaFormats(shown(activity)))
        // and is recorded as the format's character page, under the page name it reports
        assertTrue(MobileCore.getTrackedStates().any { it.name.startsWith("character/") && it.name == it.contextData["page_name"] })
    }

    @Test
    fun whenTheBackendFailsTheWallOffersARetry() {
        val activity = launchToWall()
        val presenter = AppHost.wall(activity)!!.mPresenter

        // the format's items can't be fetched: the connection ends without an answer
        AppHost.breakingOff("/Asset/format") {
            openFirstFreeFormat(activity)
            AppHost.settle(15_000) { retryDialog(activity) != null }
        }
        val dialog = retryDialog(activity)
        assertTrue(dialog != null && dialog.isAdded)

        // the retry loads the format's media
        dialog!!.onRetryClicked()
        AppHost.settle(15_000) { presenter.isFormatShown.get() && mediaFormats(shown(activity)) == setOf(presenter.currentFormat.get()?.format?.formatId) }
        assertEquals(setOf(presenter.currentFormat.get()?.format?.formatId), mediaFormats(shown(activity)))

        // a format's picture whose download breaks off is saved by the next download of the formats' pictures
        val images = object : KoinComponent {}.getKoin().get<ImageLogic>()
        val picture = "${AppHost.url}/images/format-retried-coin.png"
        AppHost.breakingOff("/images/format-retried-coin.png") { images.downloadImage(picture, "retriedcoinList") }
        images.downloadImage(picture, "retriedcoinList")
        assertTrue(File(images.getUriForFormat("retriedcoinList").path!!).exists())
    }

    @Test
    fun everyWordTheMascotsSayAtRandomPointsAtAnItemOfTheWall() {
        CharacterEnum.values().forEach { character ->
            repeat(1_000) {
                val audio = AudioProvider.getRandomGenericAudioForCharacter(character)
                assertTrue("$character: " + RuntimeEnvironment.getApplication().resources.getResourceEntryName(audio), AudioProvider.checkIfIsGenericAudio(audio))
            }
        }
    }

    private fun retryDialog(activity: FragmentActivity): DefaultRetryDialogFragment? =
        activity.supportFragmentManager.findFragmentByTag("NAV_ID_DEFAULT_RETRY_DIALOG1015") as? DefaultRetryDialogFragment

    /** The user opens the characters bottom sheet and taps the first format that is free. */
    private fun openFirstFreeFormat(activity: FragmentActivity) {
        wallView(activity).findViewById<View>(R.id.btn_formats)!!.performClick()
        AppHost.settle(10_000) { characterList(activity)?.adapter?.itemCount ?: 0 > 0 }
        val characters = characterList(activity)!!
        (characters.adapter as MVPRecyclerAdapter<*>).items
            .first { it is ItemCharacterPresenter && !it.isPremium }.let { (it as ItemCharacterPresenter).onCharacterClicked() }
    }

    /**
     * Starts the app as [AppHost.launchToWall] does, but looks at the wall's list without
     * reading through it (reading a paged list's items pages more in, as scrolling does).
     */
    private fun launchToWall(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.finishIntroVideo(activity)
        AppHost.acceptConsent()
        AppHost.settle(15_000) { shown(activity).isNotEmpty() }
        return activity
    }

    /** The media the wall's list holds so far. */
    private fun shown(activity: FragmentActivity): List<PageMedia> =
        AppHost.wall(activity)?.mPresenter?.pagedItems?.get()?.snapshot()?.filterNotNull().orEmpty()

    private fun wallView(activity: FragmentActivity): View = AppHost.wall(activity)!!.view!!

    private fun recycler(activity: FragmentActivity): RecyclerView = wallView(activity).findViewById<RecyclerView>(R.id.media_recycler_view)!!

    /** The user taps the first item of the wall that [which] picks. */
    private fun tapItem(activity: FragmentActivity, which: (PageMedia) -> Boolean) {
        val position = shown(activity).indexOfFirst(which)
        val recycler = recycler(activity)
        recycler.scrollToPosition(position)
        AppHost.settle(2_000) { recycler.findViewHolderForAdapterPosition(position) != null }
        recycler.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
            ?: (recycler.adapter as FactoryBasedRecyclerAdapter).getModel(position).let { (it as ItemCollectionPresenter).onClick() }
    }

    private fun sheetList(activity: FragmentActivity, type: Class<out Fragment>, id: Int): RecyclerView? =
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view?.findViewById<RecyclerView>(id)

    private fun characterList(activity: FragmentActivity) = sheetList(activity, CharactersBottomSheetFragment::class.java, R.id.rv_character)

    /** The ids of the media the collection bottom sheet lists. */
    private fun collectionIds(activity: FragmentActivity): List<String> =
        (sheetList(activity, CollectionBottomSheetFragment::class.java, R.id.rv_media_layer)?.adapter as? MVPRecyclerAdapter<*>)
            ?.items?.map { (it as ItemMediaPresenter).itemMediaData.pageMedia.id }.orEmpty()

    /** The formats (their `formatId`s) of the media among [items], as the backend's catalogue names them. */
    private fun mediaFormats(items: List<PageMedia>): Set<String> =
        items.filterNot { it is PageCollection || it is PageTeaser }.mapNotNull { formatIds[it.id] }.toSet()

    private val formatIds: Map<String, String> by lazy {
        val catalogue = BackendServer.loadCatalogue()
        listOf("videos", "audios", "games").flatMap { catalogue.getAsJsonArray(it).map { it.asJsonObject } }
            .associate { it.get("id").asString to it.get("formatId").asString }
    }
}
