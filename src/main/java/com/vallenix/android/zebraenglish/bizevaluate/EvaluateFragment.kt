/*
 * Builds a bottom-sheet evaluation dialog from the questions in
 * EvaluateQuestionProcessor.questionList. onCreateView inflates a phone or pad layout, turns each
 * question into a view chosen by moduleType, and stacks those views in one vertical LinearLayout;
 * it also wires the submit, close and background clicks back to the processor. On pad,
 * onViewCreated then sizes the root, and onStart makes the sheet wrap its content and stay fully
 * expanded. onDestroyView resets and releases the processor, and show is overridden to add the
 * fragment with commitAllowingStateLoss.
 */
package com.vallenix.android.zebraenglish.bizevaluate

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebraenglish.bizevaluate.data.question.InputQuestionData
import com.vallenix.android.zebraenglish.bizevaluate.data.question.ScoreQuestionData
import com.vallenix.android.zebraenglish.bizevaluate.view.EvaluateInputView
import com.vallenix.android.zebraenglish.bizevaluate.view.ScoredView
import com.vallenix.android.zebraenglish.bizevaluate.view.TwoOptionsView
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import com.zebra.android.lib.libCommon.config.DialogEdgeToEdgeSwitchConfig
import unnamed.DensityUtils
import unnamed.DialogEdgeToEdgeListener
import unnamed.EvaluateViewModel
import unnamed.InnerViewModelFactory
import unnamed.JsonUtil

/**
 * 评价题目的bottom dialog
 */
class EvaluateFragment : BottomSheetDialogFragment() {

    /**
     * Lazy, so it is first built inside onCreateView after innerView is assigned; reading it
     * earlier throws, because the factory is handed innerView, an uninitialized lateinit.
     */
    private val viewModel: EvaluateViewModel by lazy {
        ViewModelProvider(this, InnerViewModelFactory(innerView)).get(EvaluateViewModel::class.java)
    }

    /**
     * Assigned only in onCreateView and read by the lazy viewModel, the click listeners, onStart
     * and onViewCreated, so none of them may run before onCreateView.
     */
    lateinit var innerView: View

    /**
     * With no attached context this falls back to the default dialog; otherwise it builds a styled
     * BottomSheetDialog that ignores touches outside the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        if (context == null) {
            return super.onCreateDialog(savedInstanceState)
        } else {
            return BottomSheetDialog(context, R.style.CommentBottomSheetStyle).apply {
                setCanceledOnTouchOutside(false)
                var edgeToEdgeEnabled = false
                // Edge-to-edge counts as enabled only on API 35+ when the config is on and its
                // whitelist contains "BottomSheetDialog"; in every other case
                // DialogEdgeToEdgeListener is attached to run when the dialog shows.
                if (Build.VERSION.SDK_INT >= 35) {
                    val edgeToEdgeConfig: DialogEdgeToEdgeSwitchConfig =
                        LibCommonConfigManager.getConfig().dialogEdgeToEdgeSwitchConfig
                    if (edgeToEdgeConfig.enabled) {
                        edgeToEdgeEnabled = edgeToEdgeConfig.whitelist.contains("BottomSheetDialog")
                    }
                }
                if (!edgeToEdgeEnabled) {
                    setOnShowListener(DialogEdgeToEdgeListener(this))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pad devices get the _hd layout, and the pad branches below set text sizes and margins to
        // match it.
        innerView = if (DisplayUtils.isPad()) {
            inflater.inflate(R.layout.evaluate_fragment_layout_hd, container)
        } else {
            inflater.inflate(R.layout.evaluate_fragment_layout, container)
        }

        context?.let { ctx ->
            val evaluateViewModel = viewModel
            val llEvaluateRoot = evaluateViewModel.containerView.findViewById<ViewGroup>(R.id.llytEvaluateRoot)
            // With an empty list no question views are built and submit visibility is left
            // unchanged, but the listeners below are still attached.
            val questionList = EvaluateQuestionProcessor.questionList
            if (questionList.isNotEmpty()) {
                EvaluateQuestionProcessor.evaluateViewModel = evaluateViewModel
                val questionLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val questionLayout = LinearLayout(ctx)
                questionLayout.orientation = LinearLayout.VERTICAL
                questionLayout.layoutParams = questionLayoutParams
                // isMultiple turns on the required marker for scored questions and is passed to
                // TwoOptionsView; with one question it is false and the last setData argument is
                // true.
                val isMultiple = questionList.size > 1

                //在这里给每个model设置数据
                questionList.forEachIndexed { index, question ->
                    val questionView: View = when (question.moduleType) {
                        1 -> {
                            val twoOptionsView = TwoOptionsView(ctx)
                            twoOptionsView.setData(question, isMultiple, questionList.size == 1)
                            twoOptionsView
                        }
                        2 -> {
                            val scoredView = ScoredView(ctx)
                            // The data!! below throws if fromJson returns null for this JSON.
                            val data = JsonUtil.fromJson(ScoreQuestionData::class.java, question.moduleContentJson)
                            scoredView.viewModel?.bindQuestion(question)
                            scoredView.viewModel?.let { scoreViewModel ->
                                val titleView = scoreViewModel.itemView.findViewById<TextView>(R.id.txtScoredTitle)
                                titleView.text = data!!.title
                                // Titles are sized by length. On pad, more than 21 characters
                                // gives 18dp and otherwise 22dp; on phone, more than 18 characters
                                // adds 30dp margins and 12dp text. So a 20-character phone title
                                // shrinks to 12dp, while an 18-character one keeps its layout
                                // size.
                                if (DisplayUtils.isPad()) {
                                    if (data.title.length > 21) {
                                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                                    } else {
                                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                                    }
                                } else if (data.title.length > 18) {
                                    ViewUtils.updateMargins(
                                        titleView, null, null,
                                        DensityUtils.dpToPx(30f), DensityUtils.dpToPx(30f)
                                    )
                                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                                }
                            }
                            // When there are several questions, scored items show the required
                            // marker.
                            if (isMultiple) {
                                scoredView.contentView?.findViewById<TextView>(R.id.txtScoreRequireIcon)
                                    ?.visibility = View.VISIBLE
                            }
                            scoredView
                        }
                        3 -> {
                            val inputView = EvaluateInputView(ctx)
                            val data = JsonUtil.fromJson(InputQuestionData::class.java, question.moduleContentJson)
                            inputView.viewModel?.bindQuestion(question)
                            inputView.viewModel?.let { inputViewModel ->
                                val binding = inputViewModel.binding
                                binding.txtEvaluateTitle.text = data!!.title
                                val layoutRoot = binding.root.findViewById<ConstraintLayout>(R.id.layout_root)
                                // On pad the input box is 124dp tall with the hd background, 20dp
                                // text and zero root padding, and long titles follow the
                                // 21-character rule; phones keep 15dp vertical padding and the
                                // 18-character rule.
                                if (DisplayUtils.isPad()) {
                                    layoutRoot.setPadding(0, 0, 0, 0)
                                    val evaluateEditInput = binding.evaluateEditInput
                                    evaluateEditInput.setBackgroundResource(R.drawable.score_item_normal_hd_bg)
                                    ViewUtils.setHeight(DensityUtils.dpToPx(124), evaluateEditInput)
                                    ViewUtils.updateMargins(
                                        evaluateEditInput, null, DensityUtils.dpToPx(20),
                                        DensityUtils.dpToPx(16f), DensityUtils.dpToPx(16f)
                                    )
                                    evaluateEditInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                                    if (data.title.length > 21) {
                                        ViewUtils.updateMargins(
                                            binding.txtEvaluateTitle, null, null,
                                            DensityUtils.dpToPx(30f), DensityUtils.dpToPx(30f)
                                        )
                                        binding.txtEvaluateTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                                    } else {
                                        binding.txtEvaluateTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                                    }
                                } else {
                                    layoutRoot.setPadding(0, DensityUtils.dpToPx(15f), 0, DensityUtils.dpToPx(15f))
                                    if (data.title.length > 18) {
                                        ViewUtils.updateMargins(
                                            binding.txtEvaluateTitle, null, null,
                                            DensityUtils.dpToPx(30f), DensityUtils.dpToPx(30f)
                                        )
                                        binding.txtEvaluateTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                                    }
                                }
                                // The input starts empty every time the sheet is built.
                                binding.evaluateEditInput.setText("")
                            }
                            inputView
                        }
                        else -> ConstraintLayout(ctx)
                    }
                    // On pad, every question after the first is pushed 40dp down, while the first
                    // keeps LinearLayout's default params.
                    if (index > 0 && DisplayUtils.isPad()) {
                        val itemLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        itemLayoutParams.topMargin = DensityUtils.dpToPx(40)
                        questionView.layoutParams = itemLayoutParams
                    }
                    questionLayout.addView(questionView)
                }
                llEvaluateRoot.addView(questionLayout)
                // A single question shows submit only when it is a text input (type 3); several
                // questions always show it.
                if (questionList.size == 1) {
                    evaluateViewModel.setSubmitVisible(questionList[0].moduleType == 3)
                } else {
                    evaluateViewModel.setSubmitVisible(true)
                }
                llEvaluateRoot.requestLayout()
            }
        }

        // onEvaluateFinish runs before the dismissal, while the processor still holds the state
        // that onDestroyView will reset and release.
        innerView.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            EvaluateQuestionProcessor.onEvaluateFinish()
            dismissAllowingStateLoss()
        }

        // Dismisses the fragment stored in the processor rather than this one; if that reference
        // is null or cleared nothing is dismissed, yet reset and release still run, and they run
        // again from onDestroyView when a dismissal does happen.
        innerView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            EvaluateQuestionProcessor.fragmentRef?.get()?.dismissAllowingStateLoss()
            EvaluateQuestionProcessor.reset()
            EvaluateQuestionProcessor.release()
        }

        // Taps on the sheet background that no child handles are forwarded to the processor.
        innerView.setOnClickListener {
            EvaluateQuestionProcessor.onRootClick()
        }

        // When the keyboard shows, the spacer is hidden; when it hides, the spacer comes back at
        // 10dp and a scroll to the bottom is posted so it runs after the relayout.
        KeyboardStateWatcher(innerView).apply {
            listener = object : KeyboardStateWatcher.Listener {
                override fun onVisible() {
                    innerView.findViewById<View>(R.id.keyboardSpace).visibility = View.GONE
                }

                override fun onInvisible() {
                    innerView.findViewById<View>(R.id.keyboardSpace).apply {
                        visibility = View.VISIBLE

                        val lp = layoutParams
                        lp.height = DensityUtils.dpToPx(10)

                        innerView.findViewById<ScrollView>(R.id.scvEvaluateContainer).run {
                            post { fullScroll(ScrollView.FOCUS_DOWN) }
                        }
                    }
                }
            }
        }

        return innerView
    }

    /**
     * Runs on every view teardown, so submit, close and system dismissals all clear the processor
     * state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EvaluateQuestionProcessor.reset()
        EvaluateQuestionProcessor.release()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()

        val dialog = dialog

        // Making design_bottom_sheet wrap its content lets the sheet height follow the questions
        // instead of the default sheet height.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.run {
            // 获取 bottomSheet 布局
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.let { layoutParams ->
                // 设置为 wrapContent
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        }
        // Posted so that innerView has been measured first; its height becomes the peek height,
        // and skipCollapsed together with ExpandOnDragCallback keeps the sheet fully open.
        view?.post {
            val dialogHeight = innerView.height
            bottomSheetDialog?.behavior?.run {
                this.peekHeight = dialogHeight
                this.skipCollapsed = true
                addBottomSheetCallback(ExpandOnDragCallback(this))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has added the question layout as the first child of
        // llEvaluateRoot.
        if (DisplayUtils.isPad()) {
            //这里仅处理平板
            val llEvaluateRoot = innerView.findViewById<LinearLayout>(R.id.llytEvaluateRoot)
            val root = innerView.findViewById<ConstraintLayout>(R.id.root_layout)

            //多个题目或输入框题目时高度自适应
            val firstChild = llEvaluateRoot.getChildAt(0)
            // Several questions, or a single input question, let the root wrap its content. A
            // single question of another type, or a first child that is not a ViewGroup (null on
            // an empty root), fixes the root at 203dp.
            if (firstChild is ViewGroup && firstChild.childCount > 1) {
                root.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            } else {
                if (llEvaluateRoot.getChildAt(0) is ViewGroup && (llEvaluateRoot.getChildAt(0) as ViewGroup).getChildAt(0) is EvaluateInputView) {
                    root.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                } else {
                    root.layoutParams.height = DensityUtils.dpToPx(203)
                }
            }
        }
    }

    /**
     * Before adding, mDismissed and mShownByMe are set to false through reflection. If reflection
     * fails, the stack trace is printed and the add still goes ahead. commitAllowingStateLoss does
     * not throw when the host has already saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        //通过反射重置 DialogFragment 的显示状态
        try {
            val dialogFragment = Class.forName("androidx.fragment.app.DialogFragment")

            var field = dialogFragment.getDeclaredField("mDismissed")
            field.isAccessible = true
            field[this] = false

            field = dialogFragment.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field[this] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
