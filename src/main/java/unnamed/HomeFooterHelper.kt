package unnamed

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.ui.HomeFooterView

/** Binds a home list footer to the tab whose list it closes. */
object HomeFooterHelper {
    @JvmStatic
    fun bindTab(footerView: HomeFooterView, tab: HomePageTab) {
        footerView.tab = tab
    }
}
