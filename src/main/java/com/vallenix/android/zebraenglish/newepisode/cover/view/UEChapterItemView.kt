package com.vallenix.android.zebraenglish.newepisode.cover.view

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.vallenix.android.zebraenglish.databinding.ViewChapterItemBinding
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import com.vallenix.android.zebraenglish.util.image.loadImage
import unnamed.DrawableResources2

/**
 * A chapter card of the episode cover (the view_chapter_item layout): the chapter's icon and list
 * name, a tick once it is finished and a lock while it is locked.
 */
open class UEChapterItemView(context: Context) : YtkFrameLayout(context) {

    private val binding = ViewChapterItemBinding.inflate(LayoutInflater.from(context), this)
    private var item: ChapterItem? = null

    fun bind(chapterItem: ChapterItem?) {
        item = chapterItem
        expose()
    }

    /** Shows the bound chapter's current state. */
    fun expose() {
        val chapterItem = item
        binding.titleText.text = chapterItem?.chapter?.let { it.chapterListName ?: it.name }
        binding.chapterImage.loadImage(
            chapterItem?.chapter?.iconUrl,
            placeholder = DrawableResources2.ue_chapter_item_default_icon
        )
        when (chapterItem?.status) {
            ChapterStatus.FINISH -> {
                binding.tickImage.setImageResource(DrawableResources2.ue_chapter_item_finish_icon)
                binding.tickImage.isVisible = true
            }
            ChapterStatus.LOCK -> {
                binding.tickImage.setImageResource(DrawableResources2.ue_chapter_item_lock_icon)
                binding.tickImage.isVisible = true
            }
            else -> binding.tickImage.isVisible = false
        }
    }
}
