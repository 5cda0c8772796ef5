package unnamed

import com.yuantiku.android.common.data.BaseData

/** A published app version and where its package is downloaded. */
data class VersionInfo(
    val version: String? = null,
    val url: String? = null
) : BaseData()
