package dormera.eng

import com.vallenix.android.zebraenglish.episode.data.Chapter

/**
 * The phonics drag chapter (type 28), a Cocos game: the game's script and folder, and what the
 * jump sets before handing the chapter's JSON to the game (finished, its type, mission and subject).
 */
class PhonicsDragChapter : Chapter() {
    var cocosConfig: CocosConfig? = null
    var finished: Boolean = false
    var chaptertype: Int = 0
    var missionid: Int = 0
    var subject: Int = 0

    class CocosConfig {
        var mainScript: String? = null
        var path: String? = null
    }
}
