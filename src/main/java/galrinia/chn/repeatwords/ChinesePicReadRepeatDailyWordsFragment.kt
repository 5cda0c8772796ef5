package galrinia.chn.repeatwords

import galrinia.chn.readquestion.BaseReadQuestionFragment

/**
 * Reading the day's words (or sentence) aloud beside their picture: picture and text shown, the
 * reading recorded and scored as on [BaseReadQuestionFragment]. [getContentKey] names the page's
 * recordings and log lines.
 */
open class ChinesePicReadRepeatDailyWordsFragment : BaseReadQuestionFragment() {

    open fun getContentKey(): String? = "ChinesePicReadRepeatDailyWords"

    override fun getQuestionKey(): String = getContentKey() ?: super.getQuestionKey()
}
