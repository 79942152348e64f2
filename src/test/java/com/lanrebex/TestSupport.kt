package com.lanrebex

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import clinicserver.ClinicServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helpers: one replacement server for the whole JVM, the settings the app reads, and the
 * main-looper pumping a device would do.
 */
object TestSupport {

    /**
     * Starts the replacement server once and points the app at it (before Constants loads), then
     * does what Android does at a process start and Robolectric leaves out: it creates the
     * manifest's content providers (FirebaseInitProvider sets up Firebase there).
     */
    fun startServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        System.setProperty("java.vm.name", "Dalvik")
        synchronized(System.getProperties()) {
            if (System.getProperty("clinic.base.url") == null) {
                System.setProperty("clinic.base.url", ClinicServer.start(0).baseUrl())
            }
        }
    }

    /**
     * Runs the main looper, its clock going on 100 ms a round, until [done] holds, as delayed
     * tasks fall due and callbacks from the network arrive.
     */
    fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Lets pending network answers arrive for a while. */
    fun idleFor(ms: Long) {
        idleUntil(ms) { false }
    }

    /** The texts of the shown TextViews under [view]. */
    fun visibleTexts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (!view.isShown) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
        return out
    }
}
