package com.vallenix.android.zebraenglish.episode.hamsterv2

import com.vallenix.android.zebraenglish.episode.hamsterv2.HamsterGame.Phase
import com.vallenix.android.zebraenglish.episode.hamsterv2.HamsterGame.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class HamsterGameTest {

    private val offered = mutableListOf<List<Int>>()

    /** A running game of two words in its first round (SHOWING), hole 0 chosen. */
    private fun running() = HamsterGame { offered += it; it.first() }.apply {
        snapshot = snapshot.copy(total = 2)
        setPaused(HamsterGame.Pause.BACKGROUND, false)
        setPaused(HamsterGame.Pause.NO_VIEW, false)
        startRound()
    }

    /** One failure is retried with a new round; the next ends in ERROR; a resource failure ends at once. */
    @Test
    fun failureRetriesOnceThenErrors() {
        val game = running()
        game.failure(game.snapshot.operation, HamsterGame.Failure.AUDIO_TIMEOUT)
        assertEquals(Phase.SHOWING, game.snapshot.phase)
        assertEquals(1, game.snapshot.recoveryCount)
        game.failure(game.snapshot.operation, HamsterGame.Failure.AUDIO)
        assertEquals(Phase.ERROR, game.snapshot.phase)
        assertEquals(HamsterGame.Failure.AUDIO, game.snapshot.failure)

        val other = running()
        other.failure(other.snapshot.operation, HamsterGame.Failure.RESOURCE)
        assertEquals(Phase.ERROR, other.snapshot.phase)
    }

    /** Results of an older operation are dropped; while paused a result waits and is replayed on resume. */
    @Test
    fun staleResultsDroppedAndPausedOnesReplayed() {
        val game = running()
        val showing = game.snapshot.operation
        game.setPaused(HamsterGame.Pause.EXIT_DIALOG, true)
        game.result(showing, Result.SHOWN)
        game.result(showing, Result.SHOWN)
        assertEquals(Phase.SHOWING, game.snapshot.phase)
        game.setPaused(HamsterGame.Pause.EXIT_DIALOG, false)
        assertEquals(Phase.INITIAL_AUDIO, game.snapshot.phase)
        game.result(showing, Result.AUDIO)
        assertEquals(Phase.INITIAL_AUDIO, game.snapshot.phase)
    }

    /** The hit waits for both the audio and the hammer; a round that times out through the hint hides without counting. */
    @Test
    fun hitNeedsAudioAndHammerAndTimeoutDoesNotCount() {
        val game = running()
        game.result(game.snapshot.operation, Result.SHOWN)
        game.result(game.snapshot.operation, Result.AUDIO)
        assertEquals(Phase.CHOOSING, game.snapshot.phase)
        game.tick(2_000)
        assertEquals(Phase.HINTING, game.snapshot.phase)
        game.tick(2_000)
        assertEquals(Phase.HIDING, game.snapshot.phase)
        game.result(game.snapshot.operation, Result.HIDDEN)
        assertEquals(Phase.BETWEEN, game.snapshot.phase)
        assertEquals(0, game.snapshot.completed)
        game.tick(500)
        // The next round never offers the hole just used.
        assertFalse(0 in offered.last())

        game.result(game.snapshot.operation, Result.SHOWN)
        game.enter(Phase.AWAITING_HIT, 15_000L)
        game.audioPrepared(game.snapshot.operation, 900_000)
        assertEquals(605_000, game.snapshot.remainingMs)
        game.result(game.snapshot.operation, Result.HAMMER)
        assertEquals(Phase.AWAITING_HIT, game.snapshot.phase)
        game.result(game.snapshot.operation, Result.AUDIO)
        assertEquals(Phase.HITTING, game.snapshot.phase)
        game.result(game.snapshot.operation, Result.HIT)
        game.result(game.snapshot.operation, Result.HIDDEN)
        assertEquals(1, game.snapshot.completed)
    }
}
