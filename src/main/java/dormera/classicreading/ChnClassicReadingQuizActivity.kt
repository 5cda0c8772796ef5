/*
 * Runs the classic-reading quiz on top of the picture-book quiz screen. loadQuiz gives the view
 * model the quiz of the chapter's first content. The report action opens the classic-reading
 * report page and closes this screen, but only when no submission is in progress. The lifecycle
 * helper is told about creation before the base setup runs and about resume after it.
 */
package dormera.classicreading

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.chinese.episode.activity.ChnPicBookQuizActivity
import com.vallenix.android.chneng.api.ChnEngServiceApi
import com.zebra.lib.log.tags.BizTag
import unnamed.ActivityLifecycleHelper
import unnamed.LogManager
import dormera.chn.ChnClassicReadingChapter

@Route(path = "/chneng/ChnClassicReadingQuizActivity")
class ChnClassicReadingQuizActivity : ChnPicBookQuizActivity() {

    /**
     * While a submission is still running, this only sets isNeedWait and does not navigate. When
     * the quiz state has no chapter, nothing happens at all.
     */
    private val toReportAction: (List<String>) -> Unit = { _ ->
        if (!getStateFlows().isSubmitting.value) {
            isNeedWait = false
            if (getQuizState().chapter != null) {
                ChnEngServiceApi.toChnClassicReadingReportActivity(
                    activity,
                    quizViewModel().useCase.bookId,
                    quizViewModel().useCase.chapterId,
                    quizViewModel().useCase.episodeId,
                    false,
                    3
                )
                finish()
            }
        } else {
            isNeedWait = true
            Unit
        }
    }

    override fun loadQuiz() {
        try {
            // A chapter of another type, null contents or an empty list gives a null quiz, and
            // that null is still passed to setQuiz. Only a thrown error logs and closes the
            // screen.
            val quiz =
                (quizViewModel().useCase.chapter as? ChnClassicReadingChapter)?.contents?.getOrNull(0)?.quiz
            quizViewModel().setQuiz(quiz)
        } catch (throwable: Throwable) {
            LogManager.logger(BizTag.QuizTime).e(throwable)
            finish()
        }
    }

    override fun getReportAction(): ((List<String>) -> Unit) = toReportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onActivityCreate(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onActivityResume(this)
    }

}
