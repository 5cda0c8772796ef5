package com.vallenix.android.zebraenglish.dialog.data

import java.io.Serializable

/** The picture of a picture alert dialog: a drawable of the app or a picture at a URL. */
sealed class ImgData : Serializable

data class DrawableImg(val resId: Int) : ImgData()

data class UrlImg(val url: String) : ImgData()
