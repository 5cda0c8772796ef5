package galrinia.chn

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import galrinia.eng.choosepic.ChoosePicFragment
import java.lang.reflect.ParameterizedType

/**
 * A Chinese listen-and-choose-picture page for content [T] (the page's type argument): the question's
 * audio plays when the page is first shown ([isAutoPlayEnabled]) and on the horn, the child taps a
 * picture, which is judged and saved as on [ChoosePicFragment]. A picture with an option text
 * ([getOptionText]) shows it below; [getLayoutConfig] says how many options show and how long a text
 * may run. A question whose content is not [T] shows the error view.
 */
abstract class BaseChineseListenAndChoosePicQuestionFragment<T : ChineseListenAndChoosePicQuestionContent> : ChoosePicFragment() {

    /**
     * [showAllOptions] shows every picture of the question, else only the first [getOptionCount];
     * with at most [maxOptionHeightLessThan2Lines] options a text may take two lines, with more one.
     */
    class OptionLayoutConfig(val showAllOptions: Boolean, val maxOptionHeightLessThan2Lines: Int)

    private var autoPlayed = false

    /** The content class the page's type argument names. */
    private val contentClass: Class<*> by lazy {
        (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*>
            ?: ChineseListenAndChoosePicQuestionContent::class.java
    }

    /** The page's question content, null without a delegate or when the content is not [T]. */
    @Suppress("UNCHECKED_CAST")
    fun getQuestionContent(): T? =
        delegate?.getQuestionItems(index)?.firstOrNull()?.question?.content?.takeIf { contentClass.isInstance(it) } as T?

    open fun isAutoPlayEnabled(): Boolean = true

    /** The text shown below the picture of option [location]; the content's option text when it has one. */
    open fun getOptionText(location: Int): String? =
        (getQuestionContent() as? ChineseListenAndChoosePicWithTextQuestionContent)?.optionTexts?.getOrNull(location)

    open fun getLayoutConfig(): OptionLayoutConfig = OptionLayoutConfig(false, 2)

    /** How many options the page shows when the layout does not show them all: every picture by default. */
    open fun getOptionCount(): Int = getQuestionContent()?.optionImageUrls?.size ?: 0

    override fun readChoice(content: QuestionContent?): PicChoice? {
        val listen = content?.takeIf { contentClass.isInstance(it) } as? ChineseListenAndChoosePicQuestionContent ?: return null
        return PicChoice(listen.type, listen.optionImageUrls.orEmpty(), listen.correctIndex, listen.audioUrl)
    }

    override fun optionOrder(count: Int): List<Int> {
        val shown = if (getLayoutConfig().showAllOptions) count else minOf(count, getOptionCount())
        return (0 until shown).toList()
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.innerCreateView(inflater, container, savedInstanceState)
        val choice = choice ?: return root
        // A page that leaves the right picture out could never be answered right.
        if (choice.correctIndex !in shownOrder) {
            this.choice = null
            return createErrorView()
        }
        val lines = if (shownOrder.size <= getLayoutConfig().maxOptionHeightLessThan2Lines) 2 else 1
        optionViews.forEachIndexed { position, picture ->
            val optionIndex = shownOrder[position]
            val text = getOptionText(optionIndex)
            if (text.isNullOrEmpty()) return@forEachIndexed
            val options = picture.parent as ViewGroup
            val at = options.indexOfChild(picture)
            val params = picture.layoutParams as LinearLayout.LayoutParams
            options.removeViewAt(at)
            val column = LinearLayout(inflater.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setOnClickListener { choose(optionIndex) }
            }
            column.addView(picture, LinearLayout.LayoutParams(params.width, params.height))
            column.addView(TextView(inflater.context).apply {
                this.text = text
                gravity = Gravity.CENTER
                maxLines = lines
                ellipsize = TextUtils.TruncateAt.END
                textSize = 20f
                setTextColor(ContextCompat.getColor(inflater.context, R.color.choose_pic_text))
            }, LinearLayout.LayoutParams(params.width, ViewGroup.LayoutParams.WRAP_CONTENT))
            options.addView(column, at, LinearLayout.LayoutParams(params.width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
            })
        }
        return root
    }

    /** The question's audio plays once, when the page is first shown, if the page plays it by itself. */
    override fun onResume() {
        super.onResume()
        if (!autoPlayed && choice != null && isAutoPlayEnabled()) {
            autoPlayed = true
            playAudio(choice?.audioUrl)
        }
    }
}
