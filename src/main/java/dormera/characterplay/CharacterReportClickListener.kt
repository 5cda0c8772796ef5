/*
 * Handles taps on the chapter finish page's next button. A repeat tap inside the throttle window
 * is ignored. An accepted tap logs the click and plays a sound. It then either shows a wait toast
 * while this mission and chapter's study data is not uploaded, or starts submitReport on the
 * activity.
 */
package dormera.characterplay

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.launch
import unnamed.ClickThrottle
import unnamed.R
import unnamed.SoundResources

/**
 * 汉字章节完成页"下一步"按钮的点击监听
 */
class CharacterReportClickListener(val activity: CharacterReportActivity) : View.OnClickListener {

    /**
     * 学习数据已上传时继续后续流程，否则提示等待上传
     */
    override fun onClick(v: View?) {

        // When isFastClick(300L) reports a fast tap, the handler returns before logging or playing
        // sound, so a rejected tap leaves no trace.
        if (unnamed.ClickThrottle.isFastClick(300L)) {
            return
        }

        // 上报

        ChapterFrogHelper.logNextClick(activity.missionId, activity.chapter, activity.episode.subject)
        FrogLogger.log(
            "/click/ChineseChapterFinishPage/next",
            "missionid" to activity.missionId,
            "chaptertype" to activity.chapter.type
        )
        PicbookSoundPlayer.play(unnamed.SoundResources.report_button)

        // The upload check uses missionId plus chapterId; the click log and sound above run
        // whether or not it passes.
        if (!activity.uploadManager.isUploaded(activity.missionId, activity.chapterId)) {
            showToast(2000, LangUtils.getString(R.string.wait_study_data_uploading), false)

            FrogLogger.log(
                "/event/ChineseEpisodeFinishPage/ReportUploading/toast",
                "missionid" to activity.missionId,
                "chaptertype" to activity.chapter.type
            )
        } else {
            // lifecycleScope cancels this submit coroutine if the activity is destroyed.
            activity.lifecycleScope.launch {

                activity.submitReport()
            }
        }
    }

}
