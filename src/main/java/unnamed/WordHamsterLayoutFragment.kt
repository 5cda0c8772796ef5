/*
 * Adapts the word hamster page to a collapsed height of 247 and an expanded height of 262. After
 * posting, it moves the mine layout by half their difference. The work runs in a block posted to
 * the content view, so it happens after the current pass rather than during initView.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.vallenix.android.zebraenglish.episode.fragment.WordHamsterPageFragment

class WordHamsterLayoutFragment : WordHamsterPageFragment() {
    override fun getCollapsedHeight(): Int {
        return 247
    }
    private val expandedHeight = 262
    private val topMargin = 154
    /**
     * Example: (262 - 247) / 2 is 7 in integer division, used as the left margin and as extra top
     * margin.
     */
    private val offsetY = (expandedHeight - getCollapsedHeight()) / 2
    private val bottomMargin = 120

    override fun initView() {
        getContentView()?.post {
            currentHeight = -1
            checkHeightAndUpdateBottomPadding(getCollapsedHeight())
            val statusBarHeight = 0
            val mineLayout =
                viewBinding?.root?.findViewById<WordTaskMineLayout>(ViewIds.layout_mine) ?: return@post

            mineLayout.updateLayoutParams<WordTaskMineLayout.LayoutParams> {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.leftMargin = offsetY
                this.topMargin = mineLayout.topMargin - statusBarHeight + offsetY
            }
            mineLayout.startMarginVertical = mineLayout.topMargin - statusBarHeight + offsetY
            // bottomMargin 120 is converted with the dp extension and negated.
            mineLayout.endMarginVertical = -bottomMargin.dp
        }
    }

}
