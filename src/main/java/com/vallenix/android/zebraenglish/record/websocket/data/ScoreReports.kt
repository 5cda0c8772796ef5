/*
 * Wrapper that maps a list of score reports from userAnswers.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

import com.yuantiku.android.common.data.BaseData

data class ScoreReports(
    val userAnswers: List<ScoreReport>,
) : BaseData() {

}
