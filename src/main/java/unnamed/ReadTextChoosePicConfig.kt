/*
 * Singleton that binds a preference table to the logged-in user's id and exposes a per-user list
 * store of picture-choice options under a fixed key prefix.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zebra.service.account.AccountServiceApi
import galrinia.eng.choosepic.ReadTextChoosePicOption

object ReadTextChoosePicConfig : BaseJsonMapParser(), UserIdProvider {

    override fun getPrefIdTable(): PrefIdTable {
        return EpisodePrefs.INSTANCE.getPrefIdTable(EpisodePrefs.readTextChoosePicViewAnswerTableInfo.name)
    }

    override fun getId(): Int {
        return AccountServiceApi.getUserLogic().userId
    }

    /**
     * The anonymous TypeToken keeps the full List element type for Gson parsing.
     */
    @JvmField
    val readTextChoosePicKey = PrefListStore<List<ReadTextChoosePicOption>>(this, "read_text_choose_pic_", object : TypeToken<List<ReadTextChoosePicOption>>() {})
}
