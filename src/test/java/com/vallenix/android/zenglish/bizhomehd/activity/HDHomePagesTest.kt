package com.vallenix.android.zenglish.bizhomehd.activity

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragment
import com.vallenix.android.zenglish.bizhomehd.R
import com.zebra.android.tab.mine.HomeMineTabFlutterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ViewIds3

/** The HD home's own pages: the lesson sale page (native://hd-lessonCenter) and the "mine" page. */
@RunWith(RobolectricTestRunner::class)
class HDHomePagesTest {
    @Test
    fun lessonCenterOpensTheSalePageUnderItsBackBar() {
        assertTrue(ZebraActivityRouter.open("native://hd-lessonCenter"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LessonSaleActivity::class.java.name, intent.component!!.className)

        val sale = Robolectric.buildActivity(LessonSaleActivity::class.java, intent).setup().get()
        assertTrue(sale.supportFragmentManager.findFragmentById(ViewIds3.saleContainer) is HomeSaleFragment)
        // the title bar's back button leaves the page (a phone: no exit of the whole app)
        sale.findViewById<com.vallenix.android.zebraenglish.ui.navibar.BackBar>(ViewIds3.titleBar)!!.backView.performClick()
        assertTrue(sale.isFinishing)
    }

    @Test
    fun salePageIsDrawnUnderTheStatusBarAsItIsFullScreen() {
        val sale = Robolectric.buildActivity(LessonSaleActivity::class.java).setup().get()
        val content = sale.findViewById<View>(android.R.id.content)!!
        ViewCompat.dispatchApplyWindowInsets(content, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 60, 0, 0)).build())
        // its own status bar placeholder keeps the title clear of the bar: the content is not padded too
        assertEquals(0, content.paddingTop)
    }

    @Test
    fun minePageShowsItsTabAndItsBackButtonLeaves() {
        val misc = Robolectric.buildActivity(MiscActivity::class.java).setup().get()
        assertTrue(misc.supportFragmentManager.findFragmentById(R.id.miscContainer) is HomeMineTabFlutterFragment)
        misc.findViewById<android.view.View>(R.id.backIv)!!.performClick()
        assertTrue(misc.isFinishing)
    }
}
