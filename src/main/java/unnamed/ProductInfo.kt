package unnamed

import com.yuantiku.android.common.data.BaseData

/** One product of the version list: its id and the version published as stable for it. */
data class ProductInfo(
    val productId: Int? = null,
    val stableVersion: VersionInfo? = null
) : BaseData()
