/*
 * Builds its views in code rather than from a layout and keeps no play state of its own: the
 * Callback set through setCommentCallback supplies RemarkData, which onViewCreated uses for the
 * picture and refreshStatus reads afresh each time to label the buttons. The buttons only forward
 * taps to the callback, and the owner pushes changes back through refreshStatus and
 * updateProgress. The callback has to be set before the view is created, or the popup shows no
 * picture and no labels. The remark itself travels as JSON in the arguments from newInstance.
 */
package com.vallenix.android.zebraenglish.exhibit.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import unnamed.JsonUtil
import unnamed.ColorIds

/**
 * The popup of a remark on a picture of the child's work: the picture (cropped, else the raw one),
 * a button for the remark's voice and one for the work's report audio, and the time played. A tap
 * outside the card closes it. What it shows and what the buttons do come from its [Callback].
 */
class RemarkPopupFragment : Fragment(), UnreadCommentPopup {

    /** What the popup shows: the remark, the pictures, the report audio and the two play states. */
    class RemarkData(
        val showRemark: ShowRemark,
        val cropImageUrl: String?,
        val rawImageUrl: String?,
        val reportAudioUrl: String?,
        /** The report audio: 1 idle, 2 paused, 3 playing, 4 downloading. */
        val commentStatus: Int,
        /** The remark's voice: 1 idle, 2 playing, 3 downloading, 4 paused, 5 failed. */
        val playingStatus: Int,
    )

    /**
     * Read at view creation and on every refreshStatus; returning null leaves the picture empty
     * and the labels as they are.
     */
    interface Callback {
        fun getShowRemarkAndPlayData(): RemarkData?

        /** The remark's voice button. */
        fun getShowRemarkAndPlayBtn()

        /** The report audio button. */
        fun getShowRemarkButtonAndPlayDot()

        fun onDismiss()
    }

    private var callback: Callback? = null
    private var pictureIv: ImageView? = null
    private var remarkBtn: TextView? = null
    private var reportBtn: TextView? = null
    private var progressTv: TextView? = null

    /** The remark this popup was made for. */
    val remark: ShowRemark?
        get() = arguments?.getString(ARG_REMARK)?.let { JsonUtil.fromJson(it, ShowRemark::class.java) }

    /**
     * Held only in this instance, not in the arguments, so a fragment the system recreates starts
     * without one.
     */
    override fun setCommentCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val density = resources.displayMetrics.density
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        // onDismiss returns Unit, so the elvis branch runs only when no callback is set: the
        // fragment then removes itself.
        root.setOnClickListener { callback?.onDismiss() ?: parentFragmentManager.beginTransaction().remove(this).commit() }
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.gravity = Gravity.CENTER_HORIZONTAL
        card.setBackgroundResource(ColorIds.white)
        // A clickable card takes taps itself, so only taps on the dimmed background reach the
        // root's dismiss listener.
        card.isClickable = true
        val padding = (16 * density).toInt()
        card.setPadding(padding, padding, padding, padding)
        val picture = ImageView(context)
        picture.scaleType = ImageView.ScaleType.FIT_CENTER
        // Sizes are in dp turned to pixels: at density 3 the picture is 840 by 600 px.
        card.addView(picture, LinearLayout.LayoutParams((280 * density).toInt(), (200 * density).toInt()))
        val remarkButton = button(card)
        remarkButton.setOnClickListener { callback?.getShowRemarkAndPlayBtn() }
        val reportButton = button(card)
        reportButton.setOnClickListener { callback?.getShowRemarkButtonAndPlayDot() }
        val progress = TextView(context)
        progress.setTextColor(Color.DKGRAY)
        card.addView(progress)
        root.addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        pictureIv = picture
        remarkBtn = remarkButton
        reportBtn = reportButton
        progressTv = progress
        return root
    }

    private fun button(card: LinearLayout): TextView {
        val button = TextView(card.context)
        button.setTextColor(Color.BLACK)
        button.textSize = 16f
        val padding = (8 * resources.displayMetrics.density).toInt()
        button.setPadding(padding, padding, padding, padding)
        card.addView(button)
        return button
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = callback?.getShowRemarkAndPlayData()
        // The cropped picture wins over the raw one; with no data both are null and only the
        // placeholder color shows.
        pictureIv?.let { ImageLoader.setImage(it, data?.cropImageUrl ?: data?.rawImageUrl, ColorIds.global_white) }
        refreshStatus()
    }

    override fun refreshStatus() {
        val data = callback?.getShowRemarkAndPlayData() ?: return
        // Paused (4) and failed (5) fall to the play label, as idle does.
        remarkBtn?.text = when (data.playingStatus) {
            2 -> "暂停点评"
            3 -> "点评加载中"
            else -> "播放点评"
        }
        // Hidden when the report audio URL is null or empty.
        reportBtn?.visibility = if (data.reportAudioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        reportBtn?.text = when (data.commentStatus) {
            3 -> "暂停作品"
            4 -> "作品加载中"
            else -> "播放作品"
        }
    }

    override fun updateProgress(progress: Int) {
        // Integer division drops the milliseconds: 75400 gives 75 s, shown as 01:15; minutes are
        // not wrapped into hours, so an hour reads 60:00.
        val seconds = progress / 1000
        progressTv?.text = "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view references go null with the view, so later refreshStatus or updateProgress
        // calls change nothing.
        pictureIv = null
        remarkBtn = null
        reportBtn = null
        progressTv = null
    }

    companion object {
        private const val ARG_REMARK = "remark"

        @JvmStatic
        fun newInstance(remark: ShowRemark): RemarkPopupFragment = RemarkPopupFragment().apply {
            arguments = Bundle().apply { putString(ARG_REMARK, remark.writeJson()) }
        }
    }
}
