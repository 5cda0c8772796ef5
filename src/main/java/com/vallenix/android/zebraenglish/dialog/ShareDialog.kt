package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.vallenix.zebraenglish.zebrashare.api.databinding.HdShareDialogBinding
import com.zebra.curry.resources.LangUtils
import unnamed.BaseDialogFragment
import unnamed.R

/**
 * The app's share panel at the bottom of the screen: its title and a cancel button that closes it.
 * A subclass labels the cancel button in [initCancelButton].
 */
open class ShareDialog : BaseDialogFragment() {

    lateinit var cancelText: TextView

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = HdShareDialogBinding.inflate(layoutInflater)
        cancelText = binding.textCancel
        cancelText.setOnClickListener { dismissAllowingStateLoss() }
        initCancelButton()
        return Dialog(requireContext(), getDialogStyle()).apply {
            setContentView(binding.root)
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    open fun initCancelButton() {
        cancelText.text = LangUtils.getString(R.string.zebra_common_cancel)
    }
}
