/*
 * Checks under Robolectric that the music listen-and-choose-picture page plays a locally cached
 * copy of the dialog audio. The test records every data source the shadow media player is given
 * and writes a file where the quiz delegate says the dialog URL is cached. It then shows the page
 * and runs the looper until that file's path has been played.
 */
package galrinia.music

import com.vallenix.android.zebraenglish.episode.activity.advanceUntil
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import org.jetbrains.anko.support.v4.withArguments
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The music listen-and-choose-picture page (no question type names it yet) over the quiz of the local
 * backend's episode 7102: once the question's audio ends, MusicListenPlayCallback plays the cached
 * dialog line.
 */
@RunWith(RobolectricTestRunner::class)
class MusicListenAndChoosePicPageTest {

    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theCachedDialogLinePlaysAfterTheQuestionAudio() {
        val played = mutableListOf<DataSource>()
        // Every source the shadow player prepares is recorded and given a 300 ms duration with no
        // preparation delay, so each playback ends and the next step can follow.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource -> played += source; ShadowMediaPlayer.MediaInfo(300, 0) }
        val dialogUrl = "https://conan.example/quiz/6102/dialog.mp3"
        val activity = openQuiz(9102, 7102).withFirstQuestion(121, MusicListenAndChoosePicQuestionContent().apply {
            audioUrl = "https://conan.example/quiz/6102/apple.mp3"
            dialogAudioUrl = dialogUrl
            optionImageUrls = listOf("https://conan.example/quiz/6102/banana.png", "https://conan.example/quiz/6102/apple.png")
            correctIndex = 1
        })
        // The file is written before the page is shown, and mkdirs creates its folder first.
        val dialogFile = activity.questionDelegate.getCachedFile(dialogUrl)!!.apply { parentFile!!.mkdirs(); writeText("cached") }
        activity.showPage(MusicListenAndChoosePicQuestionFragment().withArguments("index" to 0))
        // The test matches on the local file's path, not on dialogUrl, so it passes only if the
        // cached copy was played.
        advanceUntil("the dialog line") { DataSource.toDataSource(dialogFile.absolutePath) in played }
    }
}
