/*
 * Choice-reply answers are staged in memory per session id and later written to two
 * preference-backed list stores by flushPendingCaches. The stores take their name and table from
 * this object, which supplies the logged-in user id and the choice-reply table.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zebra.service.account.AccountServiceApi

/**
 * 选择回复题的答案缓存，待写入的答案先暂存在内存中，再统一写入偏好存储
 */
object ChoiceReplyAnswerCache : BaseJsonMapParser(), UserIdProvider {
    val answerCache =
        PrefListStore(namePref = this, key = "choice_reply_question_answer", typeToken = object : TypeToken<List<String>>() {})

    val answerKeyCache = PrefListStore(
        namePref = this,
        key = "choice_reply_question_answer_key",
        typeToken = object : TypeToken<List<Int>>() {})

    /**
     * Keyed by session id; a second put for the same session replaces the earlier answer before it
     * is flushed.
     */
    val pendingAnswers = hashMapOf<Long, List<String>>()

    val pendingAnswerKeys = hashMapOf<Long, List<Int>>()

    /**
     * Saves every staged answer, then every staged key, each into its own store.
     */
    fun flushPendingCaches() {
        pendingAnswers.forEach { (sessionId, answer) ->
            answerCache.save(sessionId, answer)
        }
        // Clearing after saving keeps the next flush from writing the same sessions again.
        pendingAnswers.clear()

        pendingAnswerKeys.forEach { (sessionId, answer) ->
            answerKeyCache.save(sessionId, answer)
        }
        pendingAnswerKeys.clear()
    }

    override fun getId(): Int {
        return AccountServiceApi.userLogic.userId
    }

    override fun getPrefIdTable(): PrefIdTable {
        return EpisodePrefs.INSTANCE.getPrefIdTable(EpisodePrefs.choiceReplyAnswerTableInfo.name)
    }
}
