package com.vallenix.android.encyclopedia.model

import com.yuantiku.android.common.data.BaseData

/**
 * The encyclopedia course use time that EncyclopediaStore keeps per user (as JSON). No file of the
 * tree reads its fields, so it carries none.
 */
class PediaCourseTime : BaseData()
