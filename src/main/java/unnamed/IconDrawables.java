package unnamed;

import com.vallenix.android.zebraenglish.R;

/** Icon drawables picked by name. */
public final class IconDrawables {
    public static final int ic_all_left_line = R.drawable.ic_all_left_line;

    private IconDrawables() {
    }
}
