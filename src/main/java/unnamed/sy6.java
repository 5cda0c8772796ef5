package unnamed;

/** Layout ids of the media player's loading views, under the name their bindings use. */
public final class sy6 {
    public static final int layout_loading_default = R.layout.layout_loading_default;
    public static final int layout_loading_green_progress = R.layout.layout_loading_green_progress;

    private sy6() {
    }
}
