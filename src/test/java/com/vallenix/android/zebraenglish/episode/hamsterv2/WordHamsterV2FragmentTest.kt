/*
 * Drives the V2 hamster fragment inside a bare FragmentActivity host and watches its game through
 * HamsterV2ViewModel, looked up from the host so the test and the fragment share one instance.
 * Words go in as JSON under the "hamster_v2_words" argument. Their image and audio files are
 * written first, at the paths FlatResourcesHelper resolves, so the fragment finds them locally.
 * The tests step the main looper until a game phase or view state is reached. They then tap holes
 * in HamsterV2View and check the snapshot and the progress the host recorded.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import dormera.model.Wordcard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.ContainerIds
import unnamed.JsonUtil
import unnamed.ProgressListener2
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WordHamsterV2FragmentTest {

    /**
     * Implements ProgressListener2 so the fragment's progress reports land in a list that the test
     * can read; onComplete is ignored.
     */
    class Host : FragmentActivity(), ProgressListener2 {
        val progress = mutableListOf<Pair<Int, Int>>()
        override fun onProgress(current: Int, total: Int) {
            progress += current to total
        }
        override fun onComplete() {}
    }

    /**
     * Writes a real 8×8 PNG so the card image decodes, and 16 zero bytes for the audio, whose
     * length comes from ShadowMediaPlayer's info provider and not from the file.
     */
    private fun word(name: String) = Wordcard().apply {
        imageUrl = "https://cdn.example/hamster/$name.png"
        audioUrl = "https://cdn.example/hamster/$name.mp3"
        FlatResourcesHelper.resolveFile(imageUrl!!)!!.apply { parentFile!!.mkdirs() }.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        FlatResourcesHelper.resolveFile(audioUrl!!)!!.apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(16))
    }

    /** Runs the main looper in 20 ms steps (the card's bitmap loads on an IO thread) until done holds. */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up after 1500 steps, about 30 s of looper time. The 2 ms real sleep lets the IO
        // thread finish.
        repeat(1500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
        throw AssertionError("timed out")
    }

    /** The chapter's words start a round with a card in a hole; a hit on that card counts, a tap elsewhere does not. */
    @Test
    fun roundShowsChapterWordAndCountsHitOnItsCard() {
        // Every sound lasts 300 ms of looper time, so each word's audio ends on its own as the
        // looper is stepped.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(300, 0) }
        val words = listOf(word("cat"), word("dog"))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = WordHamsterV2Fragment().apply {
            arguments = Bundle().apply { putString("hamster_v2_words", JsonUtil.toJson(words)) }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Scoped to the host, so this is the same game the fragment drives.
        val game = ViewModelProvider(host)[HamsterV2ViewModel::class.java].game
        val view = fragment.view as HamsterV2View

        idleUntil { game.snapshot.phase == HamsterGame.Phase.INITIAL_AUDIO }
        val hole = game.snapshot.hole
        assertEquals(2, game.snapshot.total)
        assertEquals(View.VISIBLE, view.holes[hole].findViewById<View>(ContainerIds.image_card)!!.visibility)

        // (hole + 1) % 6 picks the next of the six holes and wraps round, so from hole 5 it taps
        // hole 0. The phase staying INITIAL_AUDIO shows the miss was ignored.
        view.holes[(hole + 1) % 6].findViewById<View>(ContainerIds.animation_view)!!.performClick()
        assertEquals(HamsterGame.Phase.INITIAL_AUDIO, game.snapshot.phase)
        view.holes[hole].findViewById<View>(ContainerIds.animation_view)!!.performClick()
        assertEquals(HamsterGame.Phase.AWAITING_HIT, game.snapshot.phase)

        // Waits until the audio plays out and the hit and hide finish. The card is then gone, the
        // host's last report is 1 of 2, and no recovery was used.
        idleUntil { game.snapshot.completed == 1 }
        assertEquals(View.GONE, view.holes[hole].findViewById<View>(ContainerIds.image_card)!!.visibility)
        assertEquals(1 to 2, host.progress.last())
        assertEquals(0, game.snapshot.recoveryCount)
    }

    /** A chapter without words (or unreadable JSON) has nothing to play: the game shows its error at once. */
    @Test
    fun noWordsShowsError() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // "not json" cannot be parsed into words, so the game ends in ERROR with failure RESOURCE,
        // not a retry.
        val fragment = WordHamsterV2Fragment().apply { arguments = Bundle().apply { putString("hamster_v2_words", "not json") } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val game = ViewModelProvider(host)[HamsterV2ViewModel::class.java].game
        idleUntil { (fragment.view as HamsterV2View).errorLayout.visibility == View.VISIBLE }
        assertEquals(HamsterGame.Phase.ERROR, game.snapshot.phase)
        assertEquals(HamsterGame.Failure.RESOURCE, game.snapshot.failure)
    }
}
