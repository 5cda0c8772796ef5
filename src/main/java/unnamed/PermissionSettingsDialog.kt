/*
 * Tip dialog whose positive action opens this app's permission settings. It uses the MIUI
 * permission editor on MIUI V8 and the standard application details page elsewhere.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils

class PermissionSettingsDialog : TipDialogBase() {

    override fun getTipText() = LangUtils.getString(R.string.webapp_contacts_tip)

    override fun getPositiveText() = getString(R.string.zebra_common_goto_settings)

    override fun getNegativeText() = getString(R.string.zebra_common_cancel)

    override fun openPermissionSettings() {
        super.openPermissionSettings()
        val intent: Intent
        // Both checks must hold; any other MIUI version takes the generic settings intent.
        if (RomUtils.isRom("MIUI") && "V8" == RomUtils.getVersion()) {
            intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", context?.packageName)
        } else {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:${context?.packageName}")
        }

        // If starting the activity throws, the tip text is shown as a toast instead.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ZToast.show(getTipText())
        }
        // Logged whether or not the settings screen opened.
        mContextDelegate.logEvent("permission.setting", null)
    }
}
