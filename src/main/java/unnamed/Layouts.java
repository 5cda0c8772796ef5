package unnamed;

/** Layouts of the TV projection panels, as the build assigns them. */
public final class Layouts {
    public static final int projection_tv_item = R.layout.projection_tv_item;
    public static final int tv_projection_playing_view = R.layout.tv_projection_playing_view;
    public static final int tv_projection_searching_view = R.layout.tv_projection_searching_view;

    private Layouts() {
    }
}
