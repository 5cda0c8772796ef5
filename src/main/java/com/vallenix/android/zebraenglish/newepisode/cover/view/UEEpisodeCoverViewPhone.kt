/*
 * Lays out the phone cover and passes the screen's calls to its binding. Chapter listeners go to
 * the combined header-and-chapter list, download taps go to the download panel, and projection
 * taps go to the icon. bindViewObject copies each state into that list with the header as one
 * leading row. List positions are therefore chapter indexes plus HEADER_COUNT, and
 * refreshChapterItem subtracts that offset again.
 */
package com.vallenix.android.zebraenglish.newepisode.cover.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.vallenix.android.zebraenglish.databinding.UeEpisodeCoverPhoneBinding
import unnamed.ChapterViewHolder
import unnamed.DrawableResources2
import unnamed.EpisodeCoverInfo
import unnamed.EpisodeUiState
import unnamed.StatusBarUtils

/**
 * The phone form of the episode cover (the ue_episode_cover_phone layout): the title bar over one
 * list that holds the header row and then the chapters; the download panel and projection icon as
 * in the HD form.
 */
class UEEpisodeCoverViewPhone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseEpisodeCoverView<EpisodeCoverInfo, ChapterItem>(context, attrs, defStyleAttr) {

    val binding: UeEpisodeCoverPhoneBinding = UeEpisodeCoverPhoneBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        binding.statusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(context)
        // Back does nothing when the view's context is not an Activity.
        binding.titleBar.setOnBackClickListener { (context as? Activity)?.onBackPressed() }
        binding.downloadView.setBlurBackground(DrawableResources2.episode_bg_cover_blur_ue_hd)
    }

    override fun setChapterItemClickListener(itemClickListener: IChapterItemClickListener) {
        binding.headerAndChapterListView.setChapterItemClickListener(itemClickListener)
    }

    override fun setChapterItemExposeListener(itemExposeListener: (Int) -> Unit) {
        binding.headerAndChapterListView.setChapterItemExposeListener(itemExposeListener)
    }

    override fun setDownloadClickListener(onClick: () -> Unit) {
        binding.downloadView.setOnDownloadClick(onClick)
    }

    override fun setMirrorProjectClickListener(onClick: () -> Unit) {
        binding.projection.setOnClickListener { onClick() }
    }

    override fun bindViewObject(viewObject: EpisodeUiState<EpisodeCoverInfo, ChapterItem>) {
        binding.titleBar.setTitle(viewObject.header?.title)
        binding.headerAndChapterListView.apply {
            // The header is the list's first row.
            chapterListState = EpisodeUiState(HEADER_COUNT, viewObject.header, viewObject.chapters, viewObject.downloadState, viewObject.projection)
            // The whole list, header included, is redrawn on every bind.
            adapter?.notifyDataSetChanged()
        }
        // A null download state hides the panel and skips setState, so the panel keeps its last
        // state until it is shown again.
        binding.downloadView.isVisible = viewObject.downloadState != null
        viewObject.downloadState?.let { binding.downloadView.setState(it) }
        // When the state has no projection, the icon keeps its previous visibility and image.
        viewObject.projection?.let { projection ->
            binding.projection.isVisible = projection.visible
            binding.projection.setImageResource(projection.iconRes)
        }
    }

    /**
     * Chapter 0 sits at adapter position 1, behind the header. A holder that is off screen or not
     * a ChapterViewHolder is skipped, so only a card that is on screen refreshes.
     */
    override fun refreshChapterItem(position: Int) {
        (binding.headerAndChapterListView.findViewHolderForAdapterPosition(position + HEADER_COUNT) as? ChapterViewHolder)?.view?.expose()
    }

    override fun getWebAppPreloadContainer(): ViewGroup = binding.layoutWebappPreload

    override fun getProjectionView(): ImageView = binding.projection

    private companion object {
        /**
         * This value is both the list state's first argument and the offset added to chapter
         * indexes, so the two uses stay in step.
         */
        const val HEADER_COUNT = 1
    }
}
