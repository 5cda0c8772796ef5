/*
 * Buffers listen-and-choose answers in memory per Long id and writes them, on flush, to two
 * preference-backed list stores: one for answer texts and one for integer keys. Both stores are
 * built with this object, which supplies the pref id table and the current account's user id.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zebra.service.account.AccountServiceApi

object ListenChooseAnswerCache : BaseJsonMapParser(), UserIdProvider {
    val answerTextStore = PrefListStore(
        this, "listen_choose_text_question_answer",
        object : TypeToken<List<String>>() {}
    )
    val answerKeyStore = PrefListStore(
        this, "listen_choose_text_question_answer_key",
        object : TypeToken<List<Int>>() {}
    )

    /**
     * A second entry for the same id replaces the earlier list before it is flushed.
     */
    val pendingTexts = HashMap<Long, List<String>>()
    val pendingKeys = HashMap<Long, List<Int>>()

    override fun getPrefIdTable(): PrefIdTable =
        EpisodePrefs.INSTANCE.getPrefIdTable(EpisodePrefs.listenChooseTextTableInfo.name)

    override fun getId(): Int = AccountServiceApi.userLogic.userId

    /**
     * Texts are saved before keys, and each map is cleared only after all its entries have been
     * saved, so an exception from a save leaves that map intact.
     */
    fun flushPendingPrefs() {
        pendingTexts.forEach { (id, answer) -> answerTextStore.save(id, answer) }
        pendingTexts.clear()
        pendingKeys.forEach { (id, answer) -> answerKeyStore.save(id, answer) }
        pendingKeys.clear()

    }

}
