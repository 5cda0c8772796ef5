package unnamed;

/** View ids, as the build assigns them. */
public final class Ids {
    public static final int iv_correct = R.id.iv_correct;
    public static final int correct_image_container = R.id.correct_image_container;
    public static final int image_container = R.id.image_container;
    public static final int view_mask = R.id.view_mask;

    private Ids() {
    }
}
