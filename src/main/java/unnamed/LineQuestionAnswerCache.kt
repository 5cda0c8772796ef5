/*
 * Supplies the current user id and the episode store to a preference-backed store of integer lists
 * named line_question_answer. It also buffers answers by Long key in a shared map until
 * flushPendingAnswers saves each one.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi

class LineQuestionAnswerCache: BaseJsonMapParser(), EpisodeCacheProvider {
    companion object {
        val lineQuestionAnswerStore = PrefListStore(
            LineQuestionAnswerCache(),
            "line_question_answer",
            object : TypeToken<List<Int?>?>() {}
        )
        val pendingAnswers = HashMap<Long, List<Int>>()

        init {
            HashMap<Long, List<Int>>()
        }

        /**
         * Entries are saved in HashMap iteration order. The map is cleared only after every save
         * has returned.
         */
        fun flushPendingAnswers() {
            for ((key, value) in pendingAnswers) {
                lineQuestionAnswerStore.save(key, value)
            }
            pendingAnswers.clear()
        }
    }

    /**
     * Stored answers are scoped to the currently signed-in user's id.
     */
    override fun getId(): Int {
        return AccountServiceApi.userLogic.userId
    }

    override fun getEpisodeDbStore(): EpisodeDbStore {
        return BaseSubjectServiceApi.episodeDbStore.store()
    }
}
