package unnamed

/**
 * A leave confirmation on the confirm dialog base: it asks the uploading hint when its
 * [KEY_UPLOADING] argument is true, else the leave hint; its buttons go to [onPositiveClick] and
 * [onNegativeClick].
 */
abstract class LeaveHintDialogBase : PermissionDialogBase(), LeaveDialogContract {

    companion object {
        const val KEY_UPLOADING = "uploading"
    }

    override fun getMessage(): String? =
        if (arguments?.getBoolean(KEY_UPLOADING) == true) getUploadingHintText() else getLeaveHintText()

    open fun onPositiveClick() {}

    open fun onNegativeClick() {}

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        onPositiveClick()
    }

    override fun onCancel() {
        super.onCancel()
        onNegativeClick()
    }
}
