/*
 * Exercises DbRepository on a Realm file that is reset before every test. setUp initialises Realm,
 * builds a named configuration with schema version 7 and the app's migrations, deletes any file
 * left from an earlier run and makes it the default before the repository is created. Tests write
 * models through the repository and compare what comes back, including what lookups with no match
 * return. The empty-id objects and default settings in the last test come from the repository, not
 * from stored rows.
 */
package de.cyvivan.medienhub.persistence

import android.content.Context

import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.ui.model.childProfile.AgeRange
import de.cyvivan.medienhub.ui.model.childProfile.AllowedMediaTypes
import de.cyvivan.medienhub.ui.model.childProfile.BlackList
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.EndTime
import de.cyvivan.medienhub.ui.model.childProfile.Favourite
import de.cyvivan.medienhub.ui.model.childProfile.PlayDurationLimit
import de.cyvivan.medienhub.ui.model.childProfile.PlayTimeLimit
import de.cyvivan.medienhub.ui.model.childProfile.StartTime
import de.cyvivan.medienhub.ui.model.settings.DownloadSettings
import de.cyvivan.medienhub.ui.model.settings.Settings
import de.cyvivan.medienhub.ui.model.settings.SoundSettings
import de.cyvivan.medienhub.ui.model.settings.WlanSettings
import de.cyvivan.medienhub.utils.SharedPreferencesUtil

import io.realm.Realm
import io.realm.RealmConfiguration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * No application is configured, so Robolectric's default one is used.
 */
@RunWith(RobolectricTestRunner::class)
class DbRepositoryTest {

    private lateinit var repository: DbRepository

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Realm must be initialised before a configuration is built.
        Realm.init(context)
        val configuration = RealmConfiguration.Builder()
            .name("db-repository-test.realm")
            .schemaVersion(7L)
            .migration(RealmMigrations())
            .build()
        // Deleting the file before each test gives every test an empty database, whatever an
        // earlier run left.
        Realm.deleteRealm(configuration)
        Realm.setDefaultConfiguration(configuration)
        repository = DbRepository(SharedPreferencesUtil(context.getSharedPreferences("db-repository-test", Context.MODE_PRIVATE)))
    }

    @Test
    fun savesAChildProfileWithItsBlackListAndFavouritesAndReadsThemBack() {
        // Every field is set, so the equality check after the round trip covers them all.
        val profile = ChildProfile(
            id = "child-1",
            avatarEnum = ProfilePictureEnum.boat,
            ageRange = AgeRange(3, 6),
            birthDay = 4,
            birthMonth = 5,
            birthYear = 2019,
            favouriteSeries = listOf(11, 12),
            gender = "f",
            allowedMediaTypes = AllowedMediaTypes(true, false, true),
            name = "Mia",
            playDurationLimit = PlayDurationLimit(StartTime(8, 0), EndTime(19, 30)),
            playTimeLimit = PlayTimeLimit(45)
        )
        repository.insertOrUpdateChildProfile(profile)
        // A second save with the same id updates the profile instead of adding one, as the count
        // of 1 below shows.
        repository.insertOrUpdateChildProfile(profile.copy(name = "Mia Sophie"))
        // The entry for child-2 must not come back when child-1's blacklist is read.
        repository.insertOrUpdateBlackList(listOf(
            BlackList("black-1", "format-1", "child-1", ContentTypeEnum.format),
            BlackList("black-2", "format-2", "child-2", ContentTypeEnum.format)
        ))
        repository.insertOrUpdateFavorites(listOf(Favourite("favourite-1", "asset-1", "child-1", ContentTypeEnum.video)))

        // The whole profile is compared by data class equality, so any field lost in storage fails
        // the test.
        assertEquals(profile.copy(name = "Mia Sophie"), repository.getChildProfileWithIdFromDB("child-1"))
        assertEquals(1, repository.getAllChildProfilesFromDB().size)
        assertEquals(listOf(BlackList("black-1", "format-1", "child-1", ContentTypeEnum.format)), repository.getBlackListFromDB("child-1"))
        // Favourites are compared field by field as lists rather than as whole objects.
        assertEquals(
            listOf(listOf("favourite-1", "asset-1", "child-1", ContentTypeEnum.video)),
            repository.getFavoritesForChildProfile("child-1").map { listOf(it.id, it.assetId, it.childProfileId, it.type) }
        )

        // Deleting takes the model, and the lookup by id then returns null.
        repository.deleteChildProfileFromDB(profile)
        assertNull(repository.getChildProfileWithIdFromDB("child-1"))
    }

    @Test
    fun savesSettingsAndReadsThemBack() {
        // The Settings arguments are positional: account id, sound, wlan and download settings.
        repository.saveSettings(Settings("parent@example.org", SoundSettings(false), WlanSettings(true, false, true), DownloadSettings(false, false)))

        val settings = repository.getSettings("parent@example.org")

        assertEquals("parent@example.org", settings.id)
        assertEquals(SoundSettings(false), settings.soundSettings)
        assertEquals(WlanSettings(true, false, true), settings.wlanSettings)
        // Download settings are compared one field at a time.
        assertEquals(false, settings.downloadSettings?.restrictDownloadToWifi)
        assertEquals(false, settings.downloadSettings?.shouldDownloadOnExternalStorage)
    }

    @Test
    fun queriesWithoutMatchGiveNothingOrDefaults() {
        // Stored so the lookups below miss inside a non-empty database.
        repository.insertOrUpdateChildProfile(ChildProfile(id = "child-1", name = "Mia"))
        repository.saveSettings(Settings("parent@example.org", SoundSettings(false)))

        assertNull(repository.getChildProfileWithIdFromDB("child-2"))
        assertTrue(repository.getBlackListFromDB("child-1").isEmpty())
        assertTrue(repository.getFavoritesForChildProfile("child-1").isEmpty())
        assertNull(repository.getDownloadedMedia("media-1"))
        // A missing video gives an object with an empty id, not null.
        assertEquals("", repository.getVideoWithId("video-1").id)

        // An unknown account gets defaults: an empty id, menu sound on, no wifi restriction on
        // playback, and downloads restricted to wifi.
        val settings = repository.getSettings("other@example.org")
        assertEquals("", settings.id)
        assertEquals(true, settings.soundSettings?.menu)
        assertEquals(WlanSettings(false, false, false), settings.wlanSettings)
        assertEquals(true, settings.downloadSettings?.restrictDownloadToWifi)
    }
}
