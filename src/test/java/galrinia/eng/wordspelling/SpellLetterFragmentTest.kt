/*
 * Tests the stage-exam spelling pages. Each test swaps the first question's type and content,
 * builds page 0 with a named getter, and casts the result to SpellLetterFragment. The spell helper
 * picks letters from the page's letter list one character at a time. Each pick goes into the next
 * empty slot, and once the line is full the question's report is saved under 60011.
 */
package galrinia.eng.wordspelling

import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.activity.buildPage
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import galrinia.eng.SpellQuestionContent
import galrinia.eng.SpellS5QuestionContent
import galrinia.eng.model.SentencePart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SpellS5ContentFragment
import unnamed.WordSpellingHollowFragment
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/**
 * The stage-exam spelling pages (types 148 and 180) built by their getters on the quiz screen's
 * delegate: the hollow letters become blanks, letters fill them in order, and a full line is saved
 * with 3 stars when spelt right, else 1.
 */
@RunWith(RobolectricTestRunner::class)
class SpellLetterFragmentTest {

    @get:Rule
    val backendRule = BackendRule()

    private fun open(type: Int, content: QuestionContent) = openQuiz(9001, 7001, 1).withFirstQuestion(type, content)

    private fun QuizActivity2.show(getter: String) = showPage(buildPage(getter, 0)) as SpellLetterFragment

    /**
     * For each character, picks the first letter index holding it that is not already in
     * slotLetters, so repeated letters use separate tiles; if no tile is left, first throws
     * NoSuchElementException.
     */
    private fun SpellLetterFragment.spell(word: String) =
        word.forEach { c -> chooseLetter(letters.indices.first { letters[it] == c && it !in slotLetters }) }

    @Test
    fun theWordPageJudgesARightSpellingWithThreeStars() {
        val activity = open(148, SpellQuestionContent().apply { text = "cat" })
        val page = activity.show("StageExamQuestionsQuestionGetterMap34")
        // The getter decides the subclass: this getter builds the hollow word page for type 148.
        assertTrue(page is WordSpellingHollowFragment)
        // Every letter of "cat" is hollow, so each of the three slots starts as "_".
        assertEquals(listOf("_", "_", "_"), page.slots.map { it.text.toString() })

        page.spell("cat")
        assertEquals("cat", page.slots.joinToString("") { it.text })
        assertEquals(3, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)
    }

    @Test
    fun theSentencePageBlanksOnlyItsHollowPartAndScoresAWrongSpellingOne() {
        fun part(text: String, hollow: Boolean) = SentencePart().apply { this.text = text; isHollow = hollow }
        val activity = open(180, SpellS5QuestionContent().apply {
            sentenceParts = listOf(part("I see a", false), part("dog", true))
        })
        val page = activity.show("StageExamQuestionsQuestionGetterMap37")
        assertTrue(page is SpellS5ContentFragment)
        assertEquals(3, page.slots.size)

        // "gdo" uses the right letters in the wrong order, which fills the line and scores 1 star.
        page.spell("gdo")
        assertEquals(1, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)
    }
}
