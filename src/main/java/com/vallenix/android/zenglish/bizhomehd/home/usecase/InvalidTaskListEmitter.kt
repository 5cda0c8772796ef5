/*
 * Collector that forwards failed results untouched and, for successful task lists, drops null
 * elements before passing the value downstream.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResultWrapper

class InvalidTaskListEmitter(
    private val downstream: FlowCollector<ResultWrapper<List<TodayTaskVO<BaseData>>>>
) : FlowCollector<ResultWrapper<List<TodayTaskVO<BaseData>>>> {
    override suspend fun emit(value: ResultWrapper<List<TodayTaskVO<BaseData>>>) {
        if (!value.isSuccess()) {
            downstream.emit(value)
            return
        }
        val success = value as ResultWrapper.Success<List<TodayTaskVO<BaseData>>>
        val data = success.data
        // 列表中有空元素时去掉空元素
        if (data.any { it == null }) {
            // For example, [a, null, null] is sent on as [a]; an empty list contains no nulls and
            // goes out unchanged.
            downstream.emit(ResultWrapper.Success.copyWith(success, data.filterNotNull()))
        } else {
            downstream.emit(value)
        }
    }
}
