/*
 * Runnable that routes one int argument by kind: 0 updates the coin text on a TextView, 1 passes
 * it to WordBoxPageFragment.handleIndex, and any other kind calls updateItem on a
 * ZebraVideoListFragment with TRUE.
 */
package unnamed;

import android.widget.TextView;

import com.vallenix.android.zebraenglish.episode.fragment.WordBoxPageFragment;
import com.vallenix.android.zebraenglish.momentplay.fragment.ZebraVideoListFragment;

public final class ValueDispatchTask implements Runnable {
    /**
     * Must agree with the runtime type of target, or the cast in run throws ClassCastException.
     */
    public final int kind;
    public final int arg;
    public final Object target;

    public ValueDispatchTask(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Boolean bool = Boolean.TRUE;
        switch (this.kind) {
            default:
                ZebraVideoListFragment zebraVideoListFragment = (ZebraVideoListFragment) target;
                int arg = this.arg;
                zebraVideoListFragment.updateItem(arg, bool);
                break;
            case 1:
                WordBoxPageFragment.handleIndex((WordBoxPageFragment) target, this.arg);
                break;
            case 0:
                TextView textView = (TextView) target;
                CoinsTextUtils.updateCoins(textView, this.arg);
                break;
        }
    }
}
