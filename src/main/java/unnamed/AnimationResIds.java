/*
 * Holds animation int constants as static finals that other code can refer to by name. The first
 * two get their values in the static initializer and the rest are set inline, so every field is
 * set once the class is loaded.
 */
package unnamed;

public final class AnimationResIds {
    public static final int activity_in_bottom_up;
    public static final int activity_out_top_down;
    public static final int view_in_alpha = 2130772068;
    public static final int view_in_bottom_up = 2130772069;
    public static final int view_in_right_left = 2130772070;
    public static final int view_in_top_down = 2130772071;
    public static final int view_out_alpha = 2130772072;
    public static final int view_out_bottom_up = 2130772073;
    public static final int view_out_left_right = 2130772074;
    public static final int view_out_top_down = 2130772075;

    static {
        activity_in_bottom_up = 2130771982;
        activity_out_top_down = 2130771988;
    }
}
