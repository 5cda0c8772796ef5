package com.vallenix.android.zebraenglish.predownloader.predownload

/** One resource the app config lists for pre-download: its url and its group (the kind of resource). */
data class PreDownloadUri(val url: String = "", val group: Int = 0)
