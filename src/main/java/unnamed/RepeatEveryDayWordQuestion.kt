/*
 * A question fragment that inflates its own layout, binds the repeat content's image into the read
 * container and reports a cached image file that no longer exists. initView depends on the base
 * class's repeat content, delegate and question entries, so it only does work once these are
 * available. In exam mode it also pulls the container up by the exam header offset. Standard mode
 * depends on the delegate's view mode, and the fragment always declares itself a Flutter question.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import java.io.File
import galrinia.chn.readquestion.BaseReadQuestionFragment
import galrinia.view.ChineseReadContainerLayout
import rentedor.activity.BaseUnitExamActivity

class RepeatEveryDayWordQuestion : BaseReadQuestionFragment() {

    val dailyReadKey = "ConanS1DailyRead"

    override fun getQuestionKey(): String {
        return dailyReadKey
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds2.chinese_episode_repeat_every_day_word_question, container, false)
    }

    override fun initView() {
        // Without repeat content nothing is bound, reported or shifted.
        val content = getRepeatContent() ?: return

        var imageFile: File? = null
        val imgUrl = content.imageUrl
        val delegate = this.delegate
        if (delegate != null) {
            // Without a delegate imageFile stays null, so bindImage gets only the URL and the
            // missing-file report below is skipped.
            imageFile = delegate.getCachedFile(imgUrl)
        }

        val layoutChnReadContainer = ResourceIds2.layout_chn_read_container
        val chineseReadContainerLayout = findOwnerView(this, layoutChnReadContainer, ChineseReadContainerLayout::class.java)
        chineseReadContainerLayout.bindImage(imageFile, imgUrl)

        // Report a cached image file that has gone missing
        if (imageFile != null) {
            if (!imageFile.exists()) {
                // Only the first question entry is used for the report; with no entries or no
                // question on it, the lost file goes unreported.
                val episode = questionEntries?.firstOrNull()
                episode?.question?.let { question ->
                    this.delegate?.reportError(question.type, question.id, QuestionErrorType.ERR_IMAGE_FILE_LOST, null, imgUrl)
                }
            }
        }
        if (isExamMode()) {
            val layout = findOwnerView(this, layoutChnReadContainer, ChineseReadContainerLayout::class.java)
            // The header offset is negated, so an offset of 40 gives a top margin of -40.
            AvatarLoader.setTopMargin(-BaseUnitExamActivity.headerOffset, layout)
        }
    }

    override fun isStandardMode(): Boolean {
        // Having no delegate counts as standard mode. Only the view mode 1002 (an exam gone over)
        // turns it off.
        val delegate = this.delegate ?: return true
        return delegate.getMode() != 1002
    }

    override fun isFlutterQuestion(): Boolean = true
}
