package unnamed;

/** Strings of the progress dialog, as the build assigns them. */
public final class ProgressStrings {
    public static final int ytkprogress_loading = R.string.ytkprogress_loading;

    private ProgressStrings() {
    }
}
