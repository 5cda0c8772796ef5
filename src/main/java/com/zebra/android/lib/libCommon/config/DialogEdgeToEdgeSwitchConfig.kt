package com.zebra.android.lib.libCommon.config

/**
 * Which dialogs stay edge to edge on Android 15+: none unless enabled, then those whose dialog
 * class simple name is in [whitelist].
 */
data class DialogEdgeToEdgeSwitchConfig(
    val enabled: Boolean = false,
    val whitelist: List<String> = emptyList(),
)
