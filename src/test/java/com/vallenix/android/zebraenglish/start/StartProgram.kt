package com.vallenix.android.zebraenglish.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.backend.LocalBackend
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Starts the program under Robolectric (README, "Start"): the real Application, then
 * WelcomeActivity with the optional deep link (-Dstart.link=...) as the intent's data, against the
 * local backend. It follows the pages the app opens, taps the privacy screen's agree button on the
 * real view as a user would, then prints the activity, its fragments and visible texts and saves
 * the screen to target/start-screen.png. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val backend = LocalBackend.start()
        NetworkStore.getPreferences().edit().putString("host.custom.str", backend.baseUrl()).commit()
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}, API host ${backend.baseUrl()}")

        val welcome = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName("com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity") as Class<Activity>
        } catch (e: ClassNotFoundException) {
            fail("WelcomeActivity is not compiled yet; left-out.txt says what it waits for")
            return
        }
        val intent = Intent(app, welcome).setAction(Intent.ACTION_MAIN)
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
            println("Deep link: $it")
        }
        var current: Activity = Robolectric.buildActivity(welcome, intent).setup().get()
        var agreed = false
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val agree = current.window.decorView.findViewById<View>(com.vallenix.android.zebraenglish.privacy.R.id.tvAgree)
            if (!agreed && agree != null && agree.isShown) {
                println("Privacy screen shown; tapping agree")
                agree.performClick()
                agreed = true
            }
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                current = Robolectric.buildActivity(cls, next).setup().get()
            }
            Thread.sleep(20)
        }
        // The app's router logs each page it was asked for: found, arrived, or no route (not compiled yet).
        ShadowLog.getLogsForTag("Router").forEach { println("Router: ${it.msg}") }
        report(current)
        backend.close()
    }

    private fun report(activity: Activity) {
        println("Activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        if (activity is FragmentActivity) {
            fun list(fragments: List<Fragment>, indent: String) {
                fragments.forEach {
                    println("${indent}Fragment: ${it.javaClass.name}${if (it.isVisible) "" else " (hidden)"}")
                    list(it.childFragmentManager.fragments, "$indent  ")
                }
            }
            list(activity.supportFragmentManager.fragments, "  ")
        }
        val root = activity.window.decorView
        fun texts(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println("  Text: ${view.text}")
            if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
        }
        texts(root)
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.absolutePath} (${width}x$height)")
    }
}
