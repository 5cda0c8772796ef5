package com.vallenix.android.zebraenglish.util.image

import android.widget.ImageView
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/**
 * Shows the picture of [url] in the view: [placeholder] (a colour resource, 0 for none) while it
 * loads and when it fails, cut to a circle or changed by [transform].
 */
fun ImageView.displayImage(url: String?, placeholder: Int = 0, isCircle: Boolean = false, transform: Transformation? = null) {
    val transformations = listOfNotNull(if (isCircle) CircleCropTransformation() else null, transform)
    ImageLoader.display(this, url, placeholder, transformations)
}
