package zalvolin.toptab.data

import com.yuantiku.android.common.data.BaseData

/** The expand (special topics) menu entry's ext: whether it carries the "new" tag. */
class SpecialTopics(
    val showNewTag: Boolean = false,
) : BaseData()
