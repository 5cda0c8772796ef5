/*
 * Cards are parsed once in onCreate. innerCreateView builds the six holes, and each tap listener
 * carries its own index. onViewCreated starts the first round. Each round in showRound clears
 * every hole and reports progress. It then either ends the page or puts the current card's picture
 * in a random hole and plays its word. hole holds the index of the live hole, and -1 means no tap
 * counts.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import com.vallenix.android.zebraenglish.episode.fragment.WordHamsterPageFragment
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import dormera.model.Wordcard
import kotlin.random.Random

/**
 * The V1 hamster game: for each word card of the chapter (argument "wordcard", the list as JSON)
 * the word plays and its picture pops up in one of six holes; a tap on it counts the word and the
 * next one comes. After the last word the page goes on. Taps wait while the leave dialog is shown.
 */
class HamsterV1Fragment : WordHamsterPageFragment() {

    private var wordcards: List<Wordcard> = emptyList()
    private val holes = mutableListOf<ImageView>()
    private var current = 0
    /**
     * Stays -1 before the first round, after the last card and once the user is leaving.
     */
    private var hole = -1
    private val random = Random(System.nanoTime())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parse result becomes an empty list, so the first round ends the page at once.
        wordcards = JsonUtil.fromJson(arguments?.getString("wordcard"), HamsterWordsType()) ?: emptyList()
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val grid = GridLayout(requireContext()).apply { columnCount = 3 }
        holes.clear()
        repeat(HOLE_COUNT) { position ->
            val holeView = ImageView(requireContext()).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.rgb(0x8D, 0x6E, 0x63)) }
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { onHoleTapped(position) }
            }
            holes += holeView
            // Position 4 lands in row 1, column 1; zero size with weight 1 lets the cells share
            // the grid equally.
            grid.addView(holeView, GridLayout.LayoutParams(GridLayout.spec(position / 3, 1f), GridLayout.spec(position % 3, 1f)).apply {
                width = 0
                height = 0
            })
        }
        return grid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backDialogState.observe(viewLifecycleOwner) { shown -> hamsterLogger.log("back dialog shown=$shown") }
        showRound()
    }

    private fun showRound() {
        holes.forEach { it.setImageDrawable(null) }
        // This is reported before the end check, so after the last of five cards it reads 5 of 5.
        pageListener?.onProgress(current, wordcards.size)
        val card = wordcards.getOrNull(current)
        if (card == null) {
            hole = -1
            if (!isBackPressed) pageListener?.switchPage()
            return
        }
        // The picture may land in the same hole twice in a row.
        hole = random.nextInt(HOLE_COUNT)
        ImageLoader.load(holes[hole], card.imageUrl)
        pageListener?.playWord(current, null)
    }

    private fun onHoleTapped(position: Int) {
        // A tap on a wrong hole is ignored and is not counted as a mistake.
        if (backDialogState.value == true || isBackPressed || hole < 0) return
        if (position != hole) return
        current++
        showRound()
    }

    override fun handleBackPressed(leaving: Boolean) {
        super.handleBackPressed(leaving)
        if (leaving) hole = -1
    }

    private companion object {
        const val HOLE_COUNT = 6
    }
}
