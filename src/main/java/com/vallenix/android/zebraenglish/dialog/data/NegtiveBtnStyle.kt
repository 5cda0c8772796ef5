package com.vallenix.android.zebraenglish.dialog.data

/** Where a dialog's negative button sits. */
enum class NegtiveBtnStyle {
    AT_POSITIVE_BOTTOM,
    BELOW_DIALOG,
}
