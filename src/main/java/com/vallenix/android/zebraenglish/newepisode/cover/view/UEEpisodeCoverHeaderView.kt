/*
 * Fills the episode cover header from an EpisodeCoverInfo: time text, title, cover image and
 * difficulty badge. Child views are looked up lazily by id, so a header layout must already be
 * inflated into this view before bind runs. When the layout has a title container, bind also
 * switches the title between two modes: a fixed-size title that can grow for long titles, and an
 * auto-shrinking title of fixed height otherwise.
 */
package com.vallenix.android.zebraenglish.newepisode.cover.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.zebra.android.ui.difficulty.DifficultyBadgeView
import com.zebra.android.ui.lexile.LexileLabelFrom
import com.zebra.android.ui.lexile.LexileLabelInfo
import unnamed.EpisodeCoverInfo
import unnamed.ResourceIds4
import unnamed.dp

class UEEpisodeCoverHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : YtkFrameLayout(context, attrs, defStyleAttr) {

    /**
     * requireViewById throws if the id is absent, so the first access must come after the header
     * layout is inflated.
     */
    private val timeTextview: TextView by lazy {
        requireViewById<TextView>(ResourceIds4.time_textview)
    }
    private val titleTextView: TextView by lazy {
        requireViewById<TextView>(ResourceIds4.title_textview)
    }
    private val coverImageView: ImageView by lazy {
        requireViewById<ImageView>(ResourceIds4.cover_image)
    }
    private val difficultyBadgeView: DifficultyBadgeView by lazy {
        requireViewById<DifficultyBadgeView>(ResourceIds4.difficulty_badge)
    }

    fun bind(episodeInfo: EpisodeCoverInfo?) {
        // A null info only clears the badge, and the text and image keep whatever the previous
        // bind set.
        if (episodeInfo == null) {
            difficultyBadgeView.setDifficultyInfo(null, null)
            return
        }
        // 是否长标题
        findViewById<ViewGroup>(ResourceIds4.ue_hd_title_container)?.also { container ->
            titleTextView.maxLines = 3
            titleTextView.ellipsize = TextUtils.TruncateAt.END
            // Long titles keep a fixed size of 24dip and may grow vertically, while the container
            // wraps its content with a 130dp minimum and 16dp of vertical padding.
            val needResize = episodeInfo.isLongTitle
            if (needResize) {
                // 显示完整标题
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    titleTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                )
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                titleTextView.maxHeight = Int.MAX_VALUE
                titleTextView.maxLines = 3
            } else {
                // 限制 3 行，文字缩放
                titleTextView.maxHeight = 68.dp
                // Short titles are capped at 68dp and shrink uniformly from 24dip down to 6dip in
                // steps of 2 until they fit, inside a container fixed at 130dp with no padding.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    titleTextView,
                    6,
                    24,
                    2,
                    TypedValue.COMPLEX_UNIT_DIP,
                )
            }
            container.minimumHeight = if (needResize) 130.dp else 0
            val padding = if (needResize) 16.dp else 0
            container.setPadding(0, padding, 0, padding)
            val containerLayout = container.layoutParams
            containerLayout.height = if (needResize) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                130.dp
            }
            // Reassigning the layout params makes the new height take effect on the next layout
            // pass.
            container.layoutParams = containerLayout
        }
        timeTextview.text = episodeInfo.timeText
        titleTextView.text = episodeInfo.title
        coverImageView.loadImage(episodeInfo.coverUrl, placeholder = episodeInfo.coverPlaceholder)
        // Each source label may be null on its own, and the lexile label is tagged as coming from
        // the episode cover.
        difficultyBadgeView.setDifficultyInfo(
            episodeInfo.lexileInfo?.run {
                LexileLabelInfo(
                    value,
                    introduction,
                    difficultyToAgeImage,
                    LexileLabelFrom.EPISODE_COVER,
                )
            },
            episodeInfo.clozeDifficultyInfo?.run {
                DifficultyBadgeView.ClozeDifficultyLabelInfo(
                    value,
                    introduction,
                    difficultyToAgeImage,
                )
            },
        )
    }
}
