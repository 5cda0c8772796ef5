/*
 * Builds the certificate view in code: a centred column with a title that names the class by the
 * mission id from the fragment's arguments, and a close button that dismisses the dialog.
 */
package com.vallenix.android.zebraenglish.episode.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** The certificate of a finished trial class, shown over home once the class is done. */
class CertificateDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = arguments
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(TextView(context).apply {
                // With no arguments bundle or no mission id in it, the title shows lesson 0, since
                // getInt defaults to 0 and the elvis covers a null bundle.
                text = "体验课结业证书 · 第${args?.getInt(ARG_MISSION_ID) ?: 0}课"
            })
            addView(Button(context).apply {
                text = "关闭"
                // dismissAllowingStateLoss lets the button close the dialog even after the host
                // has saved its state.
                setOnClickListener { dismissAllowingStateLoss() }
            })
        }
    }

    companion object {
        const val ARG_MISSION_ID = "mission_id"
        const val ARG_EPISODE_ID = "episode_id"
    }
}
