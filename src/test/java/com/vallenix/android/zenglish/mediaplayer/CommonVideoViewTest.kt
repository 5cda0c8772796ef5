/*
 * Tests CommonVideoView and its alpha subclass on a player built by MediaPlayerServiceApi's
 * builder, with ShadowMediaPlayer standing behind it. That shadow gives the local file a 500 ms
 * duration and no preparation delay. Time moves only when advance idles the main looper, so each
 * assertion follows an explicit step of the clock. The tests cover the state sequence of one full
 * playback, how player release and releasePlayer(keep) detach the view, and the height the aspect
 * layout measures for a given video size.
 */
package com.vallenix.android.zenglish.mediaplayer

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.AlphaVideoView
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.MediaPlayer2

@RunWith(RobolectricTestRunner::class)
class CommonVideoViewTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers the media info before building, and sets the data source before returning, so
     * callers only have to call prepare. seekAfterCompleteAutoStart is turned off in the player
     * options.
     */
    private fun player(): MediaPlayer2 {
        val uri = Uri.parse("file:///sdcard/video/lesson.mp4")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(500, 0))
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        builder.setOptions(YLPlayerOptions().apply { seekAfterCompleteAutoStart = false })
        return builder.build(app).apply { setDataSource(uri) }
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that span.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A video view set up on a player of a local file plays it: prepared, playing, then completed (STOPPED). */
    @Test
    fun viewPlaysLocalFileToTheEnd() {
        val view = CommonVideoView(app)
        val player = player()
        val states = mutableListOf<State>()
        // The observer is added before prepare, so the recorded list starts with the player's IDLE
        // state.
        player.addStateObserver(Observer { states += it })
        view.setup(player)

        // With true the player also starts, as the isPlaying check 10 ms later shows.
        player.prepare(true)
        advance(10)
        assertTrue(view.isPrepared())
        assertTrue(view.isPlaying())
        assertEquals(500L, view.getDuration())

        // 600 ms more runs past the 500 ms end, so the completion has been handled.
        advance(600)
        assertTrue(view.isCompleted())
        assertFalse(view.isPlaying())
        assertEquals(listOf(State.IDLE, State.BUFFERING, State.READY, State.PLAYING, State.STOPPED), states)
    }

    /** A released player lets go of its views; releasePlayer(true) keeps the player, releasePlayer(false) releases it. */
    @Test
    fun releaseDetachesViewAndKeepsPlayerOnlyWhenAsked() {
        val view = CommonVideoView(app)
        val player = player()
        view.setup(player)
        assertSame(player, view.mediaPlayer)
        // Releasing the player itself clears the view's reference after one looper turn.
        player.release()
        advance(10)
        assertNull(view.mediaPlayer)

        val kept = player()
        view.setup(kept)
        kept.prepare(false)
        advance(10)
        // With true, the view drops the player but leaves it usable, so replay still starts
        // playback.
        view.releasePlayer(true)
        assertNull(view.mediaPlayer)
        kept.replay()
        advance(10)
        assertTrue(kept.isPlaying())

        view.setup(kept)
        // With false, the view releases the player, so the same replay no longer plays.
        view.releasePlayer(false)
        kept.replay()
        advance(10)
        assertFalse(kept.isPlaying())
    }

    /** The aspect layout takes the video's ratio; an alpha video shows half its texture's width. */
    @Test
    fun alphaVideoShowsHalfTheTextureWidth() {
        fun shownHeight(view: CommonVideoView): Int {
            // 1920x540 at a 1000 px width gives 1000 × 540 / 1920 = 281.25, measured as 281. The
            // alpha view counts only half the width, 960, so the same width gives 1000 × 540 / 960
            // = 562.5, measured as 562.
            view.setVideoAspectRatio(1920, 540, 1f)
            val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
            view.measure(exactly, exactly)
            return view.aspectRationLayout.measuredHeight
        }
        assertEquals(281, shownHeight(CommonVideoView(app)))
        assertEquals(562, shownHeight(AlphaVideoView(app)))
    }
}
