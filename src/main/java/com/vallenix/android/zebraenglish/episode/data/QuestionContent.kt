package com.vallenix.android.zebraenglish.episode.data

import com.yuantiku.android.common.data.BaseData

/** The type-specific part of a [Question]; each question type has its own subclass. */
open class QuestionContent : BaseData()
