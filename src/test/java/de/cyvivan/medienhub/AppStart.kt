package de.cyvivan.medienhub

import android.graphics.Bitmap
import android.graphics.Canvas
import de.cyvivan.medienhub.app.BaseApplication
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host: the backend replacement on this machine, MainActivity under
 * BaseApplication, the splash screen and the consent; then prints what the wall shows and
 * saves a screenshot to target/start-screen.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        AppHost.startServices()
        AppHost.pointAppAtServices()
        val activity = AppHost.launchToWall()

        // Ids missing from the catalogue print with an empty name.
        val names = AppHost.backend.catalogueNames()
        println("The wall of the current child profile shows:")
        AppHost.wallItems(activity).forEach { println("  ${it.entityType} ${it.id}: ${names[it.id].orEmpty()}") }
        AppHost.texts(activity.window.decorView).forEach { println("  text: $it") }

        val root = activity.window.decorView
        // `createBitmap` throws on a width or height of 0, which an unlaid-out root can have, so
        // both are at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and `target` must already exist or
        // opening the stream throws.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }
}
