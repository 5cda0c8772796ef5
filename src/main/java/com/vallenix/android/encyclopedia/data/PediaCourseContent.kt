package com.vallenix.android.encyclopedia.data

import com.yuantiku.android.common.data.BaseData

/** One content of a course chapter, with the web app that plays it. */
data class PediaCourseContent(
    val webApp: PediaWebApp? = null
) : BaseData()
