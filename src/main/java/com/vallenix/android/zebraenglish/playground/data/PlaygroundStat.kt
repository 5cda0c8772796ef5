package com.vallenix.android.zebraenglish.playground.data

/** A playground activity's state as the AI talk reads it: its AI resource and what the device allows. */
data class PlaygroundStat(
    val aiResource: AiResource? = null,
) {
    /** Whether the device may run the AI talk, whether the normal effect is playing, and the prompt shown otherwise. */
    data class AiResource(
        val devicePermit: Boolean? = null,
        val normalEffectPlaying: Boolean? = null,
        val devicePrompt: DevicePrompt? = null,
    )

    data class DevicePrompt(
        val title: String? = null,
        val subDevicePrompts: List<SubDevicePrompt>? = null,
    )

    data class SubDevicePrompt(
        val subTitle: String? = null,
        val content: String? = null,
    )
}
