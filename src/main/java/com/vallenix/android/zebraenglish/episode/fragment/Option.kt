package com.vallenix.android.zebraenglish.episode.fragment

import com.yuantiku.android.common.data.BaseData

/** One option of a choice question as shown: its picture, caption and index in the question. */
data class Option(val imageUrl: String?, val text: String, val index: Int) : BaseData()
