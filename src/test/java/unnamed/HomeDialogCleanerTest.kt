/*
 * Registers a shown DialogFragment with the home dialog helper and checks that
 * HomeDialogCleaner.clearDialogs removes it from its fragment manager. A second test checks that
 * CocosRequestFocusSwitch answers true for an arbitrary key even when the default is false.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zebra.biz.home.support.HomeSupportServiceApi
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDialogCleanerTest {
    @Test
    fun theDialogsShownOverHomeAreDismissed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DialogFragment()
        dialog.show(activity.supportFragmentManager, "pop")
        // Runs the show transaction now, so the dialog is added before it is registered and
        // asserted.
        activity.supportFragmentManager.executePendingTransactions()
        HomeSupportServiceApi.homeDialogHelper.add(dialog)
        assertTrue(dialog.isAdded)

        HomeDialogCleaner().clearDialogs()
        // Runs whatever dismissal clearDialogs queued, so isAdded reflects it.
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cocosRequestFocusIsOnUnlessTheSwitchSaysOtherwise() {
        assertTrue(CocosRequestFocusSwitch().getCachedBooleanByKey("any.key", false))
    }
}
