package com.vallenix.android.zebraenglish.lesson.data

/** A mission played as a web page (the AI talk cards open [h5Url]). */
open class H5Mission : Mission() {
    var h5Url: String? = null
}
