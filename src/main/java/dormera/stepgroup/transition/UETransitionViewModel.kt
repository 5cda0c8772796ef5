/*
 * Coordinates a chapter-report upload with a separate chapter-done signal and emits one navigation
 * event after both have finished. startPostChapterEvent either treats the report as already sent
 * or posts it through the result page manager's event reporter. It also starts a three-second
 * timer that emits an uploading toast unless a callback cancels it first. onChapterEventDone
 * completes the other half, and executeWhenBothCompleted awaits both halves and emits NextChapter
 * or FailDialog. Collectors must subscribe to events before anything is emitted, because the
 * shared flow keeps no replay.
 */
package dormera.stepgroup.transition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zebra.lib.log.tags.BizTag

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import unnamed.ChapterInfoProvider
import unnamed.ChapterResultPageManager
import unnamed.LogManager
import unnamed.PostReportParams

/**
 * 课程过渡页 ViewModel - 负责处理请求上传、UI更新和 loading
 */
internal class UETransitionViewModel(
    private val chapterInfoProvider: ChapterInfoProvider?,
    private val reportData: List<Any?>,
    private val chapterEventReportedByContent: Boolean,
    private val getSpentTime: () -> Long,
    private val chapterResultPageManager: ChapterResultPageManager?,
    private val onReportUploadSuccess: (() -> Unit)? = null
) : ViewModel() {
    private val logger =
        LogManager.withName(LogManager.forTag(BizTag.UEChapter), "UETransitionViewModel")

    // 发送点事件,事件监听要在第一次之前执行不然第一次协程发送了看 不到
    private val _events = MutableSharedFlow<TransitionEvent>()
    val events: SharedFlow<TransitionEvent> = _events.asSharedFlow()

    // 无论谁先完成，都在两者均完成后再执行有序动作
    private val chapterEventDone = CompletableDeferred<Unit>()

    /**
     * Each start call replaces this with a fresh deferred, but chapterEventDone is never reset, so
     * once it is done a later start waits only for its own upload.
     */
    private var uploadResult = CompletableDeferred<Boolean>()
    private var bothCompletedJob: Job? = null
    private var uploadingToastJob: Job? = null

    /**
     * 开始上传章节事件
     */
    fun startPostChapterEvent() {
        // Cancelling the old waiter and timer before uploadResult is replaced keeps an earlier
        // call from emitting a second event or a stale toast.
        bothCompletedJob?.cancel()
        uploadingToastJob?.cancel()
        uploadResult = CompletableDeferred()
        if (chapterEventReportedByContent) {
            logger.d("startPostChapterEvent skipped: chapter event already reported by content")
            // The report counts as successful right away, so NextChapter follows as soon as
            // onChapterEventDone is called.
            onReportUploadSuccess?.invoke()
            uploadResult.complete(true)
        } else {
            // 3 秒还没完成则展示loading
            uploadingToastJob = viewModelScope.launch {
                delay(3000)
                // The toast is emitted from its own child of viewModelScope, so cancelling
                // uploadingToastJob after the delay has ended does not stop an emission already
                // launched.
                viewModelScope.launch {
                    _events.emit(TransitionEvent.UploadingToast)
                }
            }

            // 开启请求
            val userReport = mutableMapOf<String, Any>("userReportData" to reportData)

            // If the manager or its reporter is null, no request is sent and uploadResult stays
            // incomplete, so no event follows.
            chapterResultPageManager?.eventReporter()?.postReport(
                PostReportParams(
                    spentTime = getSpentTime.invoke(), // 花费时间
                    surId = chapterInfoProvider
                        ?.surId ?: "", userReport = userReport,
                    onSuccess = {
                        logger.d("startPostChapterEvent onSuccess")
                        onReportUploadSuccess?.invoke()
                        uploadingToastJob?.cancel()
                        uploadResult.complete(true)
                    },
                    onError = {
                        logger.d("startPostChapterEvent onError")
                        uploadingToastJob?.cancel()
                        uploadResult.complete(false)
                    },
                )
            )
        }
        // 监听分别完成事件, 两个都完成后再执行
        bothCompletedJob = viewModelScope.launch {
            executeWhenBothCompleted()
        }
    }

    /**
     * The chapter event is done; NextChapter or FailDialog follows once the upload has finished too.
     */
    fun onChapterEventDone() {
        // Completing twice has no effect.
        chapterEventDone.complete(Unit)
    }

    /**
     * 当两个异步任务都完成时执行
     */
    private suspend fun executeWhenBothCompleted() {
        chapterEventDone.await()
        // Suppose the upload fails at 2 s and the chapter finishes at 5 s: FailDialog is emitted
        // at 5 s.
        val isSuccess = uploadResult.await()
        if (isSuccess) {
            viewModelScope.launch {
                _events.emit(TransitionEvent.NextChapter)
            }
        } else {
            viewModelScope.launch {
                _events.emit(TransitionEvent.FailDialog)
            }

        }
    }

}
