/*
 * Runs one word round game inside a fragment: it reads a list of word cards from its arguments and
 * turns each game snapshot from an activity-scoped HamsterV2ViewModel into view animations, audio
 * and image loading. Snapshots are collected for as long as the view exists and passed to render,
 * which starts the work for a phase once per operation id; completion and failure callbacks
 * dispatch results back to the model. Lifecycle callbacks pause the game with the BACKGROUND and
 * NO_VIEW reasons, and a round starts only after the view has been laid out. Progress and
 * completion go to the host activity when it implements ProgressListener2.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.JsonUtil
import unnamed.ProgressListener2
import unnamed.SessionLogViewModel
import dormera.model.Wordcard

class WordHamsterV2Fragment : Fragment() {

    /**
     * Scoped to the activity, so the game state outlives this fragment's view and survives the
     * view being destroyed and recreated.
     */
    private val model: HamsterV2ViewModel by lazy {
        ViewModelProvider(requireActivity())[HamsterV2ViewModel::class.java]
    }
    internal val viewModel: HamsterV2ViewModel get() = model
    private val session: SessionLogViewModel by lazy {
        ViewModelProvider(requireActivity())[SessionLogViewModel::class.java]
    }

    /**
     * The view and audio controller exist only between view creation and onDestroyView; while they
     * are null, render returns before doing anything.
     */
    private var hamsterView: HamsterV2View? = null
    private var audioController: HamsterAudioController? = null
    private var wordcards: List<Wordcard> = emptyList()
    private var renderJob: Job? = null
    /**
     * Operation id of the last snapshot whose phase work was started; -1 forces the first render
     * to start it, and onViewCreated resets it so a new view replays the current phase.
     */
    private var lastStateId: Long = -1L

    /**
     * Tags the result with the operation of the snapshot that started the animation, not with
     * whatever operation is current when the callback fires.
     */
    private fun finishRound(state: HamsterGame.Snapshot, result: HamsterGame.Result) {
        model.dispatch {
            this.result(state.operation, result)
        }
    }

    /**
     * Null when the activity does not implement ProgressListener2, in which case progress and
     * completion are not reported.
     */
    internal fun getRoundHost(): ProgressListener2? = activity as? ProgressListener2

    /**
     * Pause and progress are applied on every emission, including repeats of the same operation;
     * only the phase work below is limited to once per operation.
     */
    private fun render(state: HamsterGame.Snapshot) {
        val renderer = hamsterView ?: return
        val audio = audioController ?: return
        renderer.paused = state.paused
        audio.setPaused(state.paused)
        getRoundHost()?.onProgress(state.completed, state.total)
        if (state.paused) return
        // Completion is re-checked against the live game snapshot rather than the emitted one, and
        // game.finished makes onComplete fire at most once even if COMPLETED is rendered again
        // after a resume.
        val isTerminalPause = state.phase == HamsterGame.Phase.COMPLETED && getRoundHost() != null
        if (isTerminalPause) {
            val game = model.game
            val snapshot = game.snapshot
            if (snapshot.phase == HamsterGame.Phase.COMPLETED && !snapshot.paused &&
                snapshot.remainingMs <= 0L && !game.finished
            ) {
                game.finished = true
                getRoundHost()?.onComplete()
            }
        }
        // Each state operation starts its animations only once
        if (lastStateId == state.operation) return
        lastStateId = state.operation

        val operation = state.operation
        val phase = state.phase
        renderer.run {
            // The previous phase's image load, animations and audio are stopped before the new
            // phase starts its own.
            renderJob?.cancel()
            cancelAnimations()
            audio.cancel()
            audio.releaseMediaPlayer()
            val isError = phase == HamsterGame.Phase.ERROR
            errorLayout.isVisible = isError
            if (isError) errorLayout.bringToFront()
            when (phase) {
                HamsterGame.Phase.INITIAL_AUDIO, HamsterGame.Phase.AWAITING_HIT -> {
                    // The card is chosen by the completed count, so with completed = 2 the third
                    // card's audio plays; a missing card resolves an empty url, and any exception
                    // from resolveFile becomes a null path.
                    val path = wordcards.getOrNull(state.completed)
                        .runCatching { FlatResourcesHelper.resolveFile(this?.audioUrl ?: "") }
                        .getOrNull()
                    // Each callback carries the operation captured above: preparation reports the
                    // duration, completion ends the round with AUDIO, and an error is dispatched
                    // as a failure.
                    audio.play(
                        path,
                        { duration ->
                            model.dispatch {
                                audioPrepared(operation, duration)
                            }
                        },
                        { finishRound(state, HamsterGame.Result.AUDIO) },
                        { reason ->
                            model.dispatch {
                                failure(operation, reason)
                            }
                        }
                    )
                    // While awaiting a hit, the hammer animation runs alongside the audio and
                    // reports HAMMER on its own, so the round gets two separate results.
                    if (phase == HamsterGame.Phase.AWAITING_HIT) {
                        moveHammer {
                            finishRound(state, HamsterGame.Result.HAMMER)
                        }
                    }
                }

                HamsterGame.Phase.HINTING -> {
                    val hole = holes[currentIndex]
                    // The hand's top-left corner is placed at the hole's centre; a hole at x = 100
                    // with width 80 gives handX = 140.
                    val handX = (hole.x + hole.width / 2f)
                    val handY = (hole.y + hole.height / 2f)
                    handImage.x = handX
                    handImage.y = handY
                    handImage.isVisible = true
                    handImage.bringToFront()

                    // Pulses the hand from 1 down to 0.9 and back every 600 ms with no end of its
                    // own, so it keeps running until cancelAnimations stops it on the next
                    // operation.
                    hammerAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f).also {
                        it.duration = 600
                        it.repeatCount = ValueAnimator.INFINITE
                        it.addUpdateListener { animation ->
                            val value = animation.animatedValue as Float
                            handImage.scaleX = value
                            handImage.scaleY = value
                        }
                        it.start()
                    }
                    if (paused) hammerAnimator?.pause()
                }

                HamsterGame.Phase.SHOWING -> {
                    // Decoding runs on the IO dispatcher inside the view's lifecycle scope, so
                    // destroying the view cancels the load.
                    renderJob = viewLifecycleOwner.lifecycleScope.launch {
                        val loaded = withContext(Dispatchers.IO) {
                            runCatching {
                                wordcards.getOrNull(state.completed)
                                    ?.imageUrl
                                    .orEmpty()
                                    .let { FlatResourcesHelper.resolveFile(it) }
                                    ?.takeIf(File::isFile)
                                    ?.let { BitmapFactory.decodeFile(it.absolutePath) }
                            }.getOrNull()
                        }
                        // After returning to the main thread, the bitmap is dropped if the game
                        // has moved to another operation or the view has been replaced in the
                        // meantime.
                        if (model.state.value.operation != operation) return@launch
                        if (hamsterView !== renderer) return@launch
                        // A missing card, a path that is not a file and a failed decode all give
                        // null here and are reported as a RESOURCE failure.
                        if (loaded == null) {
                            model.dispatch {
                                failure(operation, HamsterGame.Failure.RESOURCE)
                            }
                            return@launch
                        }
                        renderer.show(state.hole, loaded) {
                            finishRound(state, HamsterGame.Result.SHOWN)
                        }
                    }
                }

                HamsterGame.Phase.HIDING -> {
                    hide {
                        finishRound(state, HamsterGame.Result.HIDDEN)
                    }
                }

                HamsterGame.Phase.HITTING -> {
                    hit {
                        finishRound(state, HamsterGame.Result.HIT)
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing or malformed arguments give an empty list, which puts the game into ERROR below.
        wordcards = runCatching {
            JsonUtil.fromJson(arguments?.getString("hamster_v2_words"), object : TypeToken<List<Wordcard>>() {})
        }.getOrNull().orEmpty()
        // The diagnostic callback captures the session view model through a local, not the
        // fragment, because the callback is stored on the activity-scoped game.
        val retainedSession = this.session
        model.game.onDiagnostic = { event, failure, phase ->
            retainedSession.logEvent(event, failure?.name, phase.name)
        }
        model.dispatch {
            val total = wordcards.size
            // hintGiven makes this setup run once per game, so a recreated fragment does not reset
            // the total or the phase.
            if (!hintGiven) {
                hintGiven = true
                snapshot = snapshot.copy(total = total)
                // With no cards the game enters ERROR with a RESOURCE failure, and onRetry does
                // nothing because it requires a total above zero.
                if (total <= 0) {
                    enter(HamsterGame.Phase.ERROR, 0L)
                    snapshot = snapshot.copy(failure = HamsterGame.Failure.RESOURCE)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HamsterV2View(requireContext()).also {
            hamsterView = it
        }
    }

    override fun onDestroyView() {
        // Clearing hammerHeld lets the next view start the round again, and an unfinished phase is
        // rewound to PREPARING so startRound runs once the new view is laid out; COMPLETED, CLOSED
        // and ERROR are left unchanged.
        model.dispatch {
            hammerHeld = false
            setPaused(HamsterGame.Pause.NO_VIEW, true)
            pendingActions.clear()
            if (snapshot.phase !in setOf(
                    HamsterGame.Phase.COMPLETED, HamsterGame.Phase.CLOSED, HamsterGame.Phase.ERROR
                )
            ) {
                enter(HamsterGame.Phase.PREPARING, 0L)
            }
        }
        renderJob?.cancel()
        renderJob = null
        audioController?.apply {
            cancel()
            releaseMediaPlayer()
        }
        audioController = null

        hamsterView?.release()
        hamsterView = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The view and audio are paused directly so they stop at once instead of waiting for the
        // next state emission.
        hamsterView?.paused = true
        audioController?.setPaused(true)
        model.dispatch { setPaused(HamsterGame.Pause.BACKGROUND, true) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        model.dispatch { setPaused(HamsterGame.Pause.BACKGROUND, false) }
        // Rendering the current state directly reapplies pause and progress, and it also starts
        // the phase work if the operation changed while the fragment was paused.
        render(model.state.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hamster = hamsterView ?: return
        val audio = HamsterAudioController(requireContext(), viewLifecycleOwner.lifecycleScope)
        audioController = audio
        // A tap counts only when the game is not paused, the tapped hole is the one in play and
        // the phase is INITIAL_AUDIO, CHOOSING or HINTING; it resets both completion flags and
        // enters AWAITING_HIT with 15 000 ms.
        hamster.onClickHole = { hole ->
            model.dispatch {
                val state = snapshot
                if (!state.paused && state.hole == hole && snapshot.phase in setOf(
                        HamsterGame.Phase.INITIAL_AUDIO,
                        HamsterGame.Phase.CHOOSING,
                        HamsterGame.Phase.HINTING
                    )
                ) {
                    audioDone = false
                    hammerDone = false
                    lastHole = hole
                    enter(HamsterGame.Phase.AWAITING_HIT, 15_000L)
                }
            }
        }
        hamster.onRetry = {
            model.dispatch {
                val state = snapshot
                // Retry is accepted only from an unpaused ERROR that has words, and it logs a
                // manual_retry diagnostic before restarting the round.
                if (state.phase == HamsterGame.Phase.ERROR && !state.paused && state.total > 0) {
                    retrying = false
                    recovering = false
                    onDiagnostic("manual_retry", state.failure, state.phase)
                    startRound()
                }
            }
        }
        hamster.onEffect = audio::playEffect
        lastStateId = -1L

        // hammerHeld prevents a second start for the same view, and the round starts only from
        // PREPARING with at least one word.
        val startWhenLaidOut: HamsterGame.() -> Unit = {
            if (!hammerHeld) {
                hammerHeld = true
                setPaused(HamsterGame.Pause.NO_VIEW, false)
                val state = snapshot
                if (state.phase == HamsterGame.Phase.PREPARING && state.total > 0) startRound()
            }
        }
        // If the view is already laid out the game starts at once; otherwise it starts on the
        // first layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            if (hamsterView === hamster) model.dispatch(startWhenLaidOut)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so the start runs only on the first layout
                    // change, and the identity check skips it if this view has since been
                    // replaced.
                    view.removeOnLayoutChangeListener(this)
                    if (hamsterView === hamster) model.dispatch(startWhenLaidOut)
                }
            })
        }

        // Collection is tied to the view lifecycle, so it stops in onDestroyView and begins again
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            model.state.collect { render(it) }
        }
    }
}
