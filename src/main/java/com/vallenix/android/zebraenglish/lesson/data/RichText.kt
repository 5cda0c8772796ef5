package com.vallenix.android.zebraenglish.lesson.data

import com.yuantiku.android.common.data.BaseData

/** Rich text of a presentation page; no file reads a field of it, so it holds none. */
class RichText : BaseData()
