package com.zebra.android.ui.loading.bean

/** The look of the loading view. */
enum class ZLoadingViewMode {
    GLOBAL_WHITE_TEXT,
    VIDEO,
}
