/*
 * Holds an award count and an optional award wall URL, and is Parcelable so it can travel in
 * Bundles and Intents.
 */
package com.vallenix.android.zebraenglish.award.data

import android.os.Parcelable
import com.yuantiku.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwardEntryVo(
    val awardCount: Int,
    val awardWallUrl: String?
): BaseData(), Parcelable
