package com.vallenix.android.encyclopedia.data

import com.yuantiku.android.common.data.BaseData

/** A web app of a course content at [url]; [finished] once the user has played it through. */
data class PediaWebApp(
    val id: Long = 0,
    var finished: Boolean = false,
    val url: String? = null
) : BaseData()
