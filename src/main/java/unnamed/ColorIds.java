/*
 * Gathers colour resource ids under one holder, each field copying the id of the same name from
 * R.color or, for the first two, android.R.color.
 */
package unnamed;

/** Colour resource ids, as the build assigns them; white and black are the platform's. */
public final class ColorIds {
    public static final int white = android.R.color.white;
    public static final int black = android.R.color.black;
    /**
     * These ids come from the app's own R class, so removing or renaming one of these colour
     * resources breaks this class at compile time.
     */
    public static final int global_white = R.color.global_white;
    public static final int bg_073 = R.color.bg_073;
    public static final int bg_075 = R.color.bg_075;
    public static final int bg_220 = R.color.bg_220;
    public static final int color_ffebbf = R.color.color_ffebbf;
    public static final int global_green6 = R.color.global_green6;
    public static final int global_red10 = R.color.global_red10;
    public static final int text_006 = R.color.text_006;
    public static final int text_016 = R.color.text_016;
    public static final int text_021 = R.color.text_021;
    public static final int text_033 = R.color.text_033;
    public static final int text_103 = R.color.text_103;
    public static final int text_104 = R.color.text_104;
    public static final int text_119 = R.color.text_119;
    public static final int text_136 = R.color.text_136;

    /**
     * The private constructor stops instances, since the class only carries constants.
     */
    private ColorIds() {
    }
}
