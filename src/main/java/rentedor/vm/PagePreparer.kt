package rentedor.vm

import com.vallenix.android.unitexam.viewmodel.UnitExamBookViewModel
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import rentedor.data.Exam
import unnamed.BizLogger
import unnamed.StagePageState

/**
 * Gets an exam page ready when the pager selects it: the last page's sound stops, the answer of
 * the new page starts blank, the timer shows while the exam is sat (not when it is gone over,
 * view mode 1002), the page's question type is marked as being answered, and touches are held off
 * while this runs. The answer state is brought up to date last.
 */
class PagePreparer {
    private val logger = BizLogger.create("PagePreparer")

    fun prepare(
        index: Int,
        viewMode: Int,
        subjectId: Int,
        unlockedIndex: Int,
        exam: Exam?,
        readingSupported: Boolean,
        questionType: Int?,
        pageState: StagePageState?,
        audioPlayHelper: AudioPlayHelper?,
        detail: UnitExamBookViewModel.BookQuestionDetail?,
        resetUserAnswer: () -> Unit,
        showTimer: () -> Unit,
        blockTouch: () -> Unit,
        unblockTouch: () -> Unit,
        updateAnswerState: () -> Unit,
    ) {
        logger.info(
            "prepare page $index of exam ${exam?.examId}: subject $subjectId, type $questionType, " +
                "question ${detail?.questionId}, unlocked $unlockedIndex, reading $readingSupported",
        )
        blockTouch()
        audioPlayHelper?.stop()
        resetUserAnswer()
        if (viewMode != 1002) {
            showTimer()
        }
        if (pageState != null && questionType != null && pageState.answeredTypes[questionType] != true) {
            pageState.answeredTypes[questionType] = false
        }
        unblockTouch()
        updateAnswerState()
    }
}
