package unnamed

import android.content.Context
import com.vallenix.android.zebraenglish.episode.data.Chapter

/*
 * The pages of the Chinese/English module's phonics and make-sentence chapters, opened through the
 * router with the chapter (as JSON) and where it sits. The module is not in this program, so no
 * page answers these paths; the paths and extra names are this port's choice, as no file names them.
 */

fun Context.toPhonics2ChapterPage(
    chapter: Chapter,
    missionId: Int,
    episodeId: Int,
    chapterIndex: Int,
    teacherId: Int,
    chnSoundResourcePath: String
) {
    val route = Router.build("/chneng/Phonics2ChapterActivity")
    route.putString("chapter", chapter.writeJson())
    route.putInt(missionId, "mission_id")
    route.putInt(episodeId, "episode_id")
    route.putInt(chapterIndex, "index")
    route.putInt(teacherId, "teacher_id")
    route.putString("chn_sound_resource_path", chnSoundResourcePath)
    route.navigate(this)
}

fun Context.toChnEngMakeSentenceProcessPage(
    chapter: Chapter,
    chnSoundResourcePath: String,
    soundResourcePath: String,
    missionId: Int,
    episodeId: Int,
    chapterIndex: Int,
    teacherId: Int
) {
    val route = Router.build("/chneng/MakeSentenceProcessActivity")
    route.putString("chapter", chapter.writeJson())
    route.putString("chn_sound_resource_path", chnSoundResourcePath)
    route.putString("sound_resource_path", soundResourcePath)
    route.putInt(missionId, "mission_id")
    route.putInt(episodeId, "episode_id")
    route.putInt(chapterIndex, "index")
    route.putInt(teacherId, "teacher_id")
    route.navigate(this)
}
