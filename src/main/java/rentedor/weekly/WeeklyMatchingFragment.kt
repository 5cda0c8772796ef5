package rentedor.weekly

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.JsonParser
import com.vallenix.android.chneng.databinding.FragmentCauseEffectLayoutBinding
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.zebra.android.common.util.DisplayUtils
import galrinia.eng.EngCauseEffectQuestionContent
import galrinia.eng.EngComparisonQuestionContent
import galrinia.eng.causeeffect.CauseEffectItemView
import java.util.TreeMap
import unnamed.AbstractQuestionFragment
import unnamed.AppColors
import unnamed.DensityUtils
import unnamed.QuestionWrapper
import unnamed.ViewTouchHelper
import unnamed.WeeklyOptionClickListener
import unnamed.getMode

/**
 * The weekly matching questions (types 174 and 175), by their content: a cause-and-effect page
 * joins each cause to its effect ([CauseEffectLayoutUpdater] draws it), a comparison page places
 * each option into a row of slots ([ComparisonRefresher] draws it). A complete board is saved as
 * its pairs, with 3 stars when every pair is right, else 1; in weekly capture the saved board is
 * shown with its right and wrong pairs and cannot be changed.
 */
class WeeklyMatchingFragment : AbstractQuestionFragment() {

    lateinit var wrapper: QuestionWrapper
    internal lateinit var state: WeeklyMatchingState
    /** The cause (or option) and the effect (or slot) chosen to be paired next. */
    var pendingLeft: Int? = null
    var pendingRight: Int? = null
    /** Redraws the board from [state]. */
    var refreshCallback: (() -> Unit)? = null
    /** Set once the saved answer has been read; until then nothing can be dragged. */
    var initialized = false
    /** The comparison page's right slot of each option. */
    var pairIndices: List<Int> = emptyList()

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: return createErrorView()
        wrapper = delegate?.getQuestionItems(index)?.firstOrNull() ?: return createErrorView()
        val type = wrapper.question.type
        if (type != 174 && type != 175) return createErrorView()
        return when (val content = wrapper.question.content) {
            is EngCauseEffectQuestionContent -> createCauseEffectView(inflater, container, type, content.items.orEmpty())
            is EngComparisonQuestionContent -> createComparisonView(type, content)
            else -> null
        } ?: createErrorView()
    }

    private fun createCauseEffectView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        type: Int,
        items: List<EngCauseEffectQuestionContent.QuestionItem>
    ): View? {
        if (items.isEmpty()) return null
        state = WeeklyMatchingState(type, items.indices.toSet(), items.indices.toSet(), CauseEffectEquals)
        val binding = FragmentCauseEffectLayoutBinding.inflate(inflater, container, false)
        val hd = DisplayUtils.isPad()
        val margin = DensityUtils.dpToPx(if (hd) 16 else 12)
        val sourceOrder = items.indices.toList()
        // The effects start in a shuffled order; a pair moves its effect beside its cause.
        val targetOrder = items.indices.shuffled()
        val leftViews = linkedMapOf<Int, CauseEffectItemView>()
        val rightViews = linkedMapOf<Int, CauseEffectItemView>()
        sourceOrder.forEachIndexed { position, id ->
            val view = CauseEffectItemView(requireContext()).apply {
                text = items[id].text
                setOnClickListener(WeeklyOptionClickListener(this@WeeklyMatchingFragment, id))
            }
            binding.leftTopContainer.addView(view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { bottomMargin = if (position == sourceOrder.lastIndex) 0 else margin })
            leftViews[id] = view
        }
        targetOrder.forEach { id ->
            rightViews[id] = CauseEffectItemView(requireContext()).apply {
                text = items[id].answerText
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setOnClickListener { onEffectClicked(id) }
            }
        }
        refreshCallback = CauseEffectLayoutUpdater(targetOrder, sourceOrder, rightViews, leftViews, binding, this, margin, items, hd)
        return binding.root
    }

    private fun createComparisonView(type: Int, content: EngComparisonQuestionContent): View? {
        val options = content.options.orEmpty()
        pairIndices = content.pairIndices.orEmpty()
        if (options.isEmpty() || pairIndices.size != options.size) return null
        state = WeeklyMatchingState(type, options.indices.toSet(), options.indices.toSet(), ComparisonMatchCheck(this))
        val context = requireContext()
        val margin = DensityUtils.dpToPx(12)
        fun card(text: String) = AppCompatTextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            textSize = if (DisplayUtils.isPad()) 20f else 16f
            minWidth = DensityUtils.dpToPx(120)
            minHeight = DensityUtils.dpToPx(56)
        }
        fun row() = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER }
        val slotRow = row()
        val optionRow = row()
        val slots = LinkedHashMap<Int, AppCompatTextView>()
        options.indices.forEach { slotIndex ->
            val slot = card("")
            slotRow.addView(slot, LinearLayout.LayoutParams(-2, -2).apply { marginStart = margin; marginEnd = margin })
            slots[slotIndex] = slot
        }
        val optionViews = linkedMapOf<Int, AppCompatTextView>()
        options.indices.shuffled().forEach { source ->
            val option = card(options[source]).apply { setBackgroundColor(Color.WHITE) }
            optionRow.addView(option, LinearLayout.LayoutParams(-2, -2).apply { marginStart = margin; marginEnd = margin })
            optionViews[source] = option
        }
        optionViews.forEach { (source, option) ->
            val onClick = ComparisonOptionClickListener(source, slots, this)
            option.setOnClickListener { onClick(it) }
            ViewTouchHelper.attachDragListener(option, ComparisonEnabledCheck(this), ComparisonSlotViews(slots)) { target ->
                placeInSlot(source, slots, target)
            }
        }
        slots.values.forEach { slot ->
            val onClick = SlotOptionClickListener(this, slots, slot)
            slot.setOnClickListener { onClick(it) }
            // A placed option can be dragged on to another slot.
            ViewTouchHelper.attachDragListener(slot, SlotSelectedCheck(this, slots, slot), OtherSlotViews(slots, slot)) { target ->
                state.assignments.entries.firstOrNull { slots[it.value] === slot }?.key?.let { placeInSlot(it, slots, target) }
            }
        }
        refreshCallback = ComparisonRefresher(slots, optionViews, this, options)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(slotRow, LinearLayout.LayoutParams(-1, -2))
            addView(optionRow, LinearLayout.LayoutParams(-1, -2).apply { topMargin = DensityUtils.dpToPx(48) })
        }
    }

    /**
     * An effect was tapped: it is paired with the chosen cause, or becomes (or stops being) the
     * chosen effect; a tapped cause goes the other way round ([WeeklyOptionClickListener]).
     */
    fun onEffectClicked(target: Int) {
        if (isWeeklyCapture()) return
        val source = pendingLeft
        if (source != null) {
            state.assign(source, target)
            pendingLeft = null
            pendingRight = null
            saveResult()
        } else {
            pendingRight = if (pendingRight == target) null else target
        }
        refreshCallback?.invoke()
    }

    /** An option dropped on a slot takes it; the option that held the slot goes back to the pool. */
    fun placeInSlot(source: Int, slots: Map<Int, AppCompatTextView>, target: View) {
        if (!initialized || isWeeklyCapture()) return
        val slotIndex = slots.entries.firstOrNull { it.value === target }?.key ?: return
        state.assign(source, slotIndex)
        pendingLeft = null
        pendingRight = null
        refreshCallback?.invoke()
        saveResult()
    }

    /** Tells the delegate whether the board is complete and, once it is, saves its pairs. */
    fun saveResult() {
        val complete = state.isComplete()
        delegate?.setPageState(index, true, isWeeklyCapture() || complete)
        if (!complete) return
        val path = UserAnswerPath()
        // Sorted by source, so the saved pairs do not depend on the order they were made in.
        TreeMap(state.assignments).forEach { path.matchPairIndices.add(kotlin.Pair<Int?, Int?>(it.key, it.value)) }
        val correct = state.assignments.all { (source, target) -> state.isCorrectPair(source, target) }
        delegate?.saveAnswerWithDefaults(
            index, wrapper.originalIndex, 0, if (correct) 3 else 1,
            text = path.writeJson(), questionId = wrapper.question.id
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::state.isInitialized) return
        restoreAnswer()
        initialized = true
        refreshCallback?.invoke()
    }

    override fun onDestroyView() {
        initialized = false
        pendingLeft = null
        pendingRight = null
        refreshCallback = null
        super.onDestroyView()
    }

    /** Reads the saved pairs back; an answer that does not fit this board is left out whole. */
    private fun restoreAnswer() {
        val text = delegate?.getQuestionText(wrapper.question.id).orEmpty()
        if (text.isEmpty()) return
        val pairs = runCatching {
            JsonParser.parseString(text).asJsonObject.getAsJsonArray("matchPairIndices").map {
                val pair = it.asJsonObject
                kotlin.Pair(
                    requireNotNull(WeeklyMatchingState.parseIntOrNull(pair.get("first"))),
                    requireNotNull(WeeklyMatchingState.parseIntOrNull(pair.get("second")))
                )
            }
        }.getOrNull() ?: return
        if (pairs.any { it.first !in state.sources || it.second !in state.targets }) return
        state.assignments.clear()
        pairs.forEach { state.assign(it.first, it.second) }
    }

    /** In weekly capture the saved board is only shown. */
    fun isWeeklyCapture(): Boolean = delegate?.getMode() == 1002

    /** Green for a right pair and red for a wrong one, in weekly capture; the plain text colour otherwise. */
    fun resultColor(correct: Boolean?): Int = when {
        correct == null || !isWeeklyCapture() -> resources.getColor(AppColors.text_002)
        correct -> Color.rgb(55, 145, 65)
        else -> Color.rgb(205, 65, 65)
    }

    fun createErrorView() = TextView(requireContext()).apply { text = "题目暂时无法加载" }
}

/**
 * A comparison option was tapped, in the pool or in its slot: a placed option goes back to the
 * pool, one in the pool takes the first empty slot.
 */
internal fun onOptionClicked(
    slots: LinkedHashMap<Int, AppCompatTextView>,
    fragment: WeeklyMatchingFragment,
    source: Int,
    view: View
) {
    if (!fragment.initialized || fragment.isWeeklyCapture()) return
    if (fragment.state.assignments.remove(source) == null) {
        val free = slots.keys.firstOrNull { it !in fragment.state.assignments.values } ?: return
        fragment.state.assign(source, free)
    }
    fragment.pendingLeft = null
    fragment.pendingRight = null
    fragment.refreshCallback?.invoke()
    fragment.saveResult()
}
