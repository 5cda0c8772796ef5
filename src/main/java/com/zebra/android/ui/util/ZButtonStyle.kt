package com.zebra.android.ui.util

/** The look of the app's buttons; SECOND is the secondary (outlined) button. */
enum class ZButtonStyle {
    SECOND
}
