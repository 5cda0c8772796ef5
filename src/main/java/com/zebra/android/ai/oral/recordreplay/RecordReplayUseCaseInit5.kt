/*
 * Turns a replay into recorded segment files and reports the outcome. run waits for a positive
 * class start time and replay duration, checks them, splits the replay into time ranges, waits
 * until the replay is ready, and then records each range in order, collecting the output paths.
 * Each step is both tracked and logged with a map of parameters. It ends by dispatching a Success
 * with the paths and the first segment's container rect, or a Failure for any exception other than
 * cancellation. The only mutable state is webappContainerRect, which links the segments of a run.
 */
package com.zebra.android.ai.oral.recordreplay

import android.os.SystemClock
import com.zebra.android.ai.oral.AiOralPermissionHelper
import com.zebra.android.ai.oral.databinding.AiOralWebappModuleViewBinding
import com.zebra.android.ai.oral.replay.AiOralReplayEngineManager
import com.zebra.android.ai.oral.replay.activity.AiOralReplayActivity
import com.zebra.android.ai.oral.webapp.AiOralWebAppFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import unnamed.LoadResult
import unnamed.Rect
import unnamed.RecordReplayLog
import unnamed.RecordTimeRanges
import unnamed.WebappRecordingBarrierDeps

/**
 * Reads the flows it is given and never writes to them; replayReady and progressBarHidden are only
 * sampled or passed to the waiter.
 */
internal class RecordReplayUseCase(
    private val replayActivity: AiOralReplayActivity,
    private val webAppFragment: AiOralWebAppFragment,
    internal val aiOralReplayEngineManager: AiOralReplayEngineManager,
    private val replayReady: MutableStateFlow<Boolean>,
    private val progressBarHidden: MutableStateFlow<Boolean>,
    private val classStartTimeFlow: MutableStateFlow<Long>,
    private val replayDurationFlow: MutableStateFlow<Long>,
    private val jsViewReadyState: StateFlow<Boolean>,
    private val webAppModuleViewBinding: AiOralWebappModuleViewBinding,
    private val recordConfig: RecordConfig
) {
    /**
     * Stays null until the first segment of a run returns. It is then the reference that later
     * segments must equal and the rect placed in the Success result. run never resets it, so a
     * second run on the same instance compares against the first run's rect.
     */
    private var webappContainerRect: Rect? = null

    /**
     * Takes a snapshot of the readiness state at the moment of the call, so the three calls in
     * awaitAgentReady report progress, flags and elapsed wait before the wait, on timeout and
     * after it. Because Map.plus lets the right-hand map win, these keys replace any same-named
     * keys in baseParams. readyProgressMs is clamped: 2400000 is reported as 1500, and -5 as 0.
     */
    private fun readyWaitParams(
        baseParams: Map<String, Any?>,
        readyProgressMs: Long,
        startElapsedMs: Long
    ): Map<String, Any?> {
        return baseParams.plus(
            withCommonParams(
                mapOf(
                    "progress" to aiOralReplayEngineManager.getPlayProgressInMs(),
                    "readyProgressMs" to readyProgressMs.coerceIn(0L, 1500L),
                    "replayReady" to replayReady.value,
                    "progressBarHidden" to progressBarHidden.value,
                    "waitDurationMs" to SystemClock.elapsedRealtime() - startElapsedMs,
                    "timeoutMs" to 60000L
                )
            )
        )
    }

    // Waits until the replay is ready; a timeout is reported and then rethrown.
    private suspend fun awaitAgentReady(
        recordParams: Map<String, Any?>,
        readyProgressMs: Long,
        startElapsedMs: Long
    ) {
        val paramsBeforeWait = readyWaitParams(
            recordParams,
            readyProgressMs,
            startElapsedMs
        )
        trackRecordEvent("waitReplayReady", paramsBeforeWait)
        RecordReplayLog.info("recordFlowReadyWaitStart", paramsBeforeWait)
        try {
            // The 60000 ms limit here matches the timeoutMs reported by readyWaitParams, so a
            // change to one must be made to both.
            ReplayReadyWaiter.await(replayReady, progressBarHidden, 60000L)
        } catch (timeout: RecordReplayReadyTimeoutException) {
            val timeoutParams = readyWaitParams(
                recordParams,
                readyProgressMs,
                startElapsedMs
            )
            trackRecordEvent("replayReadyTimeout", timeoutParams)
            RecordReplayLog.event("recordFlowReadyWaitTimeout", timeoutParams)
            // The timeout is rethrown unchanged, so the completion entry below is not written and
            // run's handlers decide what follows.
            throw timeout
        }
        // This is computed again after the wait so that waitDurationMs covers the whole wait.
        val waitParams = readyWaitParams(
            recordParams,
            readyProgressMs,
            startElapsedMs
        )
        RecordReplayLog.info("recordFlowReadyWaitComplete", waitParams)
    }

    suspend fun run() {
        // first returns at once if the current value is already positive. Otherwise it suspends
        // with no time limit until a positive value arrives. Both reads sit outside the try, so
        // cancellation here reaches the caller without a Failure being dispatched.
        val classStartTime = classStartTimeFlow.first(
            predicate = { it > 0 }
        )
        val replayDuration = replayDurationFlow.first(
            predicate = { it > 0 }
        )
        // This base map is reused later as the start of the failure parameters.
        val recordParams = withCommonParams(
            mapOf(
                "classStartTime" to classStartTime,
                "replayDuration" to replayDuration
            )
        )
        RecordReplayLog.info("checkParamInfo", recordParams)
        try {
            trackRecordEvent("checkRecordParam", recordParams)
            RecordReplayLog.info("recordParamCheckStart", recordParams)

            // First validate the base record params and basic configuration, then split the record window.
            recordPlanner.checkParam(classStartTime, replayDuration, recordConfig)
            recordPlanner.checkConfig()
            RecordReplayLog.info("recordParamCheckComplete", withCommonParams(emptyMap()))
            val timeRanges = recordPlanner.splitTimeRange(
                classStartTime,
                replayDuration,
                recordConfig
            )
            // Any exception from the planner checks or from this validation goes to the catch
            // below and becomes a Failure before any waiting or recording.
            RecordTimeRanges.requireValid(timeRanges)
            // Falls back to one hour when no positive maximum is configured.
            val maxRecordDuration = recordPlanner.getMaxRecordDurationMs()
                .takeIf { it > 0 }
                ?: 3600000L
            val totalRecordDuration = RecordTimeRanges.totalDuration(maxRecordDuration, timeRanges)
            RecordReplayLog.logger().debug("timeRanges: $timeRanges")
            val validatedParams = recordParams.plus(
                mapOf(
                    "timeRanges" to timeRanges,
                    "totalRecordDurationMs" to totalRecordDuration,
                    "maxRecordDurationMs" to maxRecordDuration
                )
            )
            trackRecordEvent("recordDurationValidated", validatedParams)
            RecordReplayLog.info("recordParamCheckComplete", validatedParams)

            // Recording starts only after the replay is ready.
            val readyWaitStartElapsed = SystemClock.elapsedRealtime()
            // replayDuration is passed as readyProgressMs, so the reported value is clamped. A
            // 45-minute replay (2700000 ms) is therefore logged as 1500.
            awaitAgentReady(
                recordParams = validatedParams,
                readyProgressMs = replayDuration,
                startElapsedMs = readyWaitStartElapsed
            )

            val uiLayoutPresenter = replayActivity.presenter.aiOralUiLayoutPresenter
            // A missing mode makes checkNotNull throw an IllegalStateException with this message.
            // Both modes are checked before the permission check and the first segment, so the run
            // fails before anything is recorded.
            val replayRecordMode =
                checkNotNull(uiLayoutPresenter.replayRecordMode) { "Replay recording requires uiLayoutPresenter.replayRecordMode" }
            val webAppReplayRecordMode = checkNotNull(webAppFragment.replayRecordMode()) {
                "Replay recording requires webAppFragment.replayRecordMode"
            }
            val srcFilePathList = mutableListOf<String>()
            AiOralPermissionHelper(replayActivity, false).checkPermissions()
            // Record each time range as its own segment.
            timeRanges.forEachIndexed { index, timeRange ->
                val segmentIndex = index + 1
                // segmentIndex is one-based: the second of three ranges is reported as index 2
                // with a total of 3.
                val segmentParams = withCommonParams(
                    mapOf(
                        "recordSegmentIndex" to segmentIndex,
                        "recordSegmentTotal" to timeRanges.size,
                        "recordSegmentStartMs" to timeRange.first,
                        "recordSegmentEndMs" to timeRange.second,
                        "totalRecordDurationMs" to totalRecordDuration
                    )
                )
                trackRecordEvent("recordSegmentBegin", segmentParams)
                RecordReplayLog.info("recordSegmentBegin", segmentParams)
                RecordReplayLog.info("recordSegmentAwaitBefore", segmentParams)
                // The room id is requested again for every segment, not once per run.
                val roomId = recordPlanner.getRoomId()
                // New barrier deps are built for every segment from the current layout and page
                // state. The lambda is handed over here, not invoked.
                val barrierDeps = WebappRecordingBarrierDeps(
                    replayRecordMode.layoutState(),
                    webAppReplayRecordMode.controller.pageState,
                    { replayRecordMode.requestRecordLayout() }
                )
                // Segments are recorded one after another because the loop waits for each call. An
                // exception from any segment stops the loop, and the paths already collected do
                // not appear in the Failure.
                val segmentRecordResult = recordSegment(
                    roomId,
                    aiOralReplayEngineManager,
                    jsViewReadyState,
                    barrierDeps,
                    webAppModuleViewBinding.root,
                    timeRange.first,
                    timeRange.second,
                    segmentIndex,
                    timeRanges.size
                )
                val segmentFile = segmentRecordResult.file
                RecordReplayLog.info(
                    "recordSegmentAwaitReturned",
                    segmentParams.plus("outputFile" to segmentFile.absolutePath)
                )
                val currentWebappContainerRect = segmentRecordResult.containerRect
                // All segments must share the same webapp container position and size.
                val firstWebappContainerRect = webappContainerRect
                // The first segment sets the reference. Each later segment is compared with ==, so
                // Rect's equals decides. A mismatch makes check throw an IllegalStateException,
                // which ends the run as a Failure even though earlier segment files were already
                // produced.
                if (firstWebappContainerRect == null) {
                    webappContainerRect = currentWebappContainerRect
                } else {
                    check(firstWebappContainerRect == currentWebappContainerRect) {
                        val msg =
                            "Webapp container position changed during multiple recording.First: $firstWebappContainerRect, current: $currentWebappContainerRect"
                        msg
                    }
                }
                // A path is added only after its rect check passes, so the list follows the order
                // of the time ranges.
                srcFilePathList.add(segmentFile.absolutePath)
                trackRecordEvent(
                    "recordSegmentComplete",
                    segmentParams.plus("outputFile" to segmentFile.absolutePath)
                )
                RecordReplayLog.event(
                    "recordSegmentComplete",
                    segmentParams.plus("outputFile" to segmentFile.absolutePath)
                )
            }
            // This is reached only after every range has been recorded.
            trackRecordEvent(
                "allRecordSegmentsComplete",
                withCommonParams(mapOf("recordSegmentTotal" to timeRanges.size))
            )
            RecordReplayLog.event(
                "allRecordSegmentsComplete",
                withCommonParams(mapOf("recordSegmentTotal" to timeRanges.size))
            )
            // Hand the recorded segment files and the container position over as the result.
            dispatchResult(LoadResult.Success(srcFilePathList, webappContainerRect))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a failure. This clause must come
            // before the Exception clause because this CancellationException is itself an
            // Exception.
            throw e
        } catch (e: Exception) {
            // The failure map starts from recordParams, not validatedParams. Time ranges therefore
            // appear only for the two exception types handled below, which carry them.
            val exceptionParams = recordParams
                .plus(
                    mapOf(
                        "exceptionType" to e::class.java.simpleName,
                        "exceptionMessage" to e.message,
                        "stackTrace" to e.stackTraceToString()
                    )
                )
                .plus(
                    when (e) {
                        is RecordDurationExceededException -> {
                            // These fields come from the exception itself, so they are reported
                            // even when the failure happens before validatedParams exists.
                            mapOf(
                                "totalRecordDurationMs" to e.totalDurationMs,
                                "maxRecordDurationMs" to e.maxDurationMs,
                                "timeRanges" to e.timeRanges
                            )
                        }

                        is RecordSegmentTooShortException -> {
                            mapOf(
                                "minRecordSegmentDurationMs" to e.minDurationMs,
                                "shortRecordTimeRanges" to e.shortTimeRanges,
                                "timeRanges" to e.timeRanges
                            )
                        }

                        else -> emptyMap()
                    }
                )
            trackRecordEvent("recordFlowFailed", exceptionParams)
            RecordReplayLog.event("recordFlowFailed", exceptionParams)
            // The Failure carries only the exception. No segment paths or container rect are
            // dispatched.
            dispatchResult(LoadResult.Failure(e))
        }
    }
}
