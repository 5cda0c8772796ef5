package unnamed

import com.vallenix.android.zenglish.bizhomehd.home.data.TopNavigationBarVo
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment

/**
 * Orders the header's menu row: the workbook-correction entry (see
 * HomeHDHeaderFragment.MenuAdapter.isWorkbookCorrectionEntry) first, the others in the server's order.
 */
class MenuItemComparator(private val adapter: HomeHDHeaderFragment.MenuAdapter) : Comparator<TopNavigationBarVo> {
    override fun compare(a: TopNavigationBarVo, b: TopNavigationBarVo): Int =
        rank(a).compareTo(rank(b))

    private fun rank(vo: TopNavigationBarVo): Int =
        if (HomeHDHeaderFragment.MenuAdapter.isWorkbookCorrectionEntry(vo)) 0 else 1
}
