package com.vallenix.android.zebraenglish.episode.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** The stars an answer earned, blinking over the quiz page (argument `BlinkDialog.stars`). */
open class BlinkDialog : DialogFragment() {
    val stars: Int
        get() = arguments?.getInt("BlinkDialog.stars", 0) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = "★".repeat(stars) }
}
