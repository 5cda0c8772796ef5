/*
 * Builds the notification prompt in code: a centred column of the prompt text and two buttons. The
 * first opens the system notification settings for this app and closes the prompt; the second
 * records the dismissal in EpisodeStore and then closes it.
 */
package com.vallenix.android.zebraenglish.episode.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore

/**
 * Asks to turn on the app's notifications: one button opens the app's notification settings, the
 * close button closes the prompt for good.
 */
class NotifySettingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(TextView(context).apply { text = "打开通知，及时收到学习提醒" })
            addView(Button(context).apply {
                text = "去开启"
                setOnClickListener {
                    // The settings screen reads EXTRA_APP_PACKAGE to know which app's notification
                    // settings to open, here this app's own package.
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    )
                    // Going to settings closes the prompt without marking it dismissed; only the
                    // close button records that.
                    dismissAllowingStateLoss()
                }
            })
            addView(Button(context).apply {
                text = "关闭"
                setOnClickListener {
                    // The dismissal is recorded first, so it is stored before the dialog goes
                    // away.
                    EpisodeStore.markPromptDismissed()
                    dismissAllowingStateLoss()
                }
            })
        }
    }
}
