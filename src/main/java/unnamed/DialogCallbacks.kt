package unnamed

/** A common dialog's two callbacks, as settable properties: the positive button and cancel. */
interface DialogCallbacks {
    var onPositiveButtonClickListener: (() -> Unit)?

    var onCancelListener: (() -> Unit)?
}
