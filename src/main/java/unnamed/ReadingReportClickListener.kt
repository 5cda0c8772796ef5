/*
 * A click listener that sets the activity's view model enabled flag to false before running the
 * supplied action, so the flag is already false while the action runs.
 */
package unnamed

import android.view.View
import dormera.englishreading.ReadingReportActivity

internal class ReadingReportClickListener(
    private val activity: ReadingReportActivity,
    private val action: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val reportActivity = activity
        reportActivity.getViewModel().enabled = false
        action()
    }
}
