package com.vallenix.android.zebraenglish.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity
import com.vallenix.android.zenglish.bizhomehd.R
import com.vallenix.android.zenglish.bizhomehd.activity.ExpandActivity
import com.vallenix.android.zenglish.bizhomehd.activity.MiscActivity
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import com.vallenix.android.zenglish.bizhomehd.home.openHomeMissions
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.testing.idleUntil
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The walk from the start by touch on a phone of 360 x 740 dp: the consent screen, home's login
 * empty view, the header's avatar to the mine page and its back button, the header's expand menu,
 * then a logged-in child's mission list and switch of child. Each control it touches must be shown, have a size, lie inside the screen and take the touch
 * at its centre (a view lying over it would take it instead).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port")
class PhoneWalkTest {

    @get:Rule
    val backendRule = BackendRule()

    /** Runs the main looper until the app starts [page], then sets that activity up as the system would. */
    private fun <T : Activity> opened(page: Class<T>): T {
        var intent: Intent? = null
        idleUntil("${page.simpleName} to open") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: intent
            intent?.component?.className == page.name
        }
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    /** Touches the view that [find] gives in [activity]'s window at its centre, once shown. */
    private fun touch(activity: Activity, what: String, find: (View) -> View?) = touch(activity.window.decorView, what, find)

    private fun touch(root: View, what: String, find: (View) -> View?) {
        // The clock moves on while waiting, so that delayed tasks and requested layouts are done.
        idleUntil("$what to show") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); find(root)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val view = find(root)!!
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val place = "$what at (${at[0]}, ${at[1]}), ${view.width} x ${view.height} px on ${root.width} x ${root.height}"
        assertTrue("0 px: $place", view.width > 0 && view.height > 0)
        assertTrue("off the screen: $place", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height)
        var reached = false
        view.setOnTouchListener { _, _ -> reached = true; false }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        view.setOnTouchListener(null)
        assertTrue("not reached by a touch: $place", reached)
    }

    private fun menuItem(root: View, name: String): View? {
        val menu = root.findViewById<ViewGroup>(R.id.recyclerMenu) ?: return null
        return (0 until menu.childCount).map(menu::getChildAt).find { it.findViewById<TextView>(R.id.tvMenu)?.text == name }
    }

    @Test
    fun eachControlOfTheWalkFromTheStartTakesItsTouch() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        touch(welcome, "consent's agree") { it.findViewById(com.vallenix.android.zebraenglish.privacy.R.id.tvAgree) }
        val home = opened(HomeHDActivity::class.java)
        touch(home, "login empty view's button") { it.findViewById<View>(R.id.loginEmptyView)?.findViewById(R.id.title) }
        touch(home, "header's avatar") { it.findViewById(R.id.ivAvatar) }
        val mine = opened(MiscActivity::class.java)
        touch(mine, "mine page's back") { it.findViewById(R.id.backIv) }
        idleUntil("the mine page to close") { mine.isFinishing }
        touch(home, "header's expand menu") { menuItem(it, "拓展") }
        opened(ExpandActivity::class.java)

        // A logged-in child's home: the mission list's notice row, and the header's switch of child with its dialog.
        val missions = openHomeMissions().second.requireActivity()
        touch(missions, "mission list's notice") { it.findViewById(R.id.noticeView) }
        opened(GeneralShareWebAppActivity::class.java)
        touch(missions, "header's switch of child") { it.findViewById(R.id.switchUserIv) }
        idleUntil("the switch dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
