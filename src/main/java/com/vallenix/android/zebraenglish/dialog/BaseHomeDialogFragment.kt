package com.vallenix.android.zebraenglish.dialog

import unnamed.BaseDialogFragment

/** Base of the dialogs shown over home and the start pages. */
abstract class BaseHomeDialogFragment : BaseDialogFragment()
