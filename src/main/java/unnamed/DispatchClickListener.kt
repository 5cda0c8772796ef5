/*
 * One click listener serves six targets chosen by kind: 0 runs a lambda, 1 opens the live room's
 * quiz, 2 forwards to the mirror projection entry handler, 4 calls the sale list back handler, and
 * 3 and the else branch press back on their activities.
 */
package unnamed

import android.view.View
import com.vallenix.android.livecast.util.LiveResourceHelper
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionEntryViewHolder
import com.vallenix.android.zebraenglish.readingpen.salepen.SaleReadingPenListActivity

class DispatchClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    /**
     * This constructor fixes kind to 0, so a plain lambda is always invoked directly on click.
     */
    constructor(function: () -> Unit) : this(function, 0)

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> {
                val helper = target as LiveResourceHelper
                // The quiz id is read from the helper's room at click time, not when the listener
                // is built.
                helper.openQuiz(helper.room.quizId, false)
            }
            2 -> MirrorProjectionEntryViewHolder.onEntryClick(target as MirrorProjectionEntryViewHolder, view)
            3 -> {
                (target as QuizActivity2).onBackPressed()
            }
            4 -> {
                (target as SaleReadingPenListActivity).onBackClick()
            }
            else -> {
                (target as ZebraVideoHandleActivity).onBackPressed()
            }
        }
    }
}
