/*
 * Runs a six-hole game as a phase state machine whose whole state sits in an immutable Snapshot
 * that is replaced on each change. enter bumps the operation number and sets a countdown, and
 * result and failure callbacks tagged with an older operation are ignored. tick counts that
 * countdown down into hints, hiding or failures. Pause reasons stop ticks and queue callbacks
 * until all of them are cleared.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

class HamsterGame(val chooseHole: (List<Int>) -> Int = { it.random() }) {
    enum class Phase {
        PREPARING, SHOWING, INITIAL_AUDIO, CHOOSING, HINTING,
        AWAITING_HIT, HITTING, HIDING, BETWEEN, COMPLETED, ERROR, CLOSED
    }

    enum class Result { SHOWN, AUDIO, HAMMER, HIT, HIDDEN }
    enum class Failure { RESOURCE, AUDIO, ANIMATION_TIMEOUT, AUDIO_TIMEOUT }
    enum class Pause { BACKGROUND, EXIT_DIALOG, NO_VIEW }

    data class Snapshot(
        val phase: Phase = Phase.PREPARING,
        val operation: Long = 0L,
        val completed: Int = 0,
        val total: Int = 0,
        val hole: Int = -1,
        val paused: Boolean = true,
        val remainingMs: Long = 0L,
        val failure: Failure? = null,
        val recoveryCount: Int = 0,
    )

    var snapshot = Snapshot()
    var onDiagnostic: (String, Failure?, Phase) -> Unit = { _, _, _ -> }

    // Starts holding BACKGROUND and NO_VIEW, which matches Snapshot's default paused = true, so
    // nothing runs until both are cleared.
    private val pauses = mutableSetOf(Pause.BACKGROUND, Pause.NO_VIEW)
    var lastHole = -1
    private var hintUsed = false
    var hintGiven = false
    var audioDone = false
    var hammerDone = false
    var hammerHeld = false
    private var hitPending = false
    var retrying = false
    var recovering = false
    var finished = false
    val pendingActions = linkedMapOf<String, () -> Unit>()

    // A non-resource failure is retried once automatically; a second one ends in ERROR.
    fun fail(failure: Failure) {
        // retrying is cleared only when a round completes with a hit, so two AUDIO_TIMEOUTs with
        // no hit between them end in ERROR with recoveryCount 1.
        onDiagnostic("failure", failure, snapshot.phase)
        if (failure == Failure.RESOURCE || retrying) {
            enter(Phase.ERROR, 0L)
            snapshot = snapshot.copy(failure = failure)
            return
        }
        retrying = true
        recovering = true
        snapshot = snapshot.copy(recoveryCount = snapshot.recoveryCount + 1)
        onDiagnostic("auto_retry", failure, snapshot.phase)
        startRound()
    }

    fun failure(operation: Long, failure: Failure) {
        whenActive(operation, "failure") { fail(failure) }
    }

    fun setPaused(reason: Pause, active: Boolean) {
        if (active) pauses += reason else pauses -= reason
        snapshot = snapshot.copy(paused = pauses.isNotEmpty())
        // The queue is copied and cleared before running, so actions re-queued during replay are
        // kept, and each one rechecks its operation through whenActive.
        if (!snapshot.paused) pendingActions.values.toList().also { pendingActions.clear() }.forEach { it() }
    }

    fun audioPrepared(operation: Long, durationMs: Long) {
        whenActive(operation, "audio-prepared") {
            if (snapshot.phase in listOf(Phase.INITIAL_AUDIO, Phase.AWAITING_HIT) && durationMs > 0) {
                // Caps the audio at ten minutes plus five seconds: 3 000 ms gives 8 000 and 900
                // 000 gives 605 000; in any other case the phase's default timer stays.
                snapshot = snapshot.copy(remainingMs = durationMs.coerceAtMost(600_000) + 5_000)
            }
        }
    }

    fun tick(elapsedMs: Long) {
        // Once remainingMs is 0 every further tick returns here, so each countdown expires at most
        // once.
        if (snapshot.paused || elapsedMs <= 0L || snapshot.remainingMs <= 0L) return
        snapshot = snapshot.copy(remainingMs = (snapshot.remainingMs - elapsedMs).coerceAtLeast(0L))
        if (snapshot.remainingMs != 0L) return
        when (snapshot.phase) {
            Phase.SHOWING, Phase.HITTING, Phase.HIDING -> fail(Failure.ANIMATION_TIMEOUT)
            Phase.INITIAL_AUDIO, Phase.AWAITING_HIT -> fail(Failure.AUDIO_TIMEOUT)
            // The first expiry offers a 2 s hint; once a hit has begun (hintUsed), expiry hides
            // with hitPending cleared, so that round is not counted.
            Phase.CHOOSING -> if (!hintUsed) enter(Phase.HINTING, 2_000L) else {
                hitPending = false
                enter(Phase.HIDING, 5_000L)
            }
            Phase.HINTING -> {
                hitPending = false
                enter(Phase.HIDING, 5_000L)
            }
            Phase.BETWEEN -> startRound()
            else -> Unit
        }
    }

    // Runs the action only for the current operation; while paused it is queued once per key.
    fun whenActive(operation: Long, key: String, action: () -> Unit) {
        // Drops stale callbacks and anything after ERROR, CLOSED or COMPLETED: once enter moves
        // operation 4 to 5, a callback tagged 4 does nothing.
        if (operation != snapshot.operation || snapshot.phase in listOf(Phase.ERROR, Phase.CLOSED, Phase.COMPLETED)) return
        // The queued lambda re-enters whenActive, so the checks rerun on replay; a repeated key
        // while paused is dropped.
        if (snapshot.paused) pendingActions.putIfAbsent(key) { whenActive(operation, key, action) }
        else action()
    }

    fun startRound() {
        // Excludes the current hole and lastHole: with hole 2 and lastHole 5, the choices are 0,
        // 1, 3 and 4.
        val choices = (0 until 6).filter { it != snapshot.hole && it != lastHole }
        snapshot = snapshot.copy(hole = chooseHole(choices), failure = null)
        hitPending = false
        enter(Phase.SHOWING, 5_000L)
    }

    fun result(operation: Long, result: Result) {
        whenActive(operation, "result-$result") {
            when {
                result == Result.SHOWN && snapshot.phase == Phase.SHOWING -> {
                    enter(Phase.INITIAL_AUDIO, 15_000L)
                }
                result == Result.AUDIO && snapshot.phase == Phase.INITIAL_AUDIO -> {
                    enter(Phase.CHOOSING, 2_000L)
                }
                // Needs both the audio and hammer reports, in either order, before HITTING begins.
                snapshot.phase == Phase.AWAITING_HIT && result in listOf(Result.AUDIO, Result.HAMMER) -> {
                    if (result == Result.AUDIO) audioDone = true else hammerDone = true
                    if (audioDone && hammerDone) {
                        hitPending = true
                        hintUsed = true
                        enter(Phase.HITTING, 5_000L)
                    }
                }
                result == Result.HIT && snapshot.phase == Phase.HITTING -> enter(Phase.HIDING, 5_000L)
                result == Result.HIDDEN && snapshot.phase == Phase.HIDING -> {
                    // Only a hiding that followed a hit counts: with total 3 and completed 2 it
                    // reaches 3 and ends COMPLETED, else BETWEEN.
                    if (hitPending) {
                        snapshot = snapshot.copy(completed = snapshot.completed + 1)
                        retrying = false
                        if (recovering) onDiagnostic("recovered", null, snapshot.phase)
                        recovering = false
                    }
                    enter(if (snapshot.completed == snapshot.total) Phase.COMPLETED else Phase.BETWEEN, 500L)
                }
            }
        }
    }

    fun enter(next: Phase, remainingMs: Long) {
        snapshot = snapshot.copy(phase = next, operation = snapshot.operation + 1, remainingMs = remainingMs)
    }
}
