/*
 * Turns a chapter's letter cards into word cards, copying each card's name, image and two audio
 * URLs in the original order.
 */
package dormera.eng

import com.vallenix.android.zebraenglish.episode.data.Chapter
import dormera.model.Wordcard

class LetterAlphabetChapter : Chapter() {

    var letterCards: List<LetterCard>? = null

    /**
     * 将每张 [LetterCard] 构造为一张 [Wordcard]，按 cards 数组顺序拼成总列表。
     */
    fun getWordcards(): List<Wordcard> {
        val result = mutableListOf<Wordcard>()
        // A null card list yields an empty list rather than null.
        val cards = letterCards ?: return result
        for (card in cards) {
            val wordcard = Wordcard().apply {
                text = card.name
                imageUrl = card.imageUrl
                audioUrl = card.firstAudioUrl
                // The second audio URL maps to sentenceAudioUrl.
                sentenceAudioUrl = card.secondAudioUrl
            }
            result.add(wordcard)
        }
        return result
    }
}
