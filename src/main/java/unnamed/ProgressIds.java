package unnamed;

/** Views of the progress dialog, as the build assigns them. */
public final class ProgressIds {
    public static final int ytkprogress_view = R.id.ytkprogress_view;

    private ProgressIds() {
    }
}
