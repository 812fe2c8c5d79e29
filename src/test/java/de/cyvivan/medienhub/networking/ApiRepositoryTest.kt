/*
 * Runs ApiRepository against a local BackendServer started fresh for each test, with the network
 * module wired through Koin. All three base URLs point at that server. setUp starts the server
 * before Koin, because the URL it returns goes into the override module. tearDown stops Koin and
 * the server, so the next test's startKoin finds no running context. Tests write through the
 * repository and read back, so results rest on the server's catalogue plus each test's own writes.
 */
package de.cyvivan.medienhub.networking

import android.app.Application
import android.content.Context

import de.cyvivan.entity.debugQualifier
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.networking.model.request.NBlackListToUpdate
import de.cyvivan.medienhub.networking.model.result.childProfile.NAgeRange
import de.cyvivan.medienhub.networking.model.result.childProfile.NBlackList
import de.cyvivan.medienhub.networking.model.result.childProfile.NChildProfile
import de.cyvivan.medienhub.networking.model.result.media.page.NPageAudio
import de.cyvivan.medienhub.networking.model.result.media.page.NPageGame
import de.cyvivan.medienhub.networking.model.result.media.page.NPageVideo
import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import de.cyvivan.network.authBaseUrlQualifier
import de.cyvivan.network.baseUrlQualifier
import de.cyvivan.network.documentsBaseUrlQualifier
import de.cyvivan.network.networkModule

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import server.backend.BackendServer

/**
 * A plain Application is used so none of the app's own start-up runs; setUp provides the Koin
 * setup the repository needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoryTest {

    /**
     * The same account token is sent with every call, so writes and reads hit one account on the
     * server.
     */
    private val token = "account-under-test"
    private lateinit var server: BackendServer
    private lateinit var repository: ApiRepository

    @Before
    fun setUp() {
        server = BackendServer()
        // start() returns the base URL the overrides below point at.
        val baseUrl = server.start()
        startKoin {
            modules(listOf(
                networkModule("test"),
                module(override = true) {
                    single(qualifier = debugQualifier) { false }
                    single(qualifier = baseUrlQualifier, override = true) { baseUrl }
                    single(qualifier = authBaseUrlQualifier, override = true) { baseUrl }
                    single(qualifier = documentsBaseUrlQualifier, override = true) { baseUrl }
                }
            ))
        }
        // A preferences file of the test's own, kept apart from any app preferences.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("api-repository-test", Context.MODE_PRIVATE)
        // The guid is set on the preferences wrapper before the repository gets it.
        repository = ApiRepository(SharedPreferencesUtil(preferences).apply { guid = "test-instance" })
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun createProfile(name: String): String {
        // The create call's result is not used for the id; the helper lists all profiles and takes
        // the one by name, and fails if none matches.
        repository.updateOrCreateChildProfile(token, NChildProfile().apply {
            this.name = name
            // An age range of 2 to 6, the same "2-6" range the page and search requests pass.
            this.ageRange = NAgeRange().apply { from = 2; to = 6 }
            this.birthYear = 2020
        })
        return repository.getAllChildProfiles(token)!!.model!!.first { it.name == name }.id!!
    }

    private fun blacklistFormat(childId: String, entryId: String, formatId: String) {
        // Saves a single blacklist entry of type format for the child.
        repository.updateBlacklistForChild(token, childId, NBlackListToUpdate().apply {
            save = listOf(NBlackList().apply {
                id = entryId
                assetId = formatId
                childProfileId = childId
                type = ContentTypeEnum.format
            })
        })
    }

    @Test
    fun createdProfileIsReadBackWithItsBlacklist() {
        val childId = createProfile("Mia")
        blacklistFormat(childId, "bl-1", "200")

        val profile = repository.getAllChildProfiles(token)!!.model!!.single { it.id == childId }
        // The upper age bound survives the round trip.
        assertEquals(6, profile.ageRange?.to)
        val blacklist = repository.getBlacklistForChild(token, childId)!!.model!!
        assertEquals(listOf("200"), blacklist.map { it.assetId })
        assertEquals(ContentTypeEnum.format, blacklist.single().type)

        // Deleting the profile removes it from the listing.
        repository.deleteChildProfile(token, childId)
        assertTrue(repository.getAllChildProfiles(token)!!.model!!.none { it.id == childId })
    }

    @Test
    fun startPageForProfileLeavesOutBlacklistedFormatsTooOldMediaAndOtherTypes() {
        val childId = createProfile("Ben")
        blacklistFormat(childId, "bl-2", "200")

        // Asks for the types "video,audio" and the age range "2-6"; the expected ids below come
        // from the server's catalogue.
        val page = repository.getStartPage(token, "bl-2", "300", "", "", "", "", "", 4, 200, null,
            "video,audio", "2-6", 0)!!

        val ids = page.model!!.map { it.id }
        assertTrue(ids.containsAll(listOf("v-1", "v-2", "v-5", "au-1", "au-2")))
        assertFalse(ids.any { it in listOf("v-3", "v-4", "g-2") }) // format 200 is blacklisted
        assertFalse(ids.contains("v-6")) // recommended from 8
        assertTrue(page.model!!.none { it is NPageGame })
        assertTrue(page.model!!.any { it.entityType == "teaser" } && page.model!!.any { it.entityType == "collection" })
        // the favourite format comes first among the media
        assertEquals("v-5", page.model!!.first { it is NPageVideo || it is NPageAudio }.id)
        assertTrue(page.isLastPage)
        assertNotNull(page.session)
        assertNotNull(page.responseTime)
    }

    @Test
    fun searchIsPaged() {
        // Requests pages 0, 1, 2 and so on with the last argument 2; take(5) then toList makes all
        // five requests, even past the last page.
        val pages = generateSequence(0) { it + 1 }.map { number ->
            repository.getSearchedMedias(token, arrayOf("drache"), 200, listOf("video", "audio"), "2-6", number, 2)!!
        }.take(5).toList()
        // The index of the first page marked last, or -1 if none is.
        val lastPage = pages.indexOfFirst { it.isLastPage }

        assertEquals(1, lastPage)
        // Three hits on pages of two give sizes 2 and 1.
        assertEquals(listOf(2, 1), pages.take(2).map { it.model!!.size })
        assertEquals(setOf("v-1", "v-2", "au-1"), pages.take(2).flatMap { it.model!! }.map { it.id }.toSet())
    }

    @Test
    fun serverErrorGivesNoResult() {
        // Only the next request fails; the repository returns null, not an exception.
        server.failNextRequest(500)
        assertNull(repository.getConfiguration(token))

        server.failNextRequest(503)
        assertNull(repository.getStartPage(token, null, null, "", "", "", "", "", 4, 200, null, "video", "2-6", 0))

        // The call after the failed ones succeeds, so each failure is one-shot and the repository
        // keeps working.
        assertNotNull(repository.getConfiguration(token)?.model?.brightcovePlayerSvodConfig)
    }
}
