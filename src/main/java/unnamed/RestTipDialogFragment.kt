package unnamed

/** The night rest tip dialog, the tree's [RestTipConfirmDialog] (its answer goes out under "KEY_REST_TIP_DIALOG_CLICK"). */
typealias RestTipDialogFragment = RestTipConfirmDialog
