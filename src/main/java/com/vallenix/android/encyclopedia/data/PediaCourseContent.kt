package com.vallenix.android.encyclopedia.data

import com.yuantiku.android.common.data.BaseData

/**
 * One content of a course chapter, with the web app that plays it; [type] is the step it is
 * ([TYPE_MINDMAP], [TYPE_EXPERIMENT], else a plain step; the numbers are this port's choice).
 */
data class PediaCourseContent(
    val webApp: PediaWebApp? = null,
    val type: Int = 0
) : BaseData() {
    companion object {
        const val TYPE_MINDMAP = 1
        const val TYPE_EXPERIMENT = 2
    }
}
