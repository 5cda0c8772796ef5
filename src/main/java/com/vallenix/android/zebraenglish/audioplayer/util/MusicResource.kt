package com.vallenix.android.zebraenglish.audioplayer.util

/** One track for a music player: a local path or a URL. */
data class MusicResource(val url: String)
