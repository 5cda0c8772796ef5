package unnamed

import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData

/** A page whose answer-process errors are reported with its mission and episode. */
interface AnswerProcessInfoProvider {
    fun createAnswerProcessInfo(): AnswerProcessInfoData
}
