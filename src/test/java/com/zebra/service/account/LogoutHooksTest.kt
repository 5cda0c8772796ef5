/*
 * Logs in a user, opens AccountAbnormalActivity and taps its logout button. It then expects the
 * stored login user to be cleared and the launch module's hook to have written launch onLogout
 * under the AppLog tag.
 */
package com.zebra.service.account

import android.view.ViewGroup
import android.widget.Button
import com.vallenix.android.zebraenglish.activity.portal.AccountAbnormalActivity
import com.zebra.android.common.model.User
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** A logout runs the launch module's logout hook ("/Launch/IUserLogout", LogoutHandler). */
@RunWith(RobolectricTestRunner::class)
class LogoutHooksTest {

    @Test
    fun loggingOutFromTheAbnormalAccountPageTellsTheLaunchService() {
        AccountServiceApi.userLogic.loginUser = User(id = 7)
        val activity = Robolectric.buildActivity(AccountAbnormalActivity::class.java).setup().get()
        // Clearing the log after setup means only lines written by the tap count.
        ShadowLog.clear()
        // The button is found by position: it is the second child of the content view's root
        // layout.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (root.getChildAt(1) as Button).performClick()
        assertNull(AccountServiceApi.userLogic.loginUser)
        assertTrue(ShadowLog.getLogsForTag("AppLog").any { it.msg == "launch onLogout" })
    }
}
