package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Plain PorterDuffColorFilter: the given color blended with the given mode.
 */
public final class ModeColorFilter extends PorterDuffColorFilter {
    public ModeColorFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
