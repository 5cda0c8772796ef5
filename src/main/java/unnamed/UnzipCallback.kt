package unnamed

/** Hears how an unzip ended: [onResult] with whether the folder is in place, [onFinish] after a failed check. */
interface UnzipCallback {
    fun onResult(success: Boolean)

    fun onFinish()
}
