package com.vallenix.android.zebraenglish.dialog.util

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

object DialogUtils {

    /**
     * Shows a new dialog of clazz under tag, with argsBundle as its arguments (plus "isBottom").
     * The dialog reports its result with setFragmentResult(tag, bundle); dialogCallback gets it
     * while context (the fragment or activity that asked) is alive. Returns null, showing
     * nothing, when the fragment manager has already saved its state or is destroyed.
     */
    @JvmStatic
    fun <T : DialogFragment> showDialog(
        fragmentManager: FragmentManager,
        clazz: Class<T>,
        context: LifecycleOwner,
        tag: String,
        isBottom: Boolean,
        argsBundle: Bundle?,
        dialogCallback: ((String, Bundle) -> Unit)?,
    ): T? {
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return null
        val dialog = clazz.getDeclaredConstructor().newInstance()
        dialog.arguments = (argsBundle ?: Bundle()).apply { putBoolean("isBottom", isBottom) }
        if (dialogCallback != null) {
            fragmentManager.setFragmentResultListener(tag, context) { key, result -> dialogCallback(key, result) }
        }
        dialog.show(fragmentManager, tag)
        return dialog
    }
}
