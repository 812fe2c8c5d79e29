/*
 * Launches the app to its wall and checks that it shows items, and that each shown id is in the
 * catalogue of AppHost.backend.
 */
package de.cyvivan.medienhub.ui.activities

import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StartJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun theAppStartsIntoTheWallOfTheBackend() {
        val activity = AppHost.launchToWall()

        assertNotNull(AppHost.wall(activity))
        val items = AppHost.wallItems(activity)
        assertTrue(items.isNotEmpty())
        val catalogue = AppHost.backend.mediaIds()
        // Comparing against an empty list makes a failure print the ids the catalogue lacks.
        assertEquals(emptyList<String>(), items.map { it.id }.filterNot { it in catalogue })
    }
}
