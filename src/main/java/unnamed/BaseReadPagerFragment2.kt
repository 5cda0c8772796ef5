/*
 * Abstract base for read-pager question fragments over QuestionContent. Only playPageTransition
 * must be implemented; page count, page-change listener and page loading default to no-ops.
 */
package unnamed

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

abstract class BaseReadPagerFragment2 : BaseQuestionFragment<QuestionContent>() {
    @JvmField
    var layoutKey: String? = "S1"

    open fun setPageCount(count: Int) {}

    open fun setOnPageChangedListener(listener: PageChangedListener?) {}

    abstract fun playPageTransition(action: Int, pageItemType: Int, onAnimationFinished: (() -> Unit)?)

    open suspend fun loadPageBlock(pageIndex: Int, pageLoadTime: Int, totalCount: Int) {}
}
