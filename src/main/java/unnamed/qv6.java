package unnamed;

/** View ids of the media player's loading layouts, under the name their bindings use. */
public final class qv6 {
    public static final int loading_spinner = R.id.loading_spinner;
    public static final int progress_bar = R.id.progress_bar;

    private qv6() {
    }
}
