/*
 * Retries the edge-to-edge setup on each layout change of the parent until
 * EdgeToEdgeHelper.tryApply reports success, then detaches itself so later layouts stop retrying.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper
import kotlin.jvm.internal.Ref

class EdgeToEdgeLayoutListener(
    val parent: ViewGroup,
    val downInside: Ref.BooleanRef,
    val activity: Activity,
    val onPaddingClick: (View) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val isSuccess = EdgeToEdgeHelper.tryApply(
            downInside,
            activity,
            onPaddingClick
        )
        // The listener is removed only on success, so a failed attempt is simply tried again on
        // the parent's next layout change.
        if (isSuccess) {
            parent.removeOnLayoutChangeListener(this)
        }
    }
}
