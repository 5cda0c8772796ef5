package dormera.eng

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An alphabet chapter turns each letter card into a word card: the letter's audio first, its example's second. */
class LetterAlphabetChapterTest {

    @Test
    fun lettersBecomeWordcardsInOrder() {
        val chapter = LetterAlphabetChapter()
        assertTrue(chapter.getWordcards().isEmpty())

        chapter.letterCards = listOf(
            LetterCard("A", "a.png", "a.mp3", "apple.mp3"),
            LetterCard("B", "b.png", "b.mp3", "ball.mp3")
        )
        val cards = chapter.getWordcards()
        assertEquals(listOf("A", "B"), cards.map { it.text })
        assertEquals("a.png", cards[0].imageUrl)
        assertEquals("a.mp3", cards[0].audioUrl)
        assertEquals("ball.mp3", cards[1].sentenceAudioUrl)
    }
}
