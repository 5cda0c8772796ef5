/*
 * Runs a landscape listen-and-choose question page. The page has one audio clip and up to six
 * picture options, and it records the picked option as JSON. onActivityCreated reads the page's
 * first question item and builds the options and the option view. It then either shows a stored
 * answer, when the delegate's totalCount is 2, or installs a click callback. When totalCount is 0,
 * onNormalPass marks the choice correct, navigates, and only afterwards saves answerJson. pause
 * and resume drive the play view's audio as the page is shown or hidden and around dialogs.
 */
package renbevex.question.eng

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.vallenix.android.chneng.R
import com.vallenix.android.chneng.databinding.EpisodeFragmentListenChoosePicLandscapeBinding
import com.vallenix.android.zebraenglish.episode.fragment.BaseChoiceFragment
import com.vallenix.android.zebraenglish.episode.fragment.Option
import com.vallenix.android.zebraenglish.episode.ui.LandscapePictureOptionView
import com.vallenix.android.zebraenglish.util.awaitReady
import com.vallenix.android.zebraenglish.util.ui.ViewSizeUtils
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import unnamed.JsonUtil as GsonHelper

import kotlin.math.min

import unnamed.ChooseLetterLayoutListener
import unnamed.DensityUtils as DpUtils
import unnamed.FragmentBindingDelegate
import unnamed.JsonUtil
import unnamed.Logger
import unnamed.OptionList
import unnamed.QuestionPageCallback
import unnamed.QuestionWrapper
import unnamed.SoundResources
import unnamed.UiThreadUtils

import galrinia.ChoiceAnswerContent
import galrinia.eng.ListenChoosePicQuestionContent

/**
 * Serves as both the choice fragment and the page callback, so the host calls onPageShown and
 * onPageHidden directly on it.
 */
class LandscapeListenChooseLetterFragment : BaseChoiceFragment(), QuestionPageCallback {
    private var binding: EpisodeFragmentListenChoosePicLandscapeBinding by FragmentBindingDelegate(this)
    private var optionView: LandscapePictureOptionView? = null
    private var selectedIndex = 0
    private var pendingIndex = 0
    private var questionWrapper: QuestionWrapper? = null
    private var options: List<Option> = emptyList()
    /** The options area's size at the last layout (ChooseLetterLayoutListener lays the options out again when it changes). */
    var lastContentWidth = 0
    var lastContentHeight = 0
    val pictureOptionView: LandscapePictureOptionView? get() = optionView
    @JvmName("viewBinding") fun getBinding() = binding

    /**
     * Returns the position in the displayed list, not the question's own index, by matching
     * option.index against correctIndex. Example: with 8 images only indices 0..5 are kept, so
     * correctIndex 7 gives -1. Content of another type gives 0.
     */
    override fun correctOptionPosition(): Int {
        val qm = questionWrapper?.question?.content as? ListenChoosePicQuestionContent
            ?: return 0
        options.forEachIndexed { index, option ->
            if (option.index == qm.correctIndex) {
                return index
            }
        }
        return -1
    }

    /**
     * The wrong state shows at once. After 400 ms the audio stops, and clickability of the play
     * view is restored through a further zero-delay runDelayed call.
     */
    override fun onWrong(view: View) {
        optionView?.setAnswerWrongState(view)
        UiThreadUtils.runDelayed(400L) {
            UiThreadUtils.runDelayed(0L) {
                binding.playAudioView.isClickable = true
            }
            binding.playAudioView.stopAudio()
        }
    }

    /**
     * Submitting is off and auto-submit is off, so answers reach onNormalPass through the option
     * click path rather than a submit button.
     */
    override fun isSubmitEnabled(): Boolean = false

    override fun isAutoSubmit() = false

    override fun isChoiceQuestion() = true

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EpisodeFragmentListenChoosePicLandscapeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isLandscape(): Boolean = true

    /**
     * Forces the play view to a 39dp square.
     */
    override fun onDebugActivityCreated() {
        binding.playAudioView.apply {
            ViewSizeUtils.resize(DpUtils.dp2px(39f), DpUtils.dp2px(39f), this)
            setResourceForHd()
        }
    }

    /**
     * Animates through three trumpet frames and shows the third frame when inactive.
     */
    override fun onReleaseActivityCreated() {
        binding.playAudioView.apply {
            setAnimateResourceIds(intArrayOf(R.drawable.chinese_episode_trumpet_1, R.drawable.chinese_episode_trumpet_2, R.drawable.chinese_episode_trumpet_3))
            setInactiveResourceId(R.drawable.chinese_episode_trumpet_3)
        }
    }

    /**
     * The return dialog is disabled before audio resumes and re-enabled only after it pauses.
     */
    override fun onPageShown() {
        setReturnDialogState(false)
        resume()
    }

    override fun onPageHidden() {
        pause()
        setReturnDialogState(true)
    }

    override fun pause() {
        paused = true
        binding.playAudioView.pauseAudio()
    }

    /**
     * paused is cleared even while a dialog is visible, but the audio itself resumes only on a
     * later call made with no dialog showing.
     */
    override fun resume() {
        paused = false
        if (dialogVisible) {
            return
        }
        binding.playAudioView.resumeAudio()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a delegate no question, options or view are built.
        delegate ?: return
        // Options restored from the bundle are kept only until the question content is read below.
        if (savedInstanceState != null) {
            val e = GsonHelper.fromJson(
                savedInstanceState.getString("option_list"),
                OptionList::class.java
            )
            options = e.options
        }
        questionWrapper = delegate?.getQuestionItems(index)?.getOrNull(0)
        questionWrapper?.question?.let {
            val content = it.content as? ListenChoosePicQuestionContent ?: return
            binding.playAudioView.setAudioPlayHelper(delegate?.audioHelper)

            val audioUrl = content.audioUrl
            // The audio path is set only when a cached file exists, so an uncached clip leaves the
            // play view without a path.
            delegate?.getCachedFile(audioUrl)?.let { file ->
                if (file.exists()) {
                    binding.playAudioView.setAudioPath(file.absolutePath)
                }
            }

            val imageUrls = content.optionImageUrls
            val optionTexts = content.optionTexts
            // Caps the options at six. A null image list gives Int.MAX_VALUE here, but the loop
            // below then adds nothing, so options ends up empty.
            val count = min(imageUrls?.size ?: Int.MAX_VALUE, 6)   // 有几个选项就最多显示6个
            val optionList = arrayListOf<Option>()
            if (imageUrls != null) {
                for ((index, imageUrl) in imageUrls.withIndex()) {
                    if (index < count) {
                        optionList.add(
                            Option(
                                imageUrl,
                                optionTexts?.getOrNull(index) ?: "",
                                index
                            )
                        )
                    }
                }
            }
            options = optionList
            selectedIndex = 0
            pendingIndex = 0
            optionView = LandscapePictureOptionView(activity).apply {
                fitSquareItemsToContainer = true
                // Five or six options stretch the square items to the container and centre them;
                // smaller sets only fit.
                expandSquareItemsToContainer = optionList.size in 5..6
                if (expandSquareItemsToContainer) {
                    gravity = Gravity.CENTER
                }
                setUserChoice(chosenIndex)
            }

            optionView?.showText = false
            optionView?.supportVideo = false
            // Full width (-1) and wrap-content height (-2) inside the container.
            binding.listenChoosePicContainer.addView(optionView, FrameLayout.LayoutParams(-1, -2))
            optionView?.let { view ->
                view.setPictureOptionItems(view.convertOptions(optionList, delegate, DpUtils.dp2px(12)))
            }
            // The listener receives this fragment and the built list, so it can relayout the
            // options when the container size changes.
            binding.listenChoosePicContainer.addOnLayoutChangeListener(
                ChooseLetterLayoutListener(this, optionList)
            )
            // When totalCount is 2, the saved optionIdx is mapped back to a displayed position.
            // That position is -1 if the saved option was not among those shown.
            if (delegate?.totalCount == 2) {
                // 展示已保存的作答，不再响应点击
                val json = delegate?.getQuestionText(it.id)
                if (!json.isNullOrEmpty()) {
                    try {
                        val answerContent =
                            JsonUtil.fromJson(ChoiceAnswerContent::class.java, json)
                        val answerIndex = answerContent.optionIdx
                        val selectedOptionIndex = options.indexOfFirst { option -> option.index == answerIndex }
                        optionView?.setViewAnswerState(
                            selectedOptionIndex,
                            correctOptionPosition()
                        )
                    } catch (e: Exception) {
                        // A parse failure is only logged, which leaves the view with no answer
                        // state.
                        Logger.w(e, " LandscapeListenChooseLetterFragment json: $json")
                    }
                } else {
                    // With no saved answer, only the correct position is marked.
                    optionView?.setUnitExamNoAnswerViewState(
                        correctOptionPosition()
                    )
                }
            } else {
                optionView?.optionItemClickCallback = OptionItemClickCallback(this)
            }
        }
    }

    override fun onNormalPass(stars: Int) {
        // Runs only when totalCount is 0; otherwise a pass changes nothing here.
        if (delegate?.totalCount == 0) {
            optionView?.setAnswerCorrectState(chosenIndex)
            val qwm = questionWrapper ?: return
            // Disabling the play view stops replay during the success sequence.
            binding.playAudioView.isEnabled = false
            if (delegate?.type != 12) {
                PicbookSoundPlayer.play(SoundResources.answer_right)
            }
            // Waits for readiness both before navigate and again inside its callback. The delegate
            // is read again each time, and the step stops quietly if it is gone.
            lifecycleScope.launchWhenStarted {
                awaitReady(this@LandscapeListenChooseLetterFragment, 500L, 50L)
                val del = delegate ?: return@launchWhenStarted
                del.navigate(stars) {
                    lifecycleScope.launchWhenStarted {
                        awaitReady(this@LandscapeListenChooseLetterFragment, 500L, 50L)
                        val questionDelegate = delegate ?: return@launchWhenStarted
                        // answerJson is built at save time, from chosenIndex as it stands then.
                        questionDelegate.saveAnswerWithDefaults(
                            index,
                            qwm.originalIndex,
                            0,
                            stars,
                            true,
                            answerJson(),
                            userAnswerPath,
                            qwm.question.id
                        )
                    }
                }
            }
        }
    }

    /**
     * optionIdx is the picked option's original index when chosenIndex lies inside options.
     * Otherwise it falls back to correctIndex. Example: with options 0..5, chosenIndex 2 gives 2,
     * while chosenIndex -1 gives correctIndex.
     */
    override fun answerJson(): String {
        val question = questionWrapper?.question?.content as? ListenChoosePicQuestionContent
            ?: return ""
        var correctIndex = question.correctIndex
        val size = options.size
        if (chosenIndex in 0 until size) {
            correctIndex = options[chosenIndex].index
        }
        val content = ChoiceAnswerContent()
        // The type comes from a fresh lookup of the page's first question item and is 0 when the
        // content is not ListenChoosePicQuestionContent.
        content.type = (delegate?.getQuestionItems(index)?.getOrNull(0)?.question?.content as? ListenChoosePicQuestionContent)?.type ?: 0
        content.optionIdx = correctIndex
        return content.writeJson()
    }

    override fun onQuestionEnd() = Unit
    override fun setSwipeDisabled(disabled: Boolean) {}
    override fun onSelected() {
        super.onSelected()
        // The stop is deferred until the lifecycle is at least started.
        lifecycleScope.launchWhenStarted {
            binding.playAudioView.stopAudio()
        }
    }

    override fun onSubmitFailed() {
        super.onSubmitFailed()
        // After a failed submit the audio is released, not just stopped.
        binding.playAudioView.releaseAudio()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the options as JSON under "option_list", the key onActivityCreated reads back.
        outState.putString("option_list", GsonHelper.toJson(OptionList(options)))
    }

    override fun onQuestionStart() {}

    companion object
}
