package unnamed

import com.zebra.android.common.model.MarsVersionInfo

/** What one version check found: the Mars version info, whether an update is there, and what went wrong. */
data class VersionCheckResult(
    val marsData: MarsVersionInfo? = null,
    val hasUpdate: Boolean = false,
    val isMarket: Boolean = false,
    val versionText: String? = null,
    val error: Throwable? = null,
    val remainUsable: Boolean = false
)
