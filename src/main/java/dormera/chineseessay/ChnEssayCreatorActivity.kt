/*
 * Hosts the Chinese essay creation screen. onCreate reads mission, episode, chapter index, start
 * time and quiz id lists from the intent. It then forces creation of the view model from those
 * fields and, on a fresh start only, puts the essay fragment into R.id.container. Answer
 * submission is delegated to the view model. Back presses go to dispatcher callbacks first, then
 * to the fragment if it implements the back listener. On destroy, the spine web view is released
 * when the essay spine is loaded.
 */
package dormera.chineseessay

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData
import com.zebra.android.common.base.YtkActivity
import unnamed.ActivityLifecycleHelper
import unnamed.ChineseEssayViewModelFactory
import unnamed.EssayHelper
import unnamed.EssayPage
import unnamed.EssayReportHost
import unnamed.LogManager
import unnamed.PageStyle
import unnamed.R
import zcc.spinewebview.SpineWebViewManager
import dormera.chineseessay.spine.EssaySpineManager
import dormera.chineseessay.util.ChineseEssayViewModel
import zchnchapter.ChnChapterBizTag

@Route(path = "/chnChapter/ChnEssayCreatorActivity")
class ChnEssayCreatorActivity : ZBBaseActivity(), EssayPage, EssayReportHost {
    private var missionId: Int = 0  //任务id
    private var episodeId: Int = 0
    private var chapterIndex: Int = 0  //章节索引
    private var startTime: Long = 0L
    private var quizIds: ArrayList<String>? = null // 题目id
    private var quizReportIds: ArrayList<String>? = null //题目报告id
    /**
     * The factory runs on first access to viewModel and copies the id fields at that moment, so
     * they must already hold the intent values; any access before onCreate reads them would pass
     * zeros.
     */
    override val viewModel: ChineseEssayViewModel by viewModels {
        ChineseEssayViewModelFactory(
            this,
            missionId,
            episodeId,
            chapterIndex,
            null
        )
    }

    override val pageStyle: PageStyle?
        get() = null

    private val logger = LogManager.withSubTag(
        LogManager.forBiz(ChnChapterBizTag.ChineseEssay), "ChnEssayCreatorActivity"
    )

    /**
     * Built on first access from viewModel.getChapter(); a null chapter leaves the type null.
     */
    private val baseInfoData: AnswerProcessInfoData by lazy {
        val chapter = viewModel.getChapter()
        AnswerProcessInfoData(3, episodeId, missionId, chapter?.type)
    }


    override val layoutId: Int
        get() = R.layout.chn_essay_creator_activity

    override fun onReportResult(code: Int, result: Int, brief: EpisodeReportBrief?) {

    }

    override fun submitAnswers() {
        viewModel.submit()
    }

    // 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onCreated(this)
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Missing extras default to 0 and 0L, and the quiz id lists stay null if absent.
        missionId = intent.getIntExtra("mission_id", 0)
        episodeId = intent.getIntExtra("episode_id", 0)
        chapterIndex = intent.getIntExtra("index", 0)
        startTime = intent.getLongExtra("start_time", 0)
        quizIds = intent.getStringArrayListExtra("quiz_ids")
        quizReportIds = intent.getStringArrayListExtra("quiz_report_ids")

        // Touching viewModel here creates it right after the ids are read, so the factory receives
        // the intent values.
        viewModel

        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when savedInstanceState is null avoids a second copy.
        if (savedInstanceState == null) {
            val fragment = EssayHelper.createEssayFragment(
                viewModel, missionId, episodeId, startTime, quizIds, quizReportIds
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Enabled dispatcher callbacks take priority, so the fragment's listener runs only when
        // none is registered.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else if (fragment != null && fragment is YtkActivity.OnBackPressedListener) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onResumed(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release is skipped when EssaySpineManager reports nothing loaded.
        if (EssaySpineManager.isLoaded()) {
            SpineWebViewManager.release()
        }
    }

    override val isEnabled: Boolean = true
}
