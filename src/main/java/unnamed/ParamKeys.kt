package unnamed

/** Query parameter keys the app adds to H5 page URLs. */
object ParamKeys {
    /**
     * The flag a tablet page gets beside disableHdFeature and isFullScreen. Its text is not in the
     * tree; this port names it after the constant.
     */
    const val flagKey = "flagKey"
}
