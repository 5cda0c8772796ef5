package unnamed;

/** Drawable resource ids, as the build assigns them. */
public final class AppDrawables {
    public static final int mind_classify_left_empty_bg = R.drawable.mind_classify_left_empty_bg;
    public static final int mind_classify_right_empty_bg = R.drawable.mind_classify_right_empty_bg;

    private AppDrawables() {
    }
}
