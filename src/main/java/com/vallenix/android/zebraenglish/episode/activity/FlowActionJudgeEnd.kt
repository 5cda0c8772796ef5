/*
 * Wraps the judge data's end callback as a no-argument function that runs it.
 */
package com.vallenix.android.zebraenglish.episode.activity

import com.vallenix.android.zebraenglish.episode.viewmodel.OnShowJudgeData

class FlowActionJudgeEnd(private val showJudgeData: OnShowJudgeData): () -> Unit {
    override fun invoke() {
        showJudgeData.onEnd.invoke()
    }

}
