/*
 * Shows a rich-text passage inside a fixed-size card and calls onCloseListener when the backdrop
 * or close icon is tapped. The flow is innerCreateView, then onViewCreated, then initView, then
 * refreshRichText. initView binds the views, wires up the close taps and sizes the card and its
 * content column. It sizes them immediately if layout has already happened, otherwise on the next
 * layout change. Once the card is sized it calls refreshRichText. Set richText before the view is
 * created, or call refreshRichText yourself after changing it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.vallenix.android.zebraenglish.lesson.data.RichText
import com.vallenix.android.zebraenglish.lesson.data.RichTextData
import com.vallenix.android.zebraenglish.util.ui.ViewSizeUtils
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.AppContext
import com.zebra.lib.log.tags.CommonBizTag

class AnalysisTextInfoDialog: BaseFragment(){

    /**
     * Read only by refreshRichText; while null, nothing is rendered and the content column stays
     * as inflated.
     */
    var richText : RichText? = null

    /**
     * Invoked by both the root tap and the close icon; the fragment does not remove itself, so the
     * listener must do that.
     */
    var onCloseListener : (() -> Unit)? = null

    private var contentLayout: LinearLayout? = null

    private var closeIcon: ImageView? = null

    private var contentBackground: ViewGroup? = null

    @LayoutRes
    private val layoutRes = LayoutIds.dialog_analysis_text_info

    /**
     * Card width is 514dp, scaled by 1.5 on large screens; for example, 1028 px becomes 1542 px.
     */
    private val clueWidth = if(AppContext.isLargeScreen()){
        (DensityUtils.dpToPx(514) * 1.5f).toInt()
    } else{
        DensityUtils.dpToPx(514)
    }

    /**
     * Card height is 78% of the shorter screen side, truncated; for example, 1080 gives 842.4,
     * which becomes 842.
     */
    private val clueHeight = (RoomHelper.getSmallerScreenSide("") * 0.78f).toInt()

    /**
     * Column width is 434dp, or 1.5 times that on large screens, leaving 80dp (120dp scaled) of
     * card around the text.
     */
    private val contentWidth = if(AppContext.isLargeScreen()){
        (DensityUtils.dpToPx(434) * 1.5f).toInt()
    } else{
        DensityUtils.dpToPx(434)
    }

    /**
     * Applied through TextView.textSize, so these values are sp; 27 is 18 times 1.5.
     */
    private val textSize = if(AppContext.isLargeScreen()){
        27
    } else{
        18
    }

    private fun initView(v: View){
        v.findViewById<ViewGroup>(ViewIds.origin_clue_root)?.setOnClickListener {
            onCloseListener?.invoke()
        }
        contentLayout = v.findViewById(ViewIds.original_clue_content)
        closeIcon = v.findViewById(ViewIds.ic_close)
        contentBackground = v.findViewById(ViewIds.original_clue_content_bg)
        // The close icon is enlarged to 42dp only on large screens; otherwise the inflated size
        // stays.
        if(AppContext.isLargeScreen()){
            closeIcon?.let { ViewSizeUtils.setViewWidth(DensityUtils.dpToPx(42), it) }
            closeIcon?.let { ViewSizeUtils.setViewHeight(DensityUtils.dpToPx(42), it) }
        }
        closeIcon?.setOnClickListener {
            onCloseListener?.invoke()
        }
        contentBackground?.let {
            // Consumes clicks on the content area
            it.setOnClickListener { }
            // Size at once only when a layout has completed and none is pending; otherwise those
            // params would be overwritten, so wait for the next layout pass.
            if(it.isLaidOut && !it.isLayoutRequested){
                it.layoutParams.apply {
                    width = clueWidth
                    height = clueHeight
                }
                // Reassigning the same params object requests a new layout so the new width and
                // height take effect.
                it.layoutParams = it.layoutParams
                refreshRichText()
            } else{
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first because the resize below triggers another layout change,
                        // which would otherwise rerun this block.
                        view?.removeOnLayoutChangeListener(this)
                        view?.layoutParams?.apply {
                            width = clueWidth
                            height = clueHeight
                        }
                        view?.layoutParams = view?.layoutParams
                        // Rendering waits until the card has its final size, so even a richText
                        // set before creation appears once, after sizing.
                        refreshRichText()
                    }
                })
            }
        }
        // Same deferred pattern for the text column, but it only fixes the width and does not
        // render.
        contentLayout?.let {
            if(it.isLaidOut && !it.isLayoutRequested){
                it.layoutParams.width = contentWidth
                it.layoutParams = it.layoutParams
            } else{
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view?.removeOnLayoutChangeListener(this)
                        view?.layoutParams?.width = contentWidth
                        view?.layoutParams = view?.layoutParams
                    }
                })
            }
        }
    }

    /**
     * Clears the column and rebuilds one TextView per parsed paragraph, so repeated calls replace
     * rather than append. It does nothing if richText is null or the view is not bound yet.
     */
    fun refreshRichText(){
        // Local copy so the null check smart-casts the mutable property.
        val richText = richText
        if(richText == null){
            return
        }
        AppLogger.setTag(CommonBizTag.OriginalClue.getTag())
        AppLogger.info("refresh richText called")
        contentLayout?.let {
            AppLogger.setTag(CommonBizTag.OriginalClue.getTag())
            AppLogger.info("contentViewGroup $it")
            it.removeAllViews()
            // Each call parses with a fresh empty LinkedHashMap, and paragraphs are added in parse
            // order.
            RichTextSplitter(LinkedHashMap()).parse(richText).forEachIndexed{ index: Int, richTextData: RichTextData ->
                val textView = TextView(context)
                textView.text = richTextData.spannable
                // Adds 4dp (6dp on large screens) of extra line spacing, with the multiplier left
                // at 1.0.
                val sp = if(AppContext.isLargeScreen()) DensityUtils.dpToPx(6) else DensityUtils.dpToPx(4)
                textView.setLineSpacing(sp.toFloat(), 1.0f)
                textView.textSize = textSize.toFloat()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                // The first paragraph gets no top margin, so paragraph gaps match the extra line
                // spacing.
                if(index != 0){
                    layoutParams.topMargin = if(AppContext.isLargeScreen()) DensityUtils.dpToPx(6) else DensityUtils.dpToPx(4)
                }
                it.addView(
                    textView,
                    layoutParams
                )
            }
        }
    }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned view to its
        // container.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }
}
