/*
 * A repeat-question fragment for spelling items that chooses the prompt text and sends the
 * learner's recording to the speech evaluator. Question types 416 and 444 get special handling,
 * and 444 also sends keyword and sentence patterns for evaluation. Audio and pronunciation URLs
 * come from the question state's content, while text and word indices come from the content passed
 * in.
 */
package unnamed

import com.vallenix.android.livecast.fragment.question.BaseLivecastRepeatQuestionFragment
import com.vallenix.android.zebraenglish.episode.data.QuestionContent

import galrinia.chneng.RepeatQuestionContent

class SpellingRepeatQuestionFragment : BaseLivecastRepeatQuestionFragment() {
    /**
     * Returns null when there is no question state or when its content is not a
     * RepeatQuestionContent.
     */
    override fun getRepeatContent(): RepeatQuestionContent? {
        return this.questionState?.question?.content as? RepeatQuestionContent
    }

    /**
     * Type 416 hides the text only when displayText is 0; with displayText 1 the text is shown.
     * Type 444 always hides it. A missing text gives an empty string, and content of another class
     * makes the cast throw.
     */
    override fun getQuestionText(content: QuestionContent): String {
        val repeatContent = content as RepeatQuestionContent
        Logger2.tag("LiveRoomManager")
        Logger2.log("getQuestionText: " + (repeatContent.text ?: ""))
        val cVar = this.questionState
        if (cVar != null && cVar.question.type == 416 && repeatContent.displayText == 0) {
            return ""
        }
        val cVar1 = this.questionState
        return if (cVar1 != null && cVar1.question.type == 444) {
            ""
        } else {
            repeatContent.text ?: ""
        }
    }

    override fun submitRepeatAnswer(content: QuestionContent) {
        val contentSubmit = content as RepeatQuestionContent
        // With no speech evaluator, nothing is submitted.
        val listener = this.speechEvaluator ?: return
        val actualText = contentSubmit.text ?: ""
        val c = this.questionState

        if (c != null && c.question.type == 444) {
            // Keywords and sentences come from the first correct answer only. With no correct
            // answers, empty arrays are serialized.
            val multiKeywords = JsonUtil.toJson(getRepeatContent()?.correctAnswers?.firstOrNull()?.keywords?.toTypedArray() ?: emptyArray())
            val multiPattern = JsonUtil.toJson(getRepeatContent()?.correctAnswers?.firstOrNull()?.sentences?.toTypedArray() ?: emptyArray())

            val spellingWordIndices = toIntegerList(contentSubmit.spellingWordIndices)
            val localVoiceUrl = getRepeatContent()?.audioUrl
            val countdownSeconds = c.countdownSeconds()
            val recordingLimit = c.recordingLimit()
            c.isIgnoreResultDetail()
            val source =
                AudioSource3(
                    spellingWordIndices = spellingWordIndices,
                    localVoiceUrl = localVoiceUrl,
                    countdownSeconds = countdownSeconds,
                    recordingLimit = recordingLimit,
                    isIgnoreResultDetail = true,

                    soundUrl = getRepeatContent()?.wordPronunciation,
                    evaluateParams = hashMapOf(
                        "multiKeywords" to multiKeywords,
                        "multiPattern" to multiPattern,
                    )
                )
            listener.evaluate(actualText, source, c.question)
        } else {
            // In this branch questionState may be null. In that case the countdown, the recording
            // limit and the question passed on are all null.
            val spellingWordIndices = toIntegerList(contentSubmit.spellingWordIndices)
            val localVoiceUrl = getRepeatContent()?.audioUrl
            val countdownSeconds = c?.countdownSeconds()
            val recordingLimit = c?.recordingLimit()
            c?.isIgnoreResultDetail()
            val source = AudioSource3(
                spellingWordIndices = spellingWordIndices,
                localVoiceUrl = localVoiceUrl,
                countdownSeconds = countdownSeconds,
                recordingLimit = recordingLimit,
                isIgnoreResultDetail = true,
                soundUrl = getRepeatContent()?.wordPronunciation,
                evaluateParams = HashMap<String, String>().apply {
                    // The "app" entry is added only when the question has an asrAppType, so the
                    // map may be empty.
                    c?.question?.asrAppType?.let { put("app", it) }
                }
            )
            listener.evaluate(actualText, source, c?.question)
        }
    }

    companion object {
        /**
         * Collects the map's keys, not its values, as Ints in iteration order. For example, {3=a,
         * 5=b} gives [3, 5], and a key of 2.7 becomes 2. A null map gives null, an empty map gives
         * an empty list, and a non-numeric key throws ClassCastException.
         */
        @JvmStatic
        fun toIntegerList(map: Map<*, *>?): ArrayList<Int>? {
            if (map == null) {
                return null
            }
            val list = ArrayList<Int>()
            for (key in map.keys) {
                list.add((key as Number).toInt())
            }
            return list
        }
    }
}
