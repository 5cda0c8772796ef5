/*
 * Supplies the delayed-show-video transition config on each call by reading the config switch and
 * logging the result.
 */
package com.zebra.android.ai.oral.recordreplay

import com.zebra.service.config.ConfigServiceApi
import unnamed.ApkSignatureLogger
import unnamed.MapUtils

/**
 * delayShowVideoConfig 配置提供者
 *
 * Reads the `AIOral.record.delayShowVideoConfig` switch, falling back to the default config.
 */
internal object DelayShowVideoConfigProvider : () -> RecordDelayShowVideoTransitionConfig {
    override fun invoke(): RecordDelayShowVideoTransitionConfig {
        // A default instance is passed to the lookup, and a null result falls back to a new
        // default, so the caller never gets null.
        val config = ConfigServiceApi.switchManager.getConfig(
            RecordDelayShowVideoTransitionConfig::class.java,
            RecordDelayShowVideoTransitionConfig(),
            "AIOral.record.delayShowVideoConfig",
        ) ?: RecordDelayShowVideoTransitionConfig()
        ApkSignatureLogger.log("delayShowVideoConfig", MapUtils.mapOf("result" to config))
        return config
    }
}
