package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import unnamed.PermissionDialogBase

/**
 * The app's common dialog on the confirm dialog base: the subclass names its two buttons, hears
 * them in [onPositiveClick] and [onCancelClick], and adjusts its own content view once the dialog
 * shows ([onDialogShown]).
 */
abstract class BaseCommonDialog : PermissionDialogBase() {

    open fun getPositiveButtonText(): String? = null

    open fun getNegativeButtonText(): String? = null

    override fun getOkText(): String? = getPositiveButtonText() ?: super.getOkText()

    override fun getCancelText(): String? = getNegativeButtonText() ?: super.getCancelText()

    open fun onPositiveClick() {}

    open fun onCancelClick() {}

    open fun onDialogShown(dialog: Dialog) {}

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        onPositiveClick()
    }

    override fun onCancel() {
        super.onCancel()
        onCancelClick()
    }

    override fun setupDialogViews(dialog: Dialog) {
        dialog.setOnShowListener { onDialogShown(dialog) }
    }
}
