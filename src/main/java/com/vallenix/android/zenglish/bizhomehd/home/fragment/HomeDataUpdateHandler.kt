package com.vallenix.android.zenglish.bizhomehd.home.fragment

import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekDataVO
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData
import unnamed.AppLog

internal fun  handleHomeDataUpdate(
    pair: Pair<HomeHDData?, List<TodayTaskVO<BaseData>>?>,
    list: List<SingleWeekDataVO>?
) {
    // The pair of the three values is made and dropped (the list reads them itself); the log marks
    // the point before debouncing. The matching "after debounce" log is in DebouncedHomeDataHandler.
    pair to list
    val logger = AppLog.logger
    logger.tag("HOME_HD_LOG")
    logger.i("homeHDMissionFragment onHomeData update: before debounce")
}
