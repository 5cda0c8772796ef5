/*
 * Holds the quiz's event streams: shared flows for one-off events and state flows for the loading
 * flag and progress.
 */
package unnamed

import com.yuantiku.android.common.data.BaseData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import newquiz.models.QuestionComplexEvent
import newquiz.models.UploadReportFail

// 流程控制 - 事件流
class QuizEventFlows {

    /**
     * Created without replay or buffer, so a value emitted while nothing collects is dropped and a
     * late collector misses it.
     */
    val answerCheckResult = MutableSharedFlow<Pair<Boolean, List<String>>>()
    val uploadReportFailFlow = MutableSharedFlow<UploadReportFail>()
    /**
     * State flows always hold a latest value, starting at false and 0.
     */
    val loadingState = MutableStateFlow(false)
    val refreshEvent = MutableSharedFlow<Boolean>()
    val complexEventFlow = MutableSharedFlow<Pair<QuestionComplexEvent, BaseData?>>()
    val actionFlow = MutableSharedFlow<QuizAction>()
    val submitEvent = MutableSharedFlow<Boolean>()
    val progressState = MutableStateFlow(0)
}
