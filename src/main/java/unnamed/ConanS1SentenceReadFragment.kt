/*
 * Reuses the daily-words picture read page under its own fixed content key.
 */
package unnamed

import galrinia.chn.repeatwords.ChinesePicReadRepeatDailyWordsFragment

class ConanS1SentenceReadFragment : ChinesePicReadRepeatDailyWordsFragment() {
    private val pageKey: String? = "ConanS1SentenceRead"

    override fun getContentKey(): String? = pageKey
}
