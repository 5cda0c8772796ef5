package com.vallenix.android.zenglish.bizhomehd.home.data

import android.os.Parcelable
import com.yuantiku.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

/**
 * 顶部 Bar 的数据对象
 */
@Parcelize
data class TopBarData(
    val topNavigationBars: List<TopNavigationBarVo>?,
    val topEntryBars: List<TopEntryBar>?,
    val meetZebra: MeetZebra?
) : BaseData(), Parcelable
