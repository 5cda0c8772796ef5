package com.vallenix.android.zenglish.bizhomehd.home.fragment

import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekDataVO
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData
import unnamed.AppLog
import unnamed.HomeMissionUpdater

internal fun  handleHomeDataUpdate(
    pair: Pair<HomeHDData?, List<TodayTaskVO<BaseData>>?>,
    list: List<SingleWeekDataVO>?
) {
    // The update runs before the log, which marks the point before debouncing. The matching "after
    // debounce" log is in DebouncedHomeDataHandler.
    HomeMissionUpdater.update(pair, list)
    val logger = AppLog.logger
    logger.tag("HOME_HD_LOG")
    logger.i("homeHDMissionFragment onHomeData update: before debounce")
}
