/*
 * Meant to be set as a dialog's show listener, it rechecks the switch config on every show, so a
 * config change applies to the next dialog shown. Whitelist entries are matched only against the
 * dialog's simple class name, so same-named classes in different packages are treated alike.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.zebra.android.lib.libCommon.LibCommonConfigManager;
import com.zebra.android.lib.libCommon.config.DialogEdgeToEdgeSwitchConfig;

/**
 * Dialog 显示时，除非在 API 35 及以上开关开启且 Dialog 类名在白名单中，
 * 否则将 Dialog Window 的 decorFitsSystemWindows 设置为 true，使内容不延伸到系统状态栏/导航栏后面。
 */
public final class DialogEdgeToEdgeListener implements DialogInterface.OnShowListener {

    public final Dialog dialog;

    public DialogEdgeToEdgeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        boolean isEnableEdgeToEdgeOrSkipAdaption = false;
        // Below API 35 the edge-to-edge path is never taken, whatever the config says.
        if (Build.VERSION.SDK_INT >= 35) {
            DialogEdgeToEdgeSwitchConfig dialogEdgeToEdgeSwitchConfig = LibCommonConfigManager.getConfig().getDialogEdgeToEdgeSwitchConfig();
            if (dialogEdgeToEdgeSwitchConfig.getEnabled() && dialogEdgeToEdgeSwitchConfig.getWhitelist().contains(dialog.getClass().getSimpleName())) {
                isEnableEdgeToEdgeOrSkipAdaption = true;
            }
        }
        if (!isEnableEdgeToEdgeOrSkipAdaption) {
            Window window = dialog.getWindow();
            // A dialog that has no window is left untouched.
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, true);
            }
        }
    }
}
