/*
 * Forwards a click to one of several handlers chosen by the id fixed at construction, casting the
 * untyped target to the type that id expects. Ids 0 to 3 each map to one handler, and any other id
 * selects column 0 of a SectionDoubleColumnItemView.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.sale.view.SectionDoubleColumnItemView
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity
import com.vallenix.zebra.live.ui.MicCancelApplyDialog
import zquestiondeprecated.eng.firstletter.FirstLetterFragment

class DispatchingClickListener2(private val target : Any, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(id) {
            // A null action makes this click a no-op.
            0 -> (target as ActionHolder).action?.invoke()
            1 -> ConanLargeReplayActivity.onViewClicked(target as ConanLargeReplayActivity, view)
            2 -> FirstLetterFragment.onViewClicked(target as FirstLetterFragment)
            3 -> MicCancelApplyDialog.onViewClicked(target as MicCancelApplyDialog, view)
            else -> (target as SectionDoubleColumnItemView).selectColumn(0)
        }

    }

}
