package zalvolin.toptab.data

import com.yuantiku.android.common.data.BaseData

/**
 * The work-wall menu entry's state (the JSON in its ext): whether the user may open the wall, and
 * otherwise the reminder shown instead (title, and the button's text).
 */
class ShowStatus(
    val hasAccessToShow: Boolean = false,
    val noticeTitle: String? = null,
    val noticeSubTitle: String? = null,
) : BaseData()
