package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Plain PorterDuffColorFilter: i is the color and mode is the blend mode.
 */
public final class ModeColorFilter extends PorterDuffColorFilter {
    public ModeColorFilter(int i, PorterDuff.Mode mode) {
        super(i, mode);
    }
}
