/*
 * Dismisses the upgrade config's download progress dialog, passing true, when one exists; with no
 * dialog it does nothing.
 */
package unnamed;

import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager;

public final class DismissDownloadProgressTask
implements Runnable {
    @Override
    public final void run() {
        DownloadProgressDialog downloadAppProgressDialog = ZebraUpgradeConfigManager.getConfig().getDownloadAppProgressDialog();
        if (downloadAppProgressDialog == null) return;
        downloadAppProgressDialog.dismiss(true);
    }
}
