/*
 * Flow extensions that route every value through an emitter which strips null task entries from
 * successful results and forwards failures unchanged.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ResultWrapper

object HomeHDDataProtector {
    /**
     * Each upstream value goes to InvalidDataEmitter, which emits into this new flow's collector.
     */
    fun Flow<ResultWrapper<HomeHDData>>.filterInvalidData(): Flow<ResultWrapper<HomeHDData>> = flow {
        this@filterInvalidData.collect(InvalidDataEmitter(this))
    }

    fun Flow<ResultWrapper<List<TodayTaskVO<BaseData>>>>.filterInvalidData2(): Flow<ResultWrapper<List<TodayTaskVO<BaseData>>>> = flow {
        this@filterInvalidData2.collect(InvalidTaskListEmitter(this))
    }
}
