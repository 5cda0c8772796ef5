/*
 * Supplies an int that is 1110 when AppContext.isDebug() is true and 10 otherwise.
 */
package unnamed;

import com.zebra.android.common.util.AppContext;

public final class ThresholdProvider implements IntValueProvider {
    @Override
    public final int getValue() {
        return AppContext.isDebug() ? 1110 : 10;
    }
}
