/*
 * Builds an ARouter navigation to the video page and passes the mission id, the episode's id, the
 * chapter index, the start time and the subject as extras, under fixed keys the target page must
 * read back.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.zebra.android.common.base.YtkActivity

/** Opens the episode's video page ("/chneng/EpisodeVideoPlayActivity") at chapter [index], started at [startTime]. */
fun openEpisodeVideoPlay(activity: YtkActivity?, missionId: Int, episode: Episode, index: Int, startTime: Long, subject: Int) {
    ARouter.getInstance().build("/chneng/EpisodeVideoPlayActivity")
        .withInt("mission_id", missionId)
        .withInt("episode_id", episode.id)
        .withInt("index", index)
        .withLong("start_time", startTime)
        .withInt("subject", subject)
        .navigation(activity)
}
