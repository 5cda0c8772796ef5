package com.zebra.android.common.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    /** Whether the user lets the app post notifications. */
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
