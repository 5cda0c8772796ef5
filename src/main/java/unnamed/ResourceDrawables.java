package unnamed;

/**
 * Drawable ids referenced by name: the empty-slot placeholders of the weekly comparison question.
 */
public final class ResourceDrawables {
    public static final int left_blank_img = R.drawable.left_blank_img;
    public static final int center_blank_img = R.drawable.center_blank_img;
    public static final int right_blank_img = R.drawable.right_blank_img;
}
