package com.vallenix.android.zebraenglish.newepisode.cover.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.EpisodeUiState

/**
 * The episode cover's view, as its screen drives it: it shows an [EpisodeUiState] of header [I]
 * and chapters [C] and reports chapter taps and exposures, download and projection taps.
 */
abstract class BaseEpisodeCoverView<I, C> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun setChapterItemClickListener(itemClickListener: IChapterItemClickListener)

    abstract fun setChapterItemExposeListener(itemExposeListener: (Int) -> Unit)

    abstract fun setDownloadClickListener(onClick: () -> Unit)

    abstract fun setMirrorProjectClickListener(onClick: () -> Unit)

    abstract fun bindViewObject(viewObject: EpisodeUiState<I, C>)

    /** Shows the chapter at [position] again (its state may have changed). */
    abstract fun refreshChapterItem(position: Int)

    /** Where a web app chapter is preloaded. */
    abstract fun getWebAppPreloadContainer(): ViewGroup

    abstract fun getProjectionView(): ImageView
}
