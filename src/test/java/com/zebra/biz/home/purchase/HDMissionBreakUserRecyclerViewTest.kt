/*
 * Builds HDMissionBreakUserRecyclerView inside a real activity, gives it one purchase card, forces
 * a 1600 by 600 layout and runs the main looper so the list holds its card view. It then checks
 * the card's title and taps it. The tap must write a Frog log line naming the card's courses and
 * start a Flutter activity whose route comes from the card's native link.
 */
package com.zebra.biz.home.purchase

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.vallenix.android.flutter.ui.ZebraFlutterActivity
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCard
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCardContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.ViewIds3

/** The home list's old-user offers (purchase module type 2): a card shows its offer, and a tap logs it and opens its link. */
@RunWith(RobolectricTestRunner::class)
class HDMissionBreakUserRecyclerViewTest {

    @Test
    fun aTappedOfferIsLoggedWithItsCoursesAndOpensItsLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = HDMissionBreakUserRecyclerView(activity)
        activity.setContentView(row)
        // The course ids listOf(3, 7) appear in the log as 3_7, joined by an underscore.
        row.setData(listOf(PurchaseCard(1, PurchaseCardContent(
            "Phonics", null, null, null, "native://recitepoetrylist?from=home", "9.9", listOf(3, 7), "offer-1"
        ))))
        row.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 1600, 600)
        // Runs pending main-thread work so the card view exists before getChildAt(0) reads it.
        shadowOf(Looper.getMainLooper()).idle()

        val card = row.getChildAt(0)
        assertEquals("Phonics", card.findViewById<TextView>(ViewIds3.break_user_benefits_title)!!.text.toString())
        card.performClick()

        assertTrue(ShadowLog.getLogsForTag("Frog").any { "courseCard" in it.msg && "3_7" in it.msg })
        // The link's native route reached the handler ServiceRegistry lists for it, which opened its Flutter page.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("/poetry/list", opened.getStringExtra(ZebraFlutterActivity.EXTRA_ROUTE))
    }
}
