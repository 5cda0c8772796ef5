package com.vallenix.android.zebraenglish.episode.data

import com.yuantiku.android.common.data.BaseData

/**
 * The result page of a chapter: its Lottie animation (downloaded from [lottieUrl]) and the images
 * of that animation that are swapped for the child's own pictures.
 */
class ResultPageConfig : BaseData() {
    var lottieUrl: String? = null
    var replaceImages: List<ReplaceImage?>? = null
}

/** One image of the result page's animation, by its asset name and size, to be swapped. */
class ReplaceImage : BaseData() {
    var imageName: String? = null
    var imageWidth: Int = 0
    var imageHeight: Int = 0
}
