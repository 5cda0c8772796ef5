package com.zebra.android.lib.zebraUi

import androidx.fragment.app.DialogFragment
import unnamed.VerifyParentDialog

/** The shared UI pieces that modules take from one place, such as the parent check dialog. */
class ZebraUiConfigManager private constructor() {

    /** A new parent check dialog each time. */
    fun getVerifyParentDialog(): DialogFragment = VerifyParentDialog()

    companion object {
        private val instance = ZebraUiConfigManager()

        @JvmStatic
        fun getInstance(): ZebraUiConfigManager = instance
    }
}
