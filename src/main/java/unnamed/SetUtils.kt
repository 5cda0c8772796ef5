/*
 * Both public binders end in bindContent and differ only in where the passage text comes from.
 * bindContent rebuilds the options container from scratch on each call, so binding again replaces
 * the earlier option views instead of adding to them. No click listener is set on the option views
 * here. Visibility is set on every call in both directions, so a reused layout never keeps views
 * shown from a previous question.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.vallenix.android.chneng.R
import com.vallenix.android.chneng.databinding.ReadAndChoiceFragmentLayoutNewBinding
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import galrinia.ChoiceQuestionContent
import galrinia.chn.RichTextChoiceQuestionContent
import galrinia.eng.readarticlejudge.ReadArticleQuestionContent

/**
 * Puts a read-and-choose question into its page's views: the passage, picture and listen button
 * (each hidden when the content has none), the question, and one option view per option text in
 * the options container. A judge question (no option texts) gets the two judge options, right
 * (0) and wrong (1).
 */
object SetUtils {

    @JvmStatic
    fun bindChoiceContent(binding: ReadAndChoiceFragmentLayoutNewBinding, content: ChoiceQuestionContent) {
        // Only a ReadArticleQuestionContent carries an article; any other content gets a null
        // passage, which hides the passage view.
        bindContent(binding, content, (content as? ReadArticleQuestionContent)?.article)
    }

    /** As [bindChoiceContent], the passage being the rich text when there is one. */
    @JvmStatic
    fun bindRichTextContent(binding: ReadAndChoiceFragmentLayoutNewBinding, content: RichTextChoiceQuestionContent) {
        val richText = content.richText
        // A null or blank rich text falls back to the plain article; otherwise the HTML is parsed
        // into a styled text that the passage view shows.
        val article = if (richText.isNullOrBlank()) content.article
            else HtmlCompat.fromHtml(richText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        bindContent(binding, content, article)
    }

    private fun bindContent(binding: ReadAndChoiceFragmentLayoutNewBinding, content: ChoiceQuestionContent, article: CharSequence?) {
        binding.articleText.text = article
        binding.articleText.visibility = if (article.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.questionText.text = content.text
        binding.questionText.visibility = if (content.text.isNullOrBlank()) View.GONE else View.VISIBLE
        val imageUrl = (content as? ReadArticleQuestionContent)?.imageUrl
        if (imageUrl.isNullOrBlank()) {
            binding.questionImage.visibility = View.GONE
        } else {
            binding.questionImage.visibility = View.VISIBLE
            ImageLoader.loadImage(binding.questionImage, imageUrl)
        }
        binding.playAudio.visibility = if (content.audioUrl.isNullOrBlank()) View.GONE else View.VISIBLE

        val context = binding.root.context
        // takeUnless also turns an empty option list into null, so both a null list and an empty
        // list fall back to the two judge labels; a list with texts is used as given, one view per
        // text in order.
        val options = content.optionTexts.takeUnless { it.isNullOrEmpty() }
            ?: listOf(context.getString(R.string.read_judge_right), context.getString(R.string.read_judge_wrong))
        val container = binding.optionsContainer
        // The orientation is read before adding views: a vertical container stretches each option
        // to full width, and a horizontal one sizes each option to its text.
        val vertical = container.orientation == LinearLayout.VERTICAL
        container.removeAllViews()
        options.forEach { text ->
            val option = TextView(context).apply {
                this.text = text
                textSize = 18f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.read_text))
                setBackgroundResource(R.drawable.read_choice_option_bg)
                // The padding is 12dp top and bottom and 24dp left and right, converted to pixels
                // once per option.
                val padding = DensityUtils.dpToPx(12)
                setPadding(padding * 2, padding, padding * 2, padding)
            }
            val params = LinearLayout.LayoutParams(
                if (vertical) LinearLayout.LayoutParams.MATCH_PARENT else LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Neighbours' margins add up, so two stacked options sit 12dp apart and two
            // side-by-side options sit 16dp apart.
            params.setMargins(DensityUtils.dpToPx(8), DensityUtils.dpToPx(6), DensityUtils.dpToPx(8), DensityUtils.dpToPx(6))
            container.addView(option, params)
        }
    }
}
