package unnamed;

/** Colour resource ids, as the build assigns them. */
public final class AppColors {
    public static final int white = android.R.color.white;
    public static final int bg_006 = R.color.bg_006;
    public static final int text_002 = R.color.text_002;
    public static final int text_114 = R.color.text_114;

    private AppColors() {
    }
}
