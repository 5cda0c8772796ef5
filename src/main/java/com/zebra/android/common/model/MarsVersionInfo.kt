package com.zebra.android.common.model

import com.yuantiku.android.common.data.BaseData
import unnamed.VersionInfo

/** The version info the Mars config service gives: the app's current version. */
data class MarsVersionInfo(
    val currentVersion: VersionInfo? = null
) : BaseData()
