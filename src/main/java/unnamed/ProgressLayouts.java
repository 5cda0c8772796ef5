package unnamed;

/** Layouts of the progress dialog, as the build assigns them. */
public final class ProgressLayouts {
    public static final int ytkprogress_dialog = R.layout.ytkprogress_dialog;

    private ProgressLayouts() {
    }
}
