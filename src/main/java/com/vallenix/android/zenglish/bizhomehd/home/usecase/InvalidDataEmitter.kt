/*
 * Collector placed between an upstream flow and its downstream, forwarding failures and null-free
 * successes as they are and rebuilding a success whose today-task list contains null elements.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResultWrapper

class InvalidDataEmitter(
    private val downstream: FlowCollector<ResultWrapper<HomeHDData>>
) : FlowCollector<ResultWrapper<HomeHDData>> {
    override suspend fun emit(value: ResultWrapper<HomeHDData>) {
        if (!value.isSuccess()) {
            downstream.emit(value)
            return
        }
        val success = value as ResultWrapper.Success<HomeHDData>
        val data = success.data
        val todayList = data.todayTaskVOS
        // 今日任务中有空元素时去掉空元素
        if (todayList != null && todayList.any { it == null }) {
            // The data copy keeps every other HomeHDData field; for example [a, null, b] goes
            // downstream as [a, b], while a null list is forwarded unchanged.
            downstream.emit(ResultWrapper.Success.copyWith(success, data.copy(todayTaskVOS = todayList.filterNotNull())))
        } else {
            downstream.emit(value)
            return
        }
    }
}
