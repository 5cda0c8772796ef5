/*
 * Keeps a running vertical scroll total for the course detail list in a shared IntRef and toggles
 * title bar elements when that total crosses two offsets defined on the fragment.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import renbevex.fragment.FeaturedCourseDetailListFragment

class FeaturedCourseScrollListener(
    private val scrollOffset: Ref.IntRef,
    private val fragment: FeaturedCourseDetailListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A positive dy means scrolling down. The sum is the net offset since the IntRef was last
        // set, and its creator holds the same IntRef.
        scrollOffset.element += dy
        if (scrollOffset.element >= FeaturedCourseDetailListFragment.TITLE_SHOW_OFFSET) {
            FeaturedCourseDetailListFragment.showSubject(fragment, fragment.coursePackDetail?.subject)
            fragment.requireBinding().titleBottomLine.visibility = View.VISIBLE
        } else {
            // Below the title offset the bar background is cleared to color 0, which is
            // transparent. Above it, this listener leaves the background alone.
            fragment.requireBinding().titleBarContainer.setBackgroundColor(0)
            fragment.requireBinding().titleBottomLine.visibility = View.GONE
        }
        // The description is checked on its own, so it can appear at a different offset than the
        // title line.
        if (scrollOffset.element >= FeaturedCourseDetailListFragment.DESC_SHOW_OFFSET) {
            fragment.requireBinding().titleDesc.visibility = View.VISIBLE
        } else {
            fragment.requireBinding().titleDesc.visibility = View.GONE
        }
    }
}
