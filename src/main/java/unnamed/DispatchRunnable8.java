/*
 * Runnable that picks one of two actions by kind. Kind 0 updates a sale shelf for a view, and any
 * other kind calls WDirectClientManager.a with a peer device.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pDevice;

import com.vallenix.zebra.live.module.large.sale.view.RealSaleView;
import com.vallenix.zebra.live.module.large.sale.view.RealSaleView$shelf$1;
import com.hpplay.component.wifidirect.WDirectClientManager;

public final class DispatchRunnable8
implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * target and argument are only cast in run, so their runtime types must match the branch
     * chosen by kind, or run throws ClassCastException.
     */
    public DispatchRunnable8(Object object, Object object2, int n) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                WDirectClientManager.a((WDirectClientManager)this.target, (WifiP2pDevice)this.argument);
                return;
            }
            // Case 0 breaks out of the switch and falls through to the shelf update below.
            case 0: 
        }
        RealSaleView$shelf$1.updateShelf((RealSaleView$shelf$1)this.target, (RealSaleView)this.argument);
    }
}
