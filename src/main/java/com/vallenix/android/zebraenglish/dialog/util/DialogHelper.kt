package com.vallenix.android.zebraenglish.dialog.util

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows dialog fragments on a fragment manager. */
object DialogHelper {
    /**
     * A new [clazz] dialog with [args], shown under [tag] (its class name when null) for [target];
     * null when the manager's state is saved and [allowStateLoss] is false, or the dialog cannot be
     * made. [requestCode] goes with the target.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun <T : DialogFragment> show(
        fragmentManager: FragmentManager,
        clazz: Class<T>,
        target: Fragment?,
        tag: String?,
        allowStateLoss: Boolean,
        args: Bundle?,
        requestCode: Int?
    ): T? {
        if (fragmentManager.isStateSaved && !allowStateLoss) return null
        val dialog = runCatching { clazz.newInstance() }.getOrNull() ?: return null
        dialog.arguments = args
        if (target != null && target.parentFragmentManager === fragmentManager) {
            dialog.setTargetFragment(target, requestCode ?: 0)
        }
        val transaction = fragmentManager.beginTransaction().add(dialog, tag ?: clazz.name)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
        return dialog
    }
}
