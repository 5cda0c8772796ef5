/*
 * Builds the HD episode cover screen from a header, a chapter list, a download control and a
 * projection button, all found by id in one inflated layout. init inflates that layout, then
 * inflates the HD header layout into the header and offsets it below the status and navigation
 * bars. bindViewObject pushes a whole EpisodeUiState into these children. The listener setters
 * forward callbacks to the chapter list, the download view and the projection button.
 */
package com.vallenix.android.zebraenglish.newepisode.cover.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.vallenix.android.zebraenglish.util.ui.setPaddingRelative
import unnamed.ChapterViewHolder
import unnamed.DimenResources
import unnamed.DrawableResources2
import unnamed.EpisodeCoverInfo
import unnamed.EpisodeUiState
import unnamed.LayoutIds3
import unnamed.ResourceIds4
import unnamed.StatusBarUtils
import unnamed.dp
import dravebex.download.EpisodeDownloadView

class UEEpisodeCoverViewHD @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseEpisodeCoverView<EpisodeCoverInfo, ChapterItem>(context, attrs, defStyleAttr) {

    /**
     * These lookups need the layout inflated in init, and touching them earlier throws.
     */
    private val headerView: UEEpisodeCoverHeaderView by lazy {
        requireViewById<UEEpisodeCoverHeaderView>(ResourceIds4.cover_header)
    }
    private val chapterListView: UEEpisodeCoverChapterListView by lazy {
        requireViewById<UEEpisodeCoverChapterListView>(ResourceIds4.list_view)
    }
    private val downloadView: EpisodeDownloadView by lazy {
        requireViewById<EpisodeDownloadView>(ResourceIds4.download_view)
    }
    private val _projectionView: ImageView by lazy {
        requireViewById<ImageView>(ResourceIds4.projection)
    }
    private val _webappPreloadView: FrameLayout by lazy {
        requireViewById<FrameLayout>(ResourceIds4.layout_webapp_preload)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // This inflate must come first, because reading headerView on the next line triggers its
        // lookup in the inflated layout.
        inflate(context, LayoutIds3.ue_episode_cover_hd, this)
        inflate(headerView.context, LayoutIds3.ue_episode_cover_header_hd, headerView)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        val navbarHeight = context.resources.getDimension(DimenResources.navibar_height).toInt()
        headerView.setPaddingRelative(
            t = (COVER_BASE_HEIGHT - statusBarHeight - navbarHeight).let {
                if (it < 0) 0 else it
            }
        )
        downloadView.setBlurBackground(DrawableResources2.episode_bg_cover_blur_ue_hd)
    }

    override fun setChapterItemClickListener(itemClickListener: IChapterItemClickListener) {
        chapterListView.setChapterItemClickListener(itemClickListener)
    }

    override fun setChapterItemExposeListener(itemExposeListener: (Int) -> Unit) {
        chapterListView.setChapterItemExposeListener(itemExposeListener)
    }

    override fun setDownloadClickListener(onClick: () -> Unit) {
        downloadView.setOnDownloadClick(onClick)
    }

    override fun setMirrorProjectClickListener(onClick: () -> Unit) {
        _projectionView.setOnClickListener { onClick() }
    }

    override fun bindViewObject(viewObject: EpisodeUiState<EpisodeCoverInfo, ChapterItem>) {
        headerView.bind(viewObject.header)
        chapterListView.apply {
            // The list receives only the chapters, and notifyDataSetChanged rebinds every visible
            // row.
            chapters = viewObject.chapters
            adapter?.notifyDataSetChanged()
        }
        // The download view is hidden when there is no download state, and a null projection
        // leaves the projection button unchanged.
        downloadView.isVisible = viewObject.downloadState != null
        viewObject.downloadState?.let { downloadState ->
            downloadView.setState(downloadState)
        }
        viewObject.projection?.let { projection ->
            _projectionView.isVisible = projection.visible
            _projectionView.setImageResource(projection.iconRes)
        }
    }

    /**
     * Only a holder that is currently attached at that adapter position and is a chapter holder
     * gets refreshed; otherwise nothing happens.
     */
    override fun refreshChapterItem(position: Int) {
        (chapterListView.findViewHolderForAdapterPosition(position) as? ChapterViewHolder)?.view?.expose()
    }

    override fun getWebAppPreloadContainer(): ViewGroup {
        return _webappPreloadView
    }

    override fun getProjectionView(): ImageView =
        _projectionView

    companion object {
        val COVER_BASE_HEIGHT = 76.dp
    }
}
