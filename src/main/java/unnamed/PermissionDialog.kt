package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Tells the user that a permission the system no longer asks for is needed ("permission.alert.msg")
 * and, on ok, opens the app's system settings page to grant it; [onCancel] hears a cancel.
 */
class PermissionDialog : PermissionDialogBase() {
    var onCancel: (() -> Unit)? = null

    override fun getMessage(): String? = arguments?.getString("permission.alert.msg")

    override fun onConfirmed() {
        super.onConfirmed()
        val context = context ?: return
        runCatching {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCancel() {
        super.onCancel()
        onCancel?.invoke()
    }
}
