/*
 * Tests ZBYLPlayer on its own, with ShadowMediaPlayer as the engine's player. The play helper
 * installs a media info provider that numbers its calls, so each data source the player opens can
 * be given different media. This lets a test make only the first attempt fail and check the retry
 * that bypasses the cache, or make every attempt fail and check that the player stops retrying.
 */
package com.vallenix.android.zenglish.mediaplayer

import android.os.Looper
import androidx.lifecycle.Observer
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer
import com.vallenix.engine.playerv2.YLPlayerDataSource
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.service.mediaplayer.core.state.State
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ZBYLPlayerTest {
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Plays the source through engine players whose media the n-th call describes. */
    private fun play(media: (Int) -> ShadowMediaPlayer.MediaInfo): Pair<ZBYLPlayer, List<State>> {
        // Counts provider calls; the first source the player opens gets n = 0 and a retry gets n =
        // 1.
        var calls = 0
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> media(calls++) }
        val player = ZBYLPlayer(RuntimeEnvironment.getApplication(), YLPlayerOptions())
        val states = mutableListOf<State>()
        player.addStateObserver(Observer { states += it })
        // The true argument starts playback once the source is ready.
        player.play(YLPlayerDataSource().apply { path = "file:///sdcard/video/lesson.mp4" }, true)
        return player to states
    }

    /** A local file plays through the engine player: READY, PLAYING, then STOPPED at its end. */
    @Test
    fun playsSourceToTheEnd() {
        val (_, states) = play { ShadowMediaPlayer.MediaInfo(400, 0) }
        // After 10 ms the player has reached PLAYING but not the 400 ms end.
        advance(10)
        assertEquals(listOf(State.IDLE, State.BUFFERING, State.READY, State.PLAYING), states)
        advance(500)
        assertEquals(State.STOPPED, states.last())
    }

    /** A failing cached source is retried once bypassing the cache; a second failure ends in ERROR. */
    @Test
    fun cacheErrorIsRetriedOnceThenFails() {
        // Only the first source fails, 100 ms into playback; the retried source plays cleanly. So
        // the states show a second BUFFERING, READY and PLAYING run with no ERROR.
        val (recovered, states) = play { n ->
            ShadowMediaPlayer.MediaInfo(400, 0).apply { if (n == 0) scheduleErrorAtOffset(100, 1, -1004) }
        }
        advance(800)
        assertEquals(listOf(State.IDLE, State.BUFFERING, State.READY, State.PLAYING, State.BUFFERING, State.READY, State.PLAYING), states)
        // The first player is released before the provider is replaced for the second scenario.
        recovered.release()

        // Every source fails, the first at 100 ms and the retry at 200 ms. After the single retry
        // is spent the player ends in ERROR and clears recoveryId.
        val (failed, failedStates) = play { n -> ShadowMediaPlayer.MediaInfo(400, 0).apply { scheduleErrorAtOffset(100 + 100 * n, 1, -1004) } }
        advance(1000)
        assertEquals(State.ERROR, failedStates.last())
        assertNull(failed.recoveryId)
    }
}
