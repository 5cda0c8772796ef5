/*
 * Decides once, lazily, whether to show video: true for VIP users or non-debug builds.
 */
package com.vallenix.android.encyclopedia.episode

object HDHomeVideoHelper {
    @JvmField
    val showVideoLazy = lazy {
        /**
         * 成功加载是否播放视频
         */
        @Suppress("KotlinConstantConditions")
        fun isLoadSuccessPlay() = BuildConfig.DEBUG

        isVip() || !isLoadSuccessPlay()
    }
}
