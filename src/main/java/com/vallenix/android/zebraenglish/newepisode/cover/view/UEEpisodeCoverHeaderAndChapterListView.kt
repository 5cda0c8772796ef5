/*
 * Shows an episode cover as one vertical list: header rows first, then one row per chapter, then a
 * blank footer row when SwitchConsts.chapterListFooterSwitch is on. The adapter reads
 * chapterListState on every count, type and bind call and maps each adapter position to a row
 * type. It subtracts the header count to turn positions into chapter indexes for binding, exposure
 * and click callbacks. Click and expose listeners live on the outer view and are read at call
 * time, so they can be set after the adapter is created.
 */
package com.vallenix.android.zebraenglish.newepisode.cover.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.util.ui.setPaddingRelative
import unnamed.ChapterItemClickCallback
import unnamed.ChapterViewHolder
import unnamed.EpisodeCoverInfo
import unnamed.EpisodeUiState
import unnamed.HeaderViewHolder
import unnamed.LayoutIds3
import unnamed.ScreenUtils
import unnamed.dp
import zcc.basesubject.SwitchConsts

class UEEpisodeCoverHeaderAndChapterListView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

    object Dimens {
        /**
         * Scales a design size by the ratio of screen width to DESIGN_WIDTH; if the screen width
         * is twice DESIGN_WIDTH, an input of 20.dp comes back as twice 20.dp.
         */
        fun toScaledPx(dp: Int): Int =
            (ScreenUtils.getScreenWidth("") / DESIGN_WIDTH * dp).toInt()
    }

    inner class ChapterAdapter : Adapter<ViewHolder>() {

        /**
         * One shared instance serves every chapter holder, since it only translates the clicked
         * position into a chapter index.
         */
        val clickListener = ChapterClickListener(this@UEEpisodeCoverHeaderAndChapterListView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder = when (viewType) {
                TYPE_HEADER                    -> {
                    val headerView = UEEpisodeCoverHeaderView(context)
                    // The header height scales MIN_ITEM_HEIGHT by the ratio of screen height to
                    // DESIGN_HEIGHT, so taller screens get a taller header.
                    headerView.layoutParams = MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (ScreenUtils.getScreenHeight("") / DESIGN_HEIGHT * MIN_ITEM_HEIGHT).toInt()
                    )
                    headerView.setPaddingRelative(
                        r = Dimens.toScaledPx(20.dp),
                        b = Dimens.toScaledPx(15.dp),
                    )
                    // Inflates the phone header layout into the header view so that its lazy child
                    // lookups can find their views before the first bind.
                    inflate(
                        headerView.context,
                        LayoutIds3.ue_episode_cover_header_phone,
                        headerView,
                    )
                    HeaderViewHolder(headerView)
                }

                TYPE_ITEM                      -> {
                    val view = createChapterItemView()
                    ChapterViewHolder(view, clickListener)
                }

                TYPE_ITEM_AFTER_CLASS_PREVIEW -> {
                    val view = AfterClassUEChapterItemView(context)
                    view.setPaddingRelative(
                        r = Dimens.toScaledPx(12.dp),
                        b = Dimens.toScaledPx(20.dp),
                    )
                    ChapterViewHolder(view, clickListener)
                }

                TYPE_EMPTY                     -> {
                    // A blank row 60dp high that only adds space at the end of the list;
                    // onBindViewHolder never binds it.
                    val view = View(context)
                    view.setLayoutParams(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            60.dp,
                        )
                    )
                    EmptyViewHolder(view)
                }

                else                           -> {
                    val view = createChapterItemView()
                    ChapterViewHolder(view, clickListener)
                }
            }
            return holder
        }

        private fun createChapterItemView(): UEChapterItemView {
            val chapterView = UEChapterItemView(context)
            chapterView.setPaddingRelative(
                r = Dimens.toScaledPx(20f.dp),
                b = Dimens.toScaledPx(20f.dp),
            )
            return chapterView
        }

        override fun getItemViewType(position: Int): Int =
            when {
                // Order matters here: header positions are checked before the footer and chapter
                // types. With one header, three chapters and the footer switch on, position 0 is
                // the header, positions 1 to 3 are chapters and position 4 is the footer.
                position < chapterListState.headerCount() -> TYPE_HEADER
                SwitchConsts.chapterListFooterSwitch.value && position == itemCount - 1 -> TYPE_EMPTY
                // getOrNull keeps an out-of-range chapter index from throwing, and such a position
                // falls through to TYPE_ITEM.
                chapterListState.chapters.getOrNull(position - chapterListState.headerCount())?.viewType == ChapterItemViewType.UE_AFTER_CLASS ->
                    TYPE_ITEM_AFTER_CLASS_PREVIEW

                else                                      -> TYPE_ITEM
            }

        override fun getItemCount(): Int =
            if (SwitchConsts.chapterListFooterSwitch.value) {
                chapterListState.headerCount() + chapterListState.chapters.size + 1
            } else {
                chapterListState.headerCount() + chapterListState.chapters.size
            }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (holder) {
                is HeaderViewHolder -> holder.view.bind(chapterListState.header)
                is ChapterViewHolder -> {
                    // Exposure is reported every time a chapter row is bound, which includes
                    // rebinding after scrolling, and it uses the chapter index rather than the
                    // adapter position.
                    itemExposeListener?.invoke(position - chapterListState.headerCount())
                    holder.view.bind(
                        chapterListState.chapters.getOrNull(
                            position - chapterListState.headerCount()
                        )
                    )
                }
            }
        }
    }

    class EmptyViewHolder(view: View) : ViewHolder(view)

    class ChapterClickListener(
        private val view: UEEpisodeCoverHeaderAndChapterListView,
    ) : ChapterItemClickCallback {
        override fun onClick(position: Int) {
            // Converts the adapter position to a chapter index the same way binding does; nothing
            // happens when no listener is set.
            view.itemClickListener?.onClick(position - view.chapterListState.headerCount())
        }
    }

    /**
     * Replacing this does not refresh any rows by itself, so callers must notify the adapter
     * afterwards.
     */
    var chapterListState: EpisodeUiState<EpisodeCoverInfo, ChapterItem> = EpisodeUiState(0)
    private var itemClickListener: IChapterItemClickListener? = null
    private var itemExposeListener: ((Int) -> Unit)? = null

    init {
        overScrollMode = OVER_SCROLL_NEVER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        layoutManager = LinearLayoutManager(context)
        adapter = ChapterAdapter()
    }

    fun setChapterItemClickListener(itemClickListener: IChapterItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setChapterItemExposeListener(itemExposeListener: (Int) -> Unit) {
        this.itemExposeListener = itemExposeListener
    }

    companion object {

        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_ITEM_AFTER_CLASS_PREVIEW = 3
        private const val TYPE_EMPTY = 100

        val MIN_ITEM_HEIGHT = 168.dp

        /**
         * 设计师基准宽度，用于缩放
         */
        val DESIGN_WIDTH = 375.dp.toFloat()

        /**
         * 设计师基准高度，用于缩放
         */
        val DESIGN_HEIGHT = 812.dp.toFloat()
    }
}
