/*
 * Runnable that picks one of several deferred UI tasks by kind and casts target and argument to
 * the types that task expects. Kind 0 renders a share view to a bitmap, 1 sets up an evaluation
 * bottom sheet, 2 finishes a playback download, 3 reconnects mind-map items, 4 lays out three
 * report word cards, and 5 sizes a writing-comment screen and prepares an image request. Any other
 * kind starts a recognize task. A kind paired with arguments of the wrong types fails with a
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.vallenix.android.livecast.data.Room
import com.vallenix.android.livecast.fragment.LivePlaybackFragment
import com.vallenix.android.livecast.util.LiveResourceHelper
import com.vallenix.android.zebraenglish.bizevaluate.EvaluateFragment
import com.vallenix.android.zebraenglish.capsule.v2.view.CurryCapsuleShareView
import com.vallenix.android.zebraenglish.episode.activity.PhonicReportActivity
import com.vallenix.android.zebraenglish.episode.ui.ReportWordCard
import com.vallenix.android.zebraenglish.util.logCarpEvent
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dormera.music.performer.recognize.processor.VirtualRecognizeProcessor
import zcomment.WritingCommentFragment
import zcomment.view.WritingVoiceCommentView
import galrinia.chn.mindmap.LeftItemView
import galrinia.chn.mindmap.RightItemView
import galrinia.chn.mindmap.rfct.MindMapGroupViewNew

class RunnableDispatcher2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The bitmap uses the view's measured size, so the view must already be measured;
                // a zero width or height makes createBitmap throw.
                val shareView = target as CurryCapsuleShareView
                @Suppress("UNCHECKED_CAST")
                val onRendered = argument as (Bitmap) -> Unit

                val bitmap = Bitmap.createBitmap(
                    shareView.measuredWidth,
                    shareView.measuredHeight,
                    Bitmap.Config.ARGB_4444
                )
                val canvas = Canvas(bitmap)

                // Laying the view out at the origin with its measured size gives it bounds, so
                // draw paints the whole view into the bitmap.
                shareView.layout(
                    0,
                    0,
                    shareView.measuredWidth,
                    shareView.measuredHeight
                )
                shareView.draw(canvas)
                onRendered.invoke(bitmap)
            }
            1 -> {
                val fragment = target as EvaluateFragment

                // Walks from the view to its parent, the CoordinatorLayout params and then the
                // behavior; any missing or mismatched link gives null, and the sheet steps are
                // skipped.
                val fragmentView = fragment.view
                val parent = if (fragmentView != null) fragmentView.parent else null
                val parentView = if (parent is View) parent else null
                val layoutParams = if (parentView != null) parentView.layoutParams else null
                val params = if (layoutParams is CoordinatorLayout.LayoutParams) layoutParams else null
                val behavior = if (params != null) params.behavior else null
                val sheetBehavior = if (behavior is BottomSheetBehavior<*>) behavior else null

                // The collapsed sheet is made as tall as the measured content.
                if (sheetBehavior != null) sheetBehavior.setPeekHeight(
                    fragment.getContentView().measuredHeight
                )

                if (sheetBehavior != null) sheetBehavior.setBottomSheetCallback(
                    EvaluateFragment.SheetCallback(sheetBehavior)
                )

                val dialog = argument as BottomSheetDialog?
                val delegate = if (dialog != null) dialog.delegate else null
                // This R is the Material library's, and touch_outside is the dialog's area beyond
                // the sheet.
                val touchOutside = if (delegate != null) delegate.findViewById<View>(
                    R.id.touch_outside
                ) else null

                // Replacing its touch listener changes how taps outside the sheet are handled.
                if (touchOutside != null) touchOutside.setOnTouchListener(
                    OutsideTouchListener()
                )
            }
            2 -> {
                val downloadResult = target as DownloadResult
                val fragment = argument as LivePlaybackFragment

                // An empty failures list counts as success, and only then is srtDownEnd recorded;
                // commit runs in both cases.
                if (downloadResult.failures.isEmpty()) {
                    logCarpEvent(
                        "TVPlayBack/Download/Success",
                        AppGlobals.defaultParams
                    )

                    val timing = PlaybackTiming.current
                    timing.params.put("srtDownEnd", timing.duration().toString())
                } else {
                    logCarpEvent(
                        "TVPlayBack/Download/Fail",
                        AppGlobals.defaultParams
                    )
                }

                fragment.onDownloadFinished()

                PlaybackTiming.current.commit()

                // Resources are prepared and the loading event is logged only when the fragment
                // has a room.
                val room: Room? = fragment.room
                if (room != null) {
                    val helper = fragment.resourceHelper
                    if (helper != null) helper.prepare(
                        room
                    )

                    if (fragment.resourceHelper != null) LiveResourceHelper.logEvent(
                        fragment.room,
                        "/event/LivePlayback/loading"
                    )
                }
            }
            3 -> {
                val rightIndexes = target as ArrayList<*>
                val groupView = argument as MindMapGroupViewNew

                // Each entry maps the blank at that position to a right item index, -1 meaning unmatched
                rightIndexes.forEachIndexed { index, value ->
                    val rightIndex = (value as Number).toInt()
                    // For example, [2, -1, 0] connects blank 0 to right item 2 and blank 2 to
                    // right item 0, and skips blank 1; an index out of range gives a null view.
                    if (rightIndex != -1) {
                        val leftGroupView = groupView.leftGroupView
                        val blankViewList = if (leftGroupView != null) leftGroupView.blankViewList else null
                        val leftView: LeftItemView? = if (blankViewList != null) blankViewList.getOrNull(
                            index
                        ) else null

                        val rightView = groupView.rightItemViews.getOrNull(rightIndex) as RightItemView?

                        groupView.connectItems(leftView, rightView, false, false, null)
                    }
                }
            }
            4 -> {
                val activity = target as PhonicReportActivity
                val cards = argument as ArrayList<*>

                val height = activity.headerImage.height

                // Card height is 65% of the header image height, and the width keeps a 15:17
                // ratio; integer division truncates each step.
                val cardHeight = height * 65 / 100
                val cardWidth = cardHeight * 15 / 17
                val sidePadding = 110 - cardWidth / 2
                // The 140 is the two 70-wide gaps between three cards, so the row is centered.
                // With header height 340 and container width 1000: cardHeight 221, cardWidth 195,
                // sidePadding 13, startOffset (1000-26-585-140)/2 = 124, so the card lefts are
                // 137, 402 and 667.
                val startOffset = (activity.cardContainer.width - sidePadding * 2 - cardWidth * 3 - 140) / 2
                val topOffsets = intArrayOf(0, 17, 8)
                val rotations = intArrayOf(-10, 5, 12)
                // Lay the three word cards out side by side, each with its own vertical offset and tilt
                var index = 0
                while (index < 3) {
                    // Exactly three cards are read, so cards must hold at least three
                    // ReportWordCard entries.
                    val card = cards[index] as ReportWordCard
                    // Tops sit two thirds of the spare height down, for example (340-221)*2/3 =
                    // 79, and the per-card offsets give 79, 96 and 87.
                    val baseTop = (height - cardHeight) * 2 / 3

                    card.layoutAt(
                        cardWidth,
                        cardHeight,
                        (70 + cardWidth) * index + (startOffset + sidePadding),
                        topOffsets[index] + baseTop
                    )
                    card.cardView.rotation = rotations[index].toFloat()

                    index++
                }
            }
            5 -> {
                val fragment = target as WritingCommentFragment

                fragment.loadingState.value = false

                val width = fragment.binding.container.width

                // Root 1000 and helper 100 give 828; a close-button margin of 20 and height of 48
                // then leave a maxHeight of 760.
                val availableHeight = fragment.binding.root.height * 0.928 - fragment.binding.measureHelper.height
                val closeParams = fragment.binding.closeBtn.layoutParams as ViewGroup.MarginLayoutParams
                val maxHeight = availableHeight - closeParams.topMargin - fragment.binding.closeBtn.height

                val voiceCommentView: WritingVoiceCommentView = fragment.binding.voiceCommentView
                val params = fragment.binding.voiceCommentView.layoutParams as ViewGroup.MarginLayoutParams
                // The voice bar may span the container width less the comment view's left and
                // right margins.
                voiceCommentView.setMaxVoiceBarWidth(width - (params.leftMargin + params.rightMargin))

                val provider = fragment.voiceDataProvider
                if (provider != null) {
                    val voiceData = provider.getVoiceData()
                    if (voiceData != null) fragment.binding.voiceCommentView.bindVoice(
                        voiceData.voiceUrl,
                        voiceData.voiceDuration
                    )
                }

                val context: Context? = fragment.context
                // With no global image loader, the task throws instead of building the request.
                if (AppGlobals.imageLoader == null) {
                    throw ExceptionFactory.create(
                        "ZbImageLoader",
                        "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization"
                    )
                }

                val builder = ImageRequest.Builder<Any>()
                builder.skipMemoryCache = false
                builder.defaultView = -1
                builder.toLocalUrl = false
                builder.autoSync = false
                builder.context = context
                builder.resourceClass = Bitmap::class.java
                val url = argument as String?
                builder.reuseKey = if (TextUtils.isEmpty(url)) "imageloader" else url
                builder.bitmapProcessorCallback(CommentBitmapCallback(maxHeight, width, fragment, url))
            }
            else -> {
                // Any kind outside 0 to 5 hands target to the recognize processor passed as the
                // argument.
                VirtualRecognizeProcessor.runStartTask(
                    target,
                    argument as VirtualRecognizeProcessor
                )
            }
        }
    }
}
