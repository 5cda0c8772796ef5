package com.zebra.android.common.util

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for one runtime permission on behalf of an activity. A permission already held runs
 * onGranted at once; otherwise the system prompt is shown and its answer runs onGranted or the
 * denied handler.
 */
object PermissionRequestHelper {
    fun interface DeniedHandler {
        fun onDenied(activity: FragmentActivity, permission: String)
    }

    /** Logs the refusal; the caller's action does not run. */
    @JvmStatic
    val defaultPermissionHandler = DeniedHandler { _, permission -> Log.w("PermissionRequest", "denied: $permission") }

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permission: String, onGranted: () -> Unit, onDenied: DeniedHandler) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        val request = RequestFragment()
        request.permission = permission
        request.onResult = { granted -> if (granted) onGranted() else onDenied.onDenied(activity, permission) }
        activity.supportFragmentManager.beginTransaction().add(request, "permission:$permission").commitAllowingStateLoss()
    }

    /** Shows the system prompt once it is added and removes itself when answered. */
    class RequestFragment : Fragment() {
        var permission: String = ""
        var onResult: (Boolean) -> Unit = {}

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onResult(granted)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (permission.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permission)
            }
        }
    }
}
