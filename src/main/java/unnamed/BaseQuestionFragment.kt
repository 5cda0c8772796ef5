package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import kotlinx.coroutines.CoroutineScope
import newquiz.QuizDataWrapper
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext

/**
 * Base of the question pages that read their first question's content as [T]: the content, the
 * quiz data, the page's hooks (all doing nothing until a page overrides them) and a coroutine
 * scope that ends with the page. A selected page ([submitAnswer]) is visible ([onVisible]).
 */
abstract class BaseQuestionFragment<T : QuestionContent> : QuestionFragment(), QuestionPageCallback, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    @get:JvmName("quizDataWrapper")
    val quizData: QuizDataWrapper?
        get() = getQuizData()

    /** The content of the page's first question; null when there is none or it is of another class. */
    val chapterContent: T?
        get() {
            val content = getQuizData()?.getQuestionItems(index)?.firstOrNull()?.question?.content ?: return null
            val contentClass = (javaClass.genericSuperclassOf()?.actualTypeArguments?.firstOrNull() as? Class<*>) ?: return null
            @Suppress("UNCHECKED_CAST")
            return if (contentClass.isInstance(content)) content as T else null
        }

    /** Extra data reported with the finished question. */
    var reportData: String? = null

    /** The page's pause state (a paused page stays paused until set back). */
    var paused: Boolean
        get() = isPaused()
        set(value) = if (value) pause() else resume()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated page gets its child pages back from the fragment manager.
        if (savedInstanceState != null) {
            childFragmentManager.addFragmentOnAttachListener { _, child -> onRestoreChildFragment(child) }
        }
    }

    override fun submitAnswer() {
        super.submitAnswer()
        onVisible()
    }

    open fun onVisible() {}
    open fun onDeselected() {}
    open fun onRestoreChildFragment(restoredFragment: Fragment) {}
    open fun autoPlayAudio(): Boolean = false
    open fun onQuestionPause() {}
    open fun onQuestionResume() {}
    open fun showSubmitButton(): Boolean = false
    open fun supportsReview(): Boolean = false
    open fun setCanChange(canChange: Boolean) {}
    open fun getDelayMs(): Int = 0
    open fun onFocus() {}
    open fun resetState() {}
    open fun onAnswerCleared() {}
    open fun resetLineBlock() {}
    open fun onConfigChanged(configChanged: Boolean) {}
    open fun isHintEnabled(): Boolean = false
    open fun onEnterPage() {}
    open fun isNeedReload(): Boolean = false
    open fun isAutoSubmit(): Boolean = false

    override fun isSubmitEnabled(): Boolean = false
    override fun isSkippable(): Boolean = false
    override fun onReset() {}
    override fun onClear() {}
    override fun onBeforeSubmit() {}
    override fun isReadyToShow(): Boolean = true

    private fun Class<*>.genericSuperclassOf(): ParameterizedType? {
        var type: Class<*>? = this
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == BaseQuestionFragment::class.java) return superType
            type = type.superclass
        }
        return null
    }
}
