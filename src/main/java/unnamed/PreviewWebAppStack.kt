/*
 * Specialises WebAppStack so that each fragment it acquires is a PreviewWebAppFragment;
 * constructor arguments pass through unchanged.
 */
package unnamed

import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.zebra.android.ai.oral.preview.PreviewWebAppFragment
import com.zebra.android.common.base.YtkActivity

class PreviewWebAppStack(
    activity: YtkActivity,
    containerId: Int,
    tabBar: Boolean
) : WebAppStack(activity, containerId, tabBar) {
    override fun acquireWebAppFragmentInstance(): IWebAppFragment {
        return PreviewWebAppFragment()
    }
}
