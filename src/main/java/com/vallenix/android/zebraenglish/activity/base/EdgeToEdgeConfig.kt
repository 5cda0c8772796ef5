package com.vallenix.android.zebraenglish.activity.base

/**
 * How a page draws under the system bars: with a light (dark-icon) status bar or not, and which
 * bar insets are applied as padding to its content.
 */
data class EdgeToEdgeConfig(
    val lightStatusBar: Boolean = true,
    val applyStatusBarInsets: Boolean = true,
    val applyNavigationBarInsets: Boolean = true,
) {
    companion object {
        /** Content fits between the bars. */
        @JvmStatic
        fun defaultConfig(): EdgeToEdgeConfig = EdgeToEdgeConfig()

        /** Content is drawn under both bars. */
        @JvmStatic
        @JvmOverloads
        fun fullScreen(lightStatusBar: Boolean = true): EdgeToEdgeConfig =
            EdgeToEdgeConfig(lightStatusBar, applyStatusBarInsets = false, applyNavigationBarInsets = false)

        /** Full screen (drawn under both bars) or fitting between them. */
        @JvmStatic
        fun of(fullScreen: Boolean): EdgeToEdgeConfig = if (fullScreen) fullScreen() else defaultConfig()

        /** The home portal's pages: drawn under both bars, each page placing its own views clear of them. */
        @JvmStatic
        fun portal(): EdgeToEdgeConfig = fullScreen()
    }
}
