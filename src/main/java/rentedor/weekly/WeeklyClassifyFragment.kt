/*
 * Runs a two-group sorting question: each non-default item of the two content nodes becomes a
 * draggable option, and the learner drops or taps options into the left or right group.
 * innerCreateView checks the content fits the fixed layout, shuffles options into four slots and
 * wires taps and drags. Both paths go through the same placement rules and write into pairs
 * (option index to group index), which refreshBoard redraws. restoreStateOrCreateAnswer loads a
 * saved answer once per view and enables answering. When locked, results are coloured and a
 * summary of the correct grouping replaces the option tray.
 */
package rentedor.weekly

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.chneng.databinding.FragmentEngWordClassifyBinding
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.util.FontUtils
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zebra.android.common.util.DisplayUtils
import java.util.TreeMap
import unnamed.AbstractQuestionFragment
import unnamed.AppColors
import unnamed.AppDrawables
import unnamed.DensityUtils
import unnamed.QuestionWrapper
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.ViewTouchHelper
import unnamed.getMode
import galrinia.chneng.ClassifyQuestionContent

class WeeklyClassifyFragment : AbstractQuestionFragment() {

    lateinit var wrapper: QuestionWrapper
    lateinit var binding: FragmentEngWordClassifyBinding
    var options: List<ClassifyOption> = emptyList()
    var nodes: List<ClassifyQuestionContent.QuestionNode> = emptyList()
    val pairs = linkedMapOf<Int, Int>()
    var optionIds: List<Int> = emptyList()
    var summaryView: TextView? = null
    var answerEnabled = false
    var pendingRefresh = false
    var selectedSource: Int? = null

    /**
     * An answer choice: its text, and the index of the node it really belongs to, which is its
     * correct group.
     */
    data class ClassifyOption(val text: String, val group: Int) {
        override fun toString(): String = "Option(text=$text, group=$group)"
    }

    /**
     * Every early return shows the error view, so the fields read later are set only when the
     * question is usable.
     */
    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: return createErrorView()
        wrapper = delegate?.getQuestionItems(index)?.firstOrNull() ?: return createErrorView()
        val content = wrapper.question.content as? ClassifyQuestionContent ?: return createErrorView()
        nodes = content.nodes.orEmpty()
        options = nodes.flatMapIndexed { groupIndex, node ->
            node.items.orEmpty().filter { !it.defaultOption }.map { ClassifyOption(it.text.orEmpty(), groupIndex) }
        }
        // The layout has exactly two containers, four option views and three blank slots per side,
        // so content outside those sizes cannot be shown.
        if (nodes.size != 2 || options.size !in 1..4 || nodes.any { it.items.orEmpty().size > 3 }) return createErrorView()
        binding = FragmentEngWordClassifyBinding.inflate(inflater, container, false)
        binding.space1.layoutParams.height = DensityUtils.dpToPx(60)
        listOf(binding.leftTitle, binding.rightTitle).forEachIndexed { index, title ->
            title.text = nodes[index].text; title.visibility = if (nodes[index].text.isNullOrEmpty()) View.GONE else View.VISIBLE
            title.typeface = FontUtils.getTypeface()
        }
        // A width of at most 1680 shrinks fixed-width containers by 10%; a width of 0 or less is
        // left alone.
        val screenWidth = ScreenUtils.getScreenWidth(""); val oldCard = screenWidth <= 1680
        if (oldCard) listOf(binding.centerLayout, binding.leftContainer, binding.rightContainer).forEach {
            if (it.layoutParams.width > 0) it.layoutParams.width = (it.layoutParams.width * 0.9f).toInt()
        }
        // Margins and option sizes use full scale only on wider screens that also reach 812dp;
        // everything else uses 0.8.
        val scale = if (!oldCard && screenWidth >= DensityUtils.dpToPx(812)) 1f else 0.8f
        (binding.optionContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.leftMargin = (it.leftMargin * scale).toInt(); it.rightMargin = (it.rightMargin * scale).toInt()
        }
        // optionIds maps view slot to option index, so on-screen order differs from content order
        // while answers still use content indices.
        binding.guideIv.visibility = View.GONE; optionIds = options.indices.shuffled()
        listOf(binding.option1, binding.option2, binding.option3, binding.option4).forEachIndexed { index, view ->
            val optionIndex = optionIds.getOrNull(index); view.visibility = if (optionIndex == null) View.GONE else View.VISIBLE
            view.gravity = Gravity.CENTER; view.setTextColor(resources.getColor(AppColors.text_002))
            if (DisplayUtils.isPad()) { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f); view.maxWidth = (view.maxWidth * 1.4f).toInt() }
            else { view.maxWidth = (view.maxWidth * scale).toInt(); view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.paint.textSize * scale) }
            // A tap only records the selection; the option is placed when a group container is
            // tapped next.
            view.text = optionIndex?.let { options[it].text }; view.setOnClickListener { if (!answerEnabled || isLocked()) return@setOnClickListener; selectedSource = optionIndex ?: return@setOnClickListener; refreshBoard() }
        }
        val containers = listOf<View>(binding.leftContainer, binding.rightContainer)
        containers.forEachIndexed { group, view ->
            view.setOnClickListener {
                if (!answerEnabled || isLocked()) return@setOnClickListener
                val source = selectedSource ?: return@setOnClickListener
                // Dropping an option on the group it is already in just clears the selection.
                if (pairs[source] == group) { selectedSource = null; refreshBoard(); return@setOnClickListener }
                // Capacity is the number of non-default items in the node, since default items
                // hold fixed slots.
                val limit = nodes[group].items.orEmpty().count { !it.defaultOption }
                // When the group is full, its last entry in map insertion order is displaced.
                // Example: group 1 holds options 3 and 1 and option 0 sits in group 0; option 1
                // moves to group 0 and option 0 takes its slot. If option 0 was not yet placed,
                // option 1 simply goes back to the tray.
                if (pairs.values.count { it == group } >= limit) {
                    val replaced = pairs.entries.lastOrNull { it.value == group } ?: return@setOnClickListener
                    val replacementSource = pairs.remove(source); pairs.remove(replaced.key)
                    if (replacementSource != null) pairs[replaced.key] = replacementSource
                }
                pairs[source] = group; selectedSource = null; refreshBoard()
                val completed = pairs.size == options.size
                delegate?.setPageState(index, true, completed)
                if (completed) {
                    // TreeMap orders the pairs by option index, so {2→1, 0→0, 1→0} is saved as
                    // (0,0), (1,0), (2,1).
                    val path = UserAnswerPath(); TreeMap(pairs).forEach { path.matchPairIndices.add(Pair(it.key, it.value) as kotlin.Pair<Int?, Int?>) }
                    // The answer is saved with 3 when every option sits in its own node's group,
                    // otherwise with 1.
                    val correct = pairs.all { (source, group) -> options[source].group == group }
                    delegate?.saveAnswerWithDefaults(index, wrapper.originalIndex, 0, if (correct) 3 else 1, text = path.writeJson(), questionId = wrapper.question.id)
                }
            }
        }
        listOf(binding.option1, binding.option2, binding.option3, binding.option4).forEachIndexed { index, view ->
            val optionIndex = optionIds.getOrNull(index)
            // Dragging is allowed only for a filled slot while answering is enabled and not
            // locked; the drop target's index in containers becomes the group.
            ViewTouchHelper.attachDragListener(view, { answerEnabled && !isLocked() && optionIndex != null }, { containers }, { target ->
                selectedSource = optionIndex; placeOption(containers.indexOf(target))
            })
        }
        var parent = binding.option1.parent as? ViewGroup
        // Clipping is turned off from the options' parent up to the root so highlighted or dragged
        // views can draw past their parents' bounds.
        while (parent != null && parent !== binding.root.parent) { parent.clipChildren = false; parent.clipToPadding = false; if (parent === binding.root) break; parent = parent.parent as? ViewGroup }
        return binding.root
    }

    override fun submitAnswer() { super.submitAnswer(); restoreStateOrCreateAnswer() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState); restoreStateOrCreateAnswer() }
    /**
     * Clearing pairs and pendingRefresh makes a recreated view read the saved answer again.
     */
    override fun onDestroyView() { pendingRefresh = false; selectedSource = null; summaryView = null; pairs.clear(); super.onDestroyView() }

    /**
     * Redraws both groups, the tray and, when locked, the summary purely from pairs,
     * selectedSource and the lock state.
     */
    fun refreshBoard() {
        val boxes = listOf(
            listOf(binding.leftBlankTextView1, binding.leftBlankTextView2, binding.leftBlankTextView3),
            listOf(binding.rightBlankTextView1, binding.rightBlankTextView2, binding.rightBlankTextView3)
        )
        boxes.forEachIndexed { group, views ->
            val placed = pairs.filterValues { it == group }.keys.sorted().iterator()
            views.forEachIndexed { position, view ->
                val node = nodes[group].items.orEmpty().getOrNull(position)
                view.visibility = if (node == null) View.GONE else View.VISIBLE
                // The iterator advances only on non-default slots. Example: items [default, x, y]
                // show the default text at position 0 and the two smallest placed indices at
                // positions 1 and 2.
                val source = if (node?.defaultOption == false && placed.hasNext()) placed.next() else null
                view.text = if (node?.defaultOption == true) node.text else source?.let { options[it].text }.orEmpty()
                if (node?.defaultOption == true || source != null) view.background = null
                    else view.setBackgroundResource(if (group == 0) AppDrawables.mind_classify_left_empty_bg else AppDrawables.mind_classify_right_empty_bg)
                // Only when locked is each filled slot coloured green or red by whether the option
                // belongs to that group.
                if (source != null && isLocked()) view.setTextColor(if (options[source].group == group) Color.rgb(55,145,65) else Color.rgb(205,65,65)) else view.setTextColor(resources.getColor(AppColors.text_002))
                // While an option is selected, empty slots are outlined as possible targets.
                ViewTouchHelper.setHighlightBorder(view, !isLocked() && selectedSource != null && source == null && node?.defaultOption != true)
                // A filled slot can be dragged to either container, which moves its option through
                // placeOption.
                if (source != null) ViewTouchHelper.attachDragListener(view, { answerEnabled && !isLocked() }, { listOf<View>(binding.leftContainer, binding.rightContainer) }, { target ->
                    selectedSource = source; placeOption(if (target === binding.leftContainer) 0 else 1)
                }) else view.setOnTouchListener(null)
                // Tapping a filled slot sends its option back to the tray and, if nothing is
                // selected, selects it so the next container tap re-places it.
                view.setOnClickListener { if (isLocked() || source == null) return@setOnClickListener; pairs.remove(source); if (selectedSource == null) selectedSource = source; refreshBoard(); delegate?.setPageState(index, true, pairs.size == options.size) }
            }
        }
        listOf(binding.option1, binding.option2, binding.option3, binding.option4).forEachIndexed { index, view ->
            val source = optionIds.getOrNull(index); view.visibility = if (source == null || (!isLocked() && source in pairs)) View.INVISIBLE else View.VISIBLE
            view.alpha = 1f; ViewTouchHelper.setHighlightBorder(view, source == selectedSource && !isLocked())
        }
        // The summary is built once; summaryView being set stops later refreshes from rebuilding
        // it.
        if (isLocked() && summaryView == null) {
            binding.optionContainer.removeAllViews(); binding.optionContainer.layoutParams.height = -2
            summaryView = TextView(requireContext()).apply { text = "正确分类：\n" + nodes.mapIndexed { index, node ->
                "${node.text.orEmpty()}：" + options.filterIndexed { _, it -> it.group == index }.joinToString(" / ") { it.text }
            }.joinToString("\n"); setTextSize(TypedValue.COMPLEX_UNIT_SP, if (DisplayUtils.isPad()) 20f else 16f); setTextColor(resources.getColor(AppColors.text_002)); gravity = Gravity.CENTER }
            // Width 0 with start, end, top and bottom tied to the parent centres the summary
            // across the tray.
            binding.optionContainer.addView(summaryView, ConstraintLayout.LayoutParams(0, -2).apply { startToStart = 0; endToEnd = 0; topToTop = 0; bottomToBottom = 0 })
        }
    }

    /**
     * Drop handler for drags; it applies the same placement rules as the container click listener.
     */
    fun placeOption(group: Int) {
        if (!answerEnabled || isLocked()) return
        val source = selectedSource ?: return
        if (pairs[source] == group) return selectedSource.let { selectedSource = null; refreshBoard() }
        val limit = nodes[group].items.orEmpty().count { !it.defaultOption }
        if (pairs.values.count { it == group } >= limit) {
            val replacedKey = pairs.entries.lastOrNull { it.value == group }?.key ?: return
            val replacementGroup = pairs.remove(source); pairs.remove(replacedKey)
            if (replacementGroup != null) pairs[replacedKey] = replacementGroup
        }
        pairs[source] = group; selectedSource = null; refreshBoard()
        val completed = pairs.size == options.size
        delegate?.setPageState(index, true, completed)
        if (completed) {
            val path = UserAnswerPath(); TreeMap(pairs).forEach { path.matchPairIndices.add(Pair(it.key, it.value) as kotlin.Pair<Int?, Int?>) }
            delegate?.saveAnswerWithDefaults(index, wrapper.originalIndex, 0, if (pairs.all { (source, group) -> options[source].group == group }) 3 else 1, text = path.writeJson(), questionId = wrapper.question.id)
        }
    }

    fun restoreStateOrCreateAnswer() {
        // submitAnswer can run before a view exists, and then there is nothing to restore.
        if (!this::binding.isInitialized) return
        if (pendingRefresh) {
            // State was already loaded for this view, so only redraw; a locked page counts as
            // complete.
            refreshBoard(); delegate?.setPageState(index, true, isLocked() || pairs.size == options.size); return
        }
        answerEnabled = false
        val text = delegate?.getQuestionText(wrapper.question.id).orEmpty()
        if (text.isNotEmpty()) {
            fun parseIntField(key: String, element: JsonElement): Int {
                val value = element.asJsonObject.get(key).toString()
                // Only a bare non-negative integer passes, so quoted strings, decimals, negative
                // values or a missing key throw, and runCatching drops the whole saved answer;
                // values too large for an Int fail in parseInt.
                require(Regex("0|[1-9][0-9]*").matches(value))
                return Integer.parseInt(value)
            }
            // The saved answer is only restored if it fits the current question exactly.
            runCatching {
                val answer = JsonParser.parseString(text).asJsonObject.getAsJsonArray("matchPairIndices").map {
                    kotlin.Pair(parseIntField("first", it), parseIntField("second", it))
                }
                // Matching size and index set means each option appears exactly once.
                require(answer.size == options.size && answer.map { it.first }.toSet() == options.indices.toSet())
                require(answer.all { it.second in nodes.indices })
                for (nodeIndex in nodes.indices) {
                    // Each group must hold exactly as many options as its capacity, so an answer
                    // saved against different content is rejected.
                    require(answer.count { it.second == nodeIndex } == nodes[nodeIndex].items.orEmpty().count { item -> !item.defaultOption })
                }
                answer.toMap()
            }.getOrNull()?.let {
                // On any failure pairs keeps its current contents.
                pairs.clear(); pairs.putAll(it)
            }
        }
        // A locked page with no saved answer stays disabled and undrawn, and pendingRefresh stays
        // false so a later call tries again.
        if (StringUtils2.isBlank(text) && isLocked()) return
        // pendingRefresh makes later calls for this view redraw instead of reading the saved text
        // again.
        answerEnabled = true; pendingRefresh = true; refreshBoard(); delegate?.setPageState(index, true, isLocked() || pairs.size == options.size)
    }

    /**
     * Locked means the delegate reports mode 1002; with no delegate the page is never locked.
     */
    fun isLocked(): Boolean = delegate?.getMode() == 1002
    /**
     * Shown whenever the arguments, delegate or content cannot support this layout.
     */
    fun createErrorView() = TextView(requireContext()).apply { text = "题目暂时无法加载" }
}
