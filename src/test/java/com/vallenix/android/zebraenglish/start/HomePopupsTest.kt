/*
 * Builds an AccountAbnormalActivity and a ThreeUglyDialogManager over its context delegate. It
 * then checks which dialogs the delegate shows after each manager call, idling the main looper so
 * that queued dialog work runs first.
 */
package com.vallenix.android.zebraenglish.start

import android.app.NotificationManager
import android.os.Looper
import com.vallenix.android.zebraenglish.activity.portal.AccountAbnormalActivity
import com.vallenix.android.zebraenglish.activity.portal.util.ThreeUglyDialogManager
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.dialog.NotifySettingDialog
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.share.ShareServiceApi
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pop-ups home shows by itself on each refresh (ThreeUglyDialogManager). */
@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {

    private val activity = Robolectric.buildActivity(AccountAbnormalActivity::class.java).setup().get()
    /**
     * The manager shows dialogs through the activity's context delegate, the same one the
     * assertions query.
     */
    private val manager = ThreeUglyDialogManager(activity.contextDelegate)

    /**
     * Dialogs are checked only after this runs all tasks queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theNotificationPromptIsShownOnceWhileNotificationsAreOff() {
        val app = RuntimeEnvironment.getApplication()
        // Turns notifications off through the shadow NotificationManager, the state in which the
        // prompt is offered.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        manager.promptNotificationSetting()
        idle()
        assertTrue(activity.contextDelegate.isShowing(NotifySettingDialog::class.java))
        activity.contextDelegate.dismiss(NotifySettingDialog::class.java)
        idle()
        manager.promptNotificationSetting()
        idle()
        // The second prompt after the dismissal shows nothing, so the prompt appears only once.
        assertFalse(activity.contextDelegate.isShowing(NotifySettingDialog::class.java))
    }

    @Test
    fun aTrialCertificateIsShownToALoggedInUserAndDroppedWhileTheNotificationPromptShows() {
        // The pending report's userId matches the logged-in user's id, 7.
        AccountServiceApi.userLogic.loginUser = User(id = 7)
        EpisodeStore.pendingReport = EpisodeReport(episodeId = 3, userId = 7)
        manager.showTrialClassCertificate(activity)
        idle()
        assertTrue(activity.contextDelegate.isShowing(ShareServiceApi.getCertificateDialogClass()))
        // Showing the certificate uses up the pending report.
        assertNull(EpisodeStore.pendingReport)

        manager.clearDialogs()
        // While the notification dialog is showing, the next certificate is not shown, yet its
        // pending report is still cleared.
        activity.contextDelegate.show(NotifySettingDialog::class.java, null)
        idle()
        EpisodeStore.pendingReport = EpisodeReport(episodeId = 4, userId = 7)
        manager.showTrialClassCertificate(activity)
        idle()
        assertFalse(activity.contextDelegate.isShowing(ShareServiceApi.getCertificateDialogClass()))
        assertNull(EpisodeStore.pendingReport)
    }
}
