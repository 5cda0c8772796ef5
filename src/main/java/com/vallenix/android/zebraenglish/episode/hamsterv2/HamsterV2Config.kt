/*
 * Reads the hamster v2 enable flag once on first access, defaulting to false.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import com.zebra.service.config.ConfigServiceApi

internal object HamsterV2Config {
    val enabled by lazy {
        ConfigServiceApi.getBoolean("english.word.hamster.v2.enable", false)
    }
}
