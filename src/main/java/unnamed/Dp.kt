package unnamed

/** This many density-independent pixels in pixels on this device. */
val Int.dp: Int
    get() = DensityUtils.dp2px(this.toFloat())

/** This many density-independent pixels in pixels on this device. */
val Float.dp: Int
    get() = DensityUtils.dp2px(this)
