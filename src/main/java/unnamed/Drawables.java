/*
 * Static copies of five R.drawable ids for the episode choice-image options, the wrong-answer
 * state and a background shape, so other code can refer to them by these names.
 */
package unnamed;

/** Drawable ids, as the build assigns them. */
public final class Drawables {
    public static final int episode_shape_bg_choice_image_option_test = R.drawable.episode_shape_bg_choice_image_option_test;
    public static final int episode_shape_bg_choice_image_option_new = R.drawable.episode_shape_bg_choice_image_option_new;
    public static final int episode_shape_bg_choice_image_wrong_answer = R.drawable.episode_shape_bg_choice_image_wrong_answer;
    public static final int episode_shape_bg_40 = R.drawable.episode_shape_bg_40;
    public static final int episode_wrong_answer = R.drawable.episode_wrong_answer;

    /**
     * Private so the class is never instantiated.
     */
    private Drawables() {
    }
}
