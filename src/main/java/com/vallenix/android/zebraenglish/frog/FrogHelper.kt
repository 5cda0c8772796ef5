package com.vallenix.android.zebraenglish.frog

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.yuantiku.android.common.frog.data.FrogData
import unnamed.FrogExtraProvider

/** Page events: the common parameters a page adds, its clicks and its events. */
object FrogHelper {
    /** Adds the page's own extras ([FrogExtraProvider.onFrogData]) and the chapter session to [data]. */
    @JvmStatic
    fun addCommonParams(data: FrogData, provider: FrogExtraProvider) {
        data.extra("sessionid", com.vallenix.android.zebraenglish.utils.ChapterFrogHelper.commonParam().second)
        provider.onFrogData(data)
    }

    @JvmStatic
    fun logEvent(url: String, vararg params: Pair<String, Any?>) = FrogLogger.logEvent(url, *params)

    /** A click on [action] of the page. */
    @JvmStatic
    fun logClick(page: ZBBaseActivity, action: String) {
        val data = FrogData("click", page.getFrogPage(), action)
        if (page is FrogExtraProvider) page.onFrogData(data)
        data.log()
    }
}
