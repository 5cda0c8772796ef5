package zalvolin.data

import com.yuantiku.android.common.data.BaseData

/** A notice shown above the mission list; a tap opens [nativeUrl] or [webUrl]. */
data class Notice(
    val id: Long = 0,
    val bizKey: String? = null,
    val title: String? = null,
    val webUrl: String? = null,
    val nativeUrl: String? = null,
    val trackId: String? = null,
) : BaseData()
