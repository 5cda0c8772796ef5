package unnamed

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab

/** A page that stands for one tab of the home (the lesson sale page for the LESSON tab). */
interface HomePageTabProvider {
    fun getHomePageTab(): HomePageTab

    fun getEnableHDFeature(): Boolean
}
