package unnamed

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab

/** A home page, telling which home tab it shows. */
interface HomeTabOwner : HomePage {
    fun getHomeTab(): HomePageTab
}
