package galrinia.chn.readquestion

import rentedor.activity.showInExamGoneOver
import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.activity.buildPage
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.testing.LocalScorerRule
import com.vallenix.testing.idleUntil
import com.zebra.service.media.ZebraMediaServiceApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment
import galrinia.view.ChineseReadContainerLayout
import java.time.Duration
import org.jetbrains.anko.support.v4.withArguments
import unnamed.ConanS1SentenceReadFragment
import galrinia.chneng.RepeatQuestionContent
import unnamed.RepeatEveryDayWordQuestion

/** The read-aloud and speaking pages of the speaking quiz (episode 7105): record, score through the local scorer, save. */
@RunWith(RobolectricTestRunner::class)
class ReadAloudPagesTest {

    @get:Rule
    val backendRule = BackendRule()

    @get:Rule
    val scorer = LocalScorerRule()

    private lateinit var activity: QuizActivity2

    @Before
    fun openQuiz() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity = openQuiz(9105, 7105)
    }

    private fun show(getter: String, index: Int) = activity.showPage(activity.buildPage(getter, index)) as BaseReadQuestionFragment

    private fun messages(type: Int) = scorer.server.received("recognize").map(::JSONObject).filter { it.optInt("type") == type }

    /** Taps record, waits for the microphone's packets to reach the scorer, taps again and waits for the page to take the answer. */
    private fun readAloud(page: BaseReadQuestionFragment, answer: String) {
        scorer.server.answerOn("recognize", 3, answer)
        val packets = messages(2).size
        val record = page.requireView().findViewById<TextView>(R.id.read_question_record)!!
        if (page.session?.isRecording() != true) record.performClick()
        idleUntil("audio packets") { messages(2).size > packets && page.session?.isRecording() == true }
        record.performClick()
        idleUntil("the score") { record.text.toString() != "评分中…" }
    }

    @Test
    fun aChineseReadingIsRecordedScoredAndSavedWithItsStars() {
        val delegate = activity.questionDelegate
        val page = show("QuestionGetter53", 0)
        assertEquals("春眠不觉晓，处处闻啼鸟。", page.requireView().findViewById<TextView>(R.id.read_question_text)!!.text.toString())

        readAloud(page, """{"type":1,"score":86.0,"result":["春眠不觉晓","处处闻啼鸟"]}""")
        idleUntil("the saved answer") { delegate.getQuestionReport(61051L) != null }
        // the scorer heard the content's text and the recording (also kept in the request's audio file)
        assertEquals("春眠不觉晓，处处闻啼鸟。", messages(1)[0].getString("text"))
        assertTrue(page.session!!.requestId!!.startsWith("ChnReadQuestion_61051_"))
        assertTrue(ZebraMediaServiceApi.getAudioFileHelper().getFile(page.session!!.requestId!!).length() > 0)
        assertEquals(3, delegate.getQuestionReport(61051L)!!.starCount)
        assertEquals(86.0, page.lastResult!!.score, 0.0)
    }

    @Test
    fun aSpokenAnswerWithoutTheAnswersKeywordsGetsOneStar() {
        val delegate = activity.questionDelegate
        val page = show("StageExamQuestionsQuestionGetterMap32", 1)
        readAloud(page, """{"type":1,"score":90.0,"result":["he is eating"]}""")
        // scored against the accepted sentences, judged by their keywords
        assertEquals("He is playing football.\nThe boy is playing football.", messages(1)[0].getString("text"))
        idleUntil("the saved answer") { delegate.getQuestionReport(61052L) != null }
        assertEquals(1, delegate.getQuestionReport(61052L)!!.starCount)
    }

    @Test
    fun aLongTextIsReadPageByPageAndAnAlmostSilentPageIsReadAgain() {
        val delegate = activity.questionDelegate
        val page = show("QuestionGetter50", 2) as BaseReadQuestion
        val text = page.requireView().findViewById<TextView>(R.id.read_question_text)!!
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。白日依山尽，", text.text.toString())
        // 10 points is under the ratio of 0.15: the page counts as not read
        readAloud(page, """{"type":1,"score":10.0}""")
        assertEquals(0, page.pageIndex)
        readAloud(page, """{"type":1,"score":70.0}""")
        assertEquals("黄河入海流。欲穷千里目，更上一层楼。", text.text.toString())
        readAloud(page, """{"type":1,"score":90.0}""")
        assertEquals("黄河入海流。欲穷千里目，更上一层楼。", messages(1).last().getString("text"))
        // the mean of the read pages, 80, gives three stars
        idleUntil("the saved answer") { delegate.getQuestionReport(61053L) != null }
        assertEquals(3, delegate.getQuestionReport(61053L)!!.starCount)
    }

    /** Reading the last page again replaces its score: the stars come from the mean of the pages' latest scores. */
    @Test
    fun readingTheLastPageAgainReplacesItsScore() {
        val delegate = activity.questionDelegate
        val page = show("QuestionGetter50", 2) as BaseReadQuestion
        readAloud(page, """{"type":1,"score":70.0}""")
        readAloud(page, """{"type":1,"score":50.0}""")
        // the mean of 70 and 50, 60, gives two stars
        idleUntil("the saved answer") { delegate.getQuestionReport(61053L) != null }
        assertEquals(2, delegate.getQuestionReport(61053L)!!.starCount)
        // read again, the last page's 90 takes the place of its 50: the mean is 80, three stars
        readAloud(page, """{"type":1,"score":90.0}""")
        assertEquals(90.0, page.lastResult!!.score, 0.0)
        assertEquals(3, delegate.getQuestionReport(61053L)!!.starCount)
    }

    @Test
    fun theRepeatPageStartsRecordingWhenItsModelEnds() {
        val delegate = activity.questionDelegate
        val model = Uri.parse("https://res.example/speak/apples.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), model), ShadowMediaPlayer.MediaInfo(1000, 0))
        val page = show("StageExamQuestionsQuestionGetterMap21", 3) as LandscapeRepeatForSpeakQuestionFragment
        scorer.server.answerOn("recognize", 3, """{"type":1,"score":75.0}""")
        page.requireView().findViewById<View>(R.id.read_question_play)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // the model's end started the recording, with no tap on the record button
        idleUntil("audio packets") { page.session?.isRecording() == true && messages(2).isNotEmpty() }
        assertTrue(page.holder!!.recordStarted)
        page.requireView().findViewById<View>(R.id.read_question_record)!!.performClick()
        idleUntil("the saved answer") { delegate.getQuestionReport(61054L) != null }
        assertEquals(2, delegate.getQuestionReport(61054L)!!.starCount)
        // from now on the record button is the child's: the model's end gives back the replay button
        assertTrue(page.recordingEnabled)
    }

    @Test
    fun theDailyWordPageShowsItsWordAndPicture() {
        val page = show("QuestionGetter51", 7)
        assertEquals("春天", page.requireView().findViewById<TextView>(R.id.read_question_text)!!.text.toString())
        val picture = page.requireView().findViewById<ChineseReadContainerLayout>(R.id.layout_chn_read_container)!!
        assertEquals("https://res.example/read/chuntian.png", picture.imageView.contentDescription)
        assertEquals("ConanS1DailyRead", page.getQuestionKey())
    }

    /**
     * Gone over (the stage exam handed in, reopened in review: view mode 1002, with its two
     * questions), the daily word page records nothing and shows the saved stars.
     */
    @Test
    fun inAnExamGoneOverTheDailyWordPageOnlyShowsItsSavedStars() {
        val page = showInExamGoneOver(backendRule.backend, "chun tian", 437,
            RepeatQuestionContent().apply { text = "春天" }, RepeatEveryDayWordQuestion())
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.read_question_record)!!.visibility)
        assertEquals("★", page.requireView().findViewById<TextView>(R.id.read_question_score)!!.text.toString())
    }

    @Test
    fun theConanSentencePageNamesItsRecordingsByItsContentKey() {
        // No question type opens this page yet: it is shown on the quiz's first (read-aloud) question.
        val page = activity.showPage(ConanS1SentenceReadFragment().withArguments("index" to 0))
        readAloud(page, """{"type":1,"score":70.0,"result":["春眠不觉晓","处处闻啼鸟"]}""")
        idleUntil("the saved answer") { activity.questionDelegate.getQuestionReport(61051L) != null }
        assertTrue(page.session!!.requestId!!.startsWith("ConanS1SentenceRead_61051_"))
        assertEquals(2, activity.questionDelegate.getQuestionReport(61051L)!!.starCount)
    }

    @Test
    fun aQuestionWithoutContentShowsTheErrorView() {
        val page = show("QuestionGetter53", 6)
        assertEquals("题目暂时无法加载", (page.requireView() as TextView).text.toString())
    }
}
