package unnamed

import android.content.Context

object PermissionUtils {
    /** Whether [context]'s app holds [permission]; false without a context. */
    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && PermissionChecker.hasPermissions(context, permission)
}
