package com.vallenix.android.zebraenglish.newepisode.cover.view

/** A tap on the cover's chapter at [position] (the chapter's index in the episode). */
interface IChapterItemClickListener {
    fun onClick(position: Int)
}
