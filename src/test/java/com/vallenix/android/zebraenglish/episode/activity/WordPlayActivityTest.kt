package com.vallenix.android.zebraenglish.episode.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.fragment.WordPlayPageFragment
import com.vallenix.android.zebraenglish.episode.hamsterv2.WordHamsterV2Fragment
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.newepisode.cover.tapTheCoversOnlyChapter
import com.zebra.service.config.ConfigServiceApi
import dormera.chneng.WordcardChapter
import dormera.model.Wordcard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.lifecycle.Lifecycle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.CommonDialog
import unnamed.HamsterV1Fragment
import unnamed.SessionLogViewModel
import java.time.Duration
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/** The word-play chapter page, opened from the mission cover. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
class WordPlayActivityTest {

    @get:Rule
    val backendRule = BackendRule()

    /** A hamster chapter (word cards, display type 2) on the cover opens the word-play page hosting the V2 hamster game with the chapter's words. */
    @Test
    fun hamsterChapterOnTheCoverOpensTheHamsterGame() {
        ConfigServiceApi.switchManager.update("""{"english.word.hamster.v2.enable": true}""")
        val words = listOf("red", "blue").map { word ->
            Wordcard().apply { text = word; imageUrl = "https://cdn.example/$word.png"; audioUrl = "https://cdn.example/$word.mp3" }
        }
        val episode = Episode().apply {
            id = 7904
            subject = 1
            chapters = listOf(WordcardChapter().apply { id = 97; type = 1; displayType = 2; name = "Colour hamster"; wordcards = words })
        }
        EpisodeStore.saveEpisode(episode, 9904)
        val started = tapTheCoversOnlyChapter(9904, 7904)
        assertEquals(WordPlayActivity::class.java.name, started.component!!.className)
        assertEquals(0, started.getIntExtra("index", -1))
        val page = Robolectric.buildActivity(WordPlayActivity::class.java, started).setup().get()
        waitFor { page.supportFragmentManager.fragments.any { it is WordHamsterV2Fragment } && page.totalText.text == "2" }
    }

    /** Keeps an episode of one chapter in the store and gives the word-play page's intent for it. */
    private fun wordPlayIntent(missionId: Int, episodeId: Int, chapter: WordcardChapter): Intent {
        EpisodeStore.saveEpisode(Episode().apply { id = episodeId; subject = 1; chapters = listOf(chapter) }, missionId)
        return Intent(RuntimeEnvironment.getApplication(), WordPlayActivity::class.java)
            .putExtra("mission_id", missionId).putExtra("episode_id", episodeId).putExtra("index", 0)
    }

    /** A word card chapter (display type 0) pages through its cards: the first card's word shows and the counter reads 1 / 2. */
    @Test
    fun wordCardChapterShowsItsCardsAsPages() {
        val intent = wordPlayIntent(9905, 7905, WordcardChapter().apply {
            id = 98; type = 1; displayType = 0; name = "Colour words"
            wordcards = listOf("red", "blue").map { word -> Wordcard().apply { text = word; sentenceText = "It is $word." } }
        })
        val page = Robolectric.buildActivity(WordPlayActivity::class.java, intent).setup().get()
        // The first page is selected 300 ms after the pager is set up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor { page.supportFragmentManager.fragments.any { it is WordPlayPageFragment } && page.currentText.text.toString() == "1" }
        val first = page.supportFragmentManager.fragments.filterIsInstance<WordPlayPageFragment>().first { it.wordcard?.text == "red" }
        assertEquals("red", first.wordView.text.toString())
        assertEquals("2", page.totalText.text.toString())
    }

    /** Back on a chapter not finished yet asks first: the page stays until the dialog's leave button is tapped. */
    @Test
    fun backOnAnUnfinishedChapterLeavesOnlyFromTheDialog() {
        val intent = wordPlayIntent(9906, 7906, WordcardChapter().apply { id = 99; type = 1; displayType = 0; wordcards = listOf(Wordcard().apply { text = "red" }) })
        val page = Robolectric.buildActivity(WordPlayActivity::class.java, intent).setup().get()
        page.onBackPressed()
        waitFor { page.supportFragmentManager.findFragmentByTag("CommonDialog")?.isResumed == true }
        assertFalse(page.isFinishing)
        val dialog = page.supportFragmentManager.findFragmentByTag("CommonDialog") as CommonDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { page.isFinishing }
    }

    /**
     * A hamster session begun as V1 hosts the V1 game: the leave dialog pauses it (its back handler tells the page the
     * dialog shows), staying lets it go on, and catching the chapter's one word ends the chapter.
     */
    @Test
    fun theV1HamsterWaitsOutTheLeaveDialogAndCatchingItsWordsEndsTheChapter() {
        val intent = wordPlayIntent(9907, 7907, WordcardChapter().apply { id = 100; type = 1; displayType = 2; wordcards = listOf(Wordcard().apply { text = "red" }) })
        val controller = Robolectric.buildActivity(WordPlayActivity::class.java, intent)
        // The V2 switch is read once per process (set as the V2 test sets it); a session already begun as V1 keeps V1.
        ConfigServiceApi.switchManager.update("""{"english.word.hamster.v2.enable": true}""")
        ViewModelProvider(controller.get())[SessionLogViewModel::class.java].apply { started = true; version = 1 }
        val page = controller.setup().get()
        waitFor { page.supportFragmentManager.fragments.any { it is HamsterV1Fragment } }
        val game = page.supportFragmentManager.fragments.filterIsInstance<HamsterV1Fragment>().single()
        assertEquals("1", page.totalText.text.toString())

        page.onBackPressed()
        waitFor { game.backDialogState.value == true && page.supportFragmentManager.findFragmentByTag("CommonDialog")?.isResumed == true }
        val dialog = page.supportFragmentManager.findFragmentByTag("CommonDialog") as CommonDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { game.backDialogState.value == false }
        assertFalse(page.isFinishing)
        assertFalse(game.isBackPressed)

        // One hole shows the word; tapping every hole catches it once, and the page goes on after 500 ms.
        val holes = game.requireView() as ViewGroup
        (0 until holes.childCount).forEach { holes.getChildAt(it).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor { page.isFinishing }
    }

    /** A V1 hamster word asked while the page is paused (a word caught as the page goes behind another) still plays once the page is back. */
    @Test
    fun aV1HamsterWordAskedWhilePausedPlaysOnResume() {
        val sounds = listOf("red", "blue").associateBy { word ->
            val file = FlatResourcesHelper.getResourceFile("https://cdn.example/$word.mp3")!!.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
            DataSource.toDataSource(file.absolutePath)
        }
        val played = mutableListOf<String?>()
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource -> played += sounds[source]; ShadowMediaPlayer.MediaInfo(100, 0) }
        val intent = wordPlayIntent(9909, 7909, WordcardChapter().apply {
            id = 102; type = 1; displayType = 2
            wordcards = sounds.values.map { word -> Wordcard().apply { text = word; audioUrl = "https://cdn.example/$word.mp3" } }
        })
        val controller = Robolectric.buildActivity(WordPlayActivity::class.java, intent)
        ConfigServiceApi.switchManager.update("""{"english.word.hamster.v2.enable": true}""")
        ViewModelProvider(controller.get())[SessionLogViewModel::class.java].apply { started = true; version = 1 }
        val page = controller.setup().get()
        waitFor { page.supportFragmentManager.fragments.any { it is HamsterV1Fragment } }
        // The first word plays 500 ms after it is asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("red"), played)

        controller.pause()
        // Catching the first word (tapping the holes until the counter reads 1) asks for the second while paused.
        val holes = page.supportFragmentManager.fragments.filterIsInstance<HamsterV1Fragment>().single().requireView() as ViewGroup
        (0 until holes.childCount).first { holes.getChildAt(it).performClick(); page.currentText.text.toString() == "1" }
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("red", "blue"), played)
    }

    /** A chapter missing from the store closes the page, after the activity's own onCreate ran (its lifecycle is created). */
    @Test
    fun aMissingChapterClosesThePageThroughSuperOnCreate() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WordPlayActivity::class.java)
            .putExtra("mission_id", 9908).putExtra("episode_id", 7908).putExtra("index", 0)
        val page = Robolectric.buildActivity(WordPlayActivity::class.java, intent).create().get()
        assertTrue(page.isFinishing)
        assertEquals(Lifecycle.State.CREATED, page.lifecycle.currentState)
    }
}
