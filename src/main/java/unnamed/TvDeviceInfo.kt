package unnamed

/**
 * A TV found for projection: the name the list shows and the address that marks the one in use.
 */
data class TvDeviceInfo(val name: String?, val ip: String?)
