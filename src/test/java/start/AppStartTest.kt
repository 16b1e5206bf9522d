/*
 * Runs the app's start end to end with native graphics on a 360x640dp screen. It prints the server
 * address, the resulting screen class and its visible text. It then saves a PNG of the main screen
 * with any showing dialog composited on top.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the server stand-in, the launcher intent, the privacy dialog agreed
 * to, and the main screen it reaches, printed and saved as target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartTest {
    @Test
    fun start() {
        val server = Start.server()
        println("server stand-in: " + server.url())
        val main = Start.launchAgreed()
        // Lets work posted during setup finish before the text and the image are taken.
        shadowOf(Looper.getMainLooper()).idle()
        println("screen: " + main.javaClass.name)
        println("text: " + Start.visibleText(main.window.decorView))
        Start.dialog()?.let { println("dialog on top: " + Start.visibleText(it.window!!.decorView)) }
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        Start.dialog()?.window?.decorView?.let { dialog ->
            val canvas = Canvas(bitmap)
            // Dims the drawn screen with black at alpha 0x99 (153 of 255, about 60%) before the
            // dialog is drawn over it.
            canvas.drawColor(0x99000000.toInt())
            // Centres the dialog on the root. For example, a 300-pixel dialog on a 720-pixel root
            // is shifted by (720 - 300) / 2 = 210 pixels.
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: target/app-start.png")
        server.stop()
    }
}
