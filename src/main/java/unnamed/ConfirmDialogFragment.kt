/*
 * Configures a permission-style confirmation dialog from its fragment arguments: the title,
 * message, message gravity, button texts and colors are read by key, with the base class or fixed
 * defaults used when a key is missing. The two click callbacks live in mutable fields that the
 * listener setters write and the getters return, and onConfirmed and onCancel run the base
 * behavior before invoking them. Every override is final, so subclasses cannot change these
 * lookups.
 */
package unnamed

import android.view.Gravity

open class ConfirmDialogFragment: PermissionDialogBase(), DialogListener {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        private const val KEY_MESSAGE_GRAVITY = "gravity"

        private const val KEY_CANCEL_BUTTON_TEXT = "cancel_text"
        private const val KEY_OK_BUTTON_TEXT = "ok_text"

        private const val KEY_CANCEL_BUTTON_COLOR = "cancel_color"
        private const val KEY_OK_BUTTON_COLOR = "ok_color"
    }

    var onPositiveClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    /**
     * The callback runs after the base confirmation handling, and only if one has been set.
     */
    final override fun onConfirmed() {
        super.onConfirmed()
        onPositiveClick?.invoke()
    }

    final override fun getMessage(): String? =
        arguments?.getString(KEY_MESSAGE)

    /**
     * Both a missing key and missing arguments give Gravity.CENTER.
     */
    final override fun getMessageGravity(): Int =
        arguments?.getInt(KEY_MESSAGE_GRAVITY, Gravity.CENTER) ?: Gravity.CENTER

    final override fun getOkText(): String? =
        arguments?.getString(KEY_OK_BUTTON_TEXT) ?: super.getOkText()

    final override fun getCancelText(): String? =
        arguments?.getString(KEY_CANCEL_BUTTON_TEXT) ?: super.getCancelText()

    final override fun getOkColor(): Int =
        this.argumentColor(CommonColors.global_zebra,KEY_OK_BUTTON_COLOR)

    final override fun getCancelColor(): Int =
        this.argumentColor(CommonColors.text_006,KEY_CANCEL_BUTTON_COLOR)

    final override fun getTitle2(): String? =
        arguments?.getString(KEY_TITLE)

    final override fun getOnCancelListener(): (() -> Unit)? {
        return onCancelClick
    }

    final override fun getDialogStyle(): Int {
        return CommonStyles.YtkAlertDialog_Theme_Dialog
    }

    final override fun getOnPositiveButtonClickListener(): (() -> Unit)? {
        return onPositiveClick
    }

    final override fun onCancel() {
        super.onCancel()
        onCancelClick?.invoke()
    }

    final override fun setOnCancelListener(onCancelListener: (() -> Unit)?) {
        onCancelClick = onCancelListener
    }

    final override fun setOnPositiveButtonClickListener(onOkButtonClickListener: (() -> Unit)?) {
        onPositiveClick = onOkButtonClickListener
    }
}
