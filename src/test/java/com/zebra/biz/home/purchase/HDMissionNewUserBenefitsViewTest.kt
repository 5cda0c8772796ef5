package com.zebra.biz.home.purchase

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCard
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCardContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The new-user offer card of the home: it shows the first purchase card and opens its link. */
@RunWith(RobolectricTestRunner::class)
class HDMissionNewUserBenefitsViewTest {

    @Test
    fun theCardShowsItsOfferAndATapOpensTheOffersPage() {
        val view = HDMissionNewUserBenefitsView(RuntimeEnvironment.getApplication())
        val offer = PurchaseCardContent(
            "Reading pack", null, null, "12 lessons", "zebraenglish://app/sale/CoursePackActivity?courseId=3",
            "9.9", listOf(3, 7), "t1"
        )
        view.setData(PurchaseCard(1, offer))

        assertEquals("Reading pack", view.binding.newUserBenefitsTitle.text.toString())
        assertEquals("12 lessons", view.binding.newUserBenefitsDesc.text.toString())
        assertEquals("9.9", view.binding.newUserBenefitsPrice.text.toString())
        ARouter.openLog()
        view.binding.root.performClick()
        // The sale page is not in the build, so the router reports the path the link asked for.
        assertTrue(ShadowLog.getLogs().any { "/sale/CoursePackActivity" in it.msg })

        // A card without content hides the view.
        view.setData(PurchaseCard(1, null))
        assertEquals(View.GONE, view.visibility)
    }
}
