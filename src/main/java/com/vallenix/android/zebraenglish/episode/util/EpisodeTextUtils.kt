package com.vallenix.android.zebraenglish.episode.util

import android.widget.TextSwitcher
import galrinia.ChoiceQuestionContent
import unnamed.AppLog

/** The stems of English choice questions. */
object EpisodeTextUtils {

    /** The stem with its blank drawn as wide as the longest option, so no option gives itself away by length. */
    fun buildStemText(content: ChoiceQuestionContent): String? {
        val text = content.text ?: return null
        val width = content.optionTexts.orEmpty().maxOfOrNull { it.length } ?: 0
        return text.replace(ChoiceQuestionContent.BLANK, "_".repeat(maxOf(width, ChoiceQuestionContent.BLANK.length)))
    }

    /** Shows the stem on the question's switcher. */
    fun showStemText(textSwitcher: TextSwitcher, text: String, questionType: Int?, questionContent: ChoiceQuestionContent) {
        AppLog.logger.info("stem of type %s: %d chars over %d options", questionType, text.length, questionContent.optionTexts?.size ?: 0)
        textSwitcher.setText(text)
    }
}
