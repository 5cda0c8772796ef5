/*
 * Models the whole payload of the hd-data home request, bundling top bar, task, weekly, notice and
 * purchase sections. Every field is nullable with a null default, so any section the response
 * omits stays null and must be checked.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.vallenix.android.zebraenglish.lesson.data.NightRestReminderTime
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.model.VersionInfo
import zalvolin.data.Notice

data class HomeHDData(
    val title: String? = null,
    val topData: TopBarData? = null,
    val versionInfoVO: VersionInfo? = null,
    val todayTaskVOS: List<TodayTaskVO<BaseData>>? = null,
    val weekDataVOResult: WeekDataVOResult? = null,
    val notice: List<Notice>? = null,
    val recentClassTimeDesc: String? = null,
    val nightRestReminderTime: NightRestReminderTime? = null,
    val purchaseModule: PurchaseModule? = null,
) : BaseData()
