package unnamed

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab

/** A home page, telling which home tab it shows. */
interface HomeTabOwner {
    fun getHomeTab(): HomePageTab
}
