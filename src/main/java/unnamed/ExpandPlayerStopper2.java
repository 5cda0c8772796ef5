/*
 * StopAction that stops the shared BZExpandPlayerImpl instance obtained through its Companion.
 */
package unnamed;

import kotlin.Lazy;
import com.zebra.android.biz.expand.BZExpandPlayerImpl;

public final class ExpandPlayerStopper2 implements StopAction {

    @Override
    public final void stop() {
        Lazy<BZExpandPlayerImpl> instance = BZExpandPlayerImpl.instance;
        BZExpandPlayerImpl.Companion.getInstance().stop();
    }
}
