/*
 * Pinyin reading question that highlights words in a FontMetricsView as a time ticker advances,
 * and ties audio pause and resume to the fragment lifecycle. initView builds the ticker from the
 * question's word start times and registers the fragment as the read fragment's highlight
 * listener, so start and stop calls arrive through that listener. The pause/resume helper is
 * created on the first onResume. After that it is paused on onPause or on submission, and resumed
 * on later resumes or when a dialog is dismissed.
 */
package unnamed

import com.vallenix.android.chinese.episode.poem.PauseAndResumeLogic
import galrinia.view.FontMetricsView

class PinyinSpellingFragment : PinyinReadQuestionFragment(), WordHighlightListener {
    private var wordHighlighter: WordTimeTicker? = null

    private var pauseResumeLogic: PauseAndResumeLogic? = null
    override fun startWordHighlight() {
        wordHighlighter?.start()
    }

    override fun stopWordHighlight() {
        wordHighlighter?.stop()
        // Index -1 clears any highlight after the ticker stops.
        findOwnerView(this, R.id.font_metrics, FontMetricsView::class.java).selectHighlight(-1)
    }

    override fun getAsrAppType(): String = "ConanPinyinSpelling"

    override fun onPause() {
        super.onPause()
        pauseResumeLogic?.pause()
    }

    override fun onDialogDismissed() {
        super.onDialogDismissed()
        pauseResumeLogic?.resume()

    }

    override fun initView() {
        super.initView()
        findOwnerView(this, R.id.font_metrics, FontMetricsView::class.java).setMaxWidth(-1)
        wordHighlighter = object : WordTimeTicker(repeatQuestionContent?.wordStartTimes) {
            override fun onWordChanged(index: Int) {
                findOwnerView(this@PinyinSpellingFragment, R.id.font_metrics, FontMetricsView::class.java)?.run {
                    selectHighlight(index)
                }
            }
        }
        chineseReadFragment?.wordHighlightListener = this
    }

    override fun onResume() {
        super.onResume()
        if (pauseResumeLogic == null) {
            pauseResumeLogic = PauseAndResumeLogic(AudioPlayerLifecycle(this))
            pauseResumeLogic?.start(0)
        } else {
            pauseResumeLogic?.resume()
        }
    }

    override fun onQuestionSubmitted() {
        super.onQuestionSubmitted()
        pauseResumeLogic?.pause()
    }
}
