package com.lanrebex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start: runs the app as Android would, under Robolectric as its host. It launches the
 * manifest's launcher activity against the replacement server, runs the main looper as a device
 * would, follows every activity the app starts, then prints the screen it ends on and writes a PNG
 * of it to target/screen.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {

    @Test
    fun start() {
        TestSupport.startServer()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className)
                .asSubclass(Activity::class.java), intent).setup().get()
            intent = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
                if (intent != null) break
            }
        }
        val root = activity!!.window.decorView.rootView
        println("Screen: " + activity.javaClass.name)
        TestSupport.visibleTexts(root).forEach { println("  " + it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream(File("target/screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }
}
