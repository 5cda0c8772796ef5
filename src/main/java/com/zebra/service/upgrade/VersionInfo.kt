package com.zebra.service.upgrade

import com.google.gson.annotations.SerializedName

/** The version check's answer: the newest version, whether it is forced, and its change log. */
data class VersionInfo(
    @SerializedName("versionName") val versionName: String? = null,
    @SerializedName("versionCode") val versionCode: Int = 0,
    @SerializedName("forceUpgrade") val forceUpgrade: Boolean = false,
    @SerializedName("changeLog") val changeLog: String? = null,
    @SerializedName("downloadUrl") val downloadUrl: String? = null,
)
