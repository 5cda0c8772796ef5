/*
 * A ticker that reports its public elapsed field as the elapsed time, which is zero until
 * assigned.
 */
package unnamed;

import com.zebra.android.common.util.TimeTicker;

public final class ElapsedTicker extends TimeTicker {
    public long elapsed;

    public ElapsedTicker(long nowTime) {
        super(nowTime);
    }

    @Override
    public long getElapsed() {
        return this.elapsed;
    }
}
