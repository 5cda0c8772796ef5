package com.zebra.android.common.model

import com.yuantiku.android.common.data.BaseData

/** The version note the home data carries: [minVersion] is the lowest app version it supports. */
data class VersionInfo(
    val minVersion: String? = null,
) : BaseData()
