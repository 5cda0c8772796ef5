/*
 * Pairs home data with today's task list as a single value; either side stays null if it was null.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData

internal fun combineHomeData(
    data: HomeHDData?,
    list: List<TodayTaskVO<BaseData>>?
) = data to list
