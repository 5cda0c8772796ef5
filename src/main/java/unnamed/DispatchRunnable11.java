/*
 * Runnable that stores two untyped arguments and a type code, and on run casts the arguments and
 * forwards them to one of two static calls.
 */
package unnamed;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.vallenix.zebra.live.module.sale.goodsshelf.GoodsShelfModuleView;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfoView;

public final class DispatchRunnable11 implements Runnable {
    /**
     * 0 selects the fragment strict-mode call; every other value selects the goods-info display.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable11(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // first must be a String and second a Violation, or these casts throw
                // ClassCastException.
                FragmentStrictMode.a((String) this.first, (Violation) this.second);
                return;
            default:
                // Arguments pass in stored order, first as the GoodsInfoView and second as the
                // module view.
                GoodsShelfModuleView.showGoodsInfo((GoodsInfoView) this.first, (GoodsShelfModuleView) this.second);
                return;
        }
    }
}
