package unnamed;

/** Layouts of the TV projection panels and the workbook capture screen, as the build assigns them. */
public final class Layouts {
    public static final int projection_tv_item = R.layout.projection_tv_item;
    public static final int tv_projection_playing_view = R.layout.tv_projection_playing_view;
    public static final int tv_projection_searching_view = R.layout.tv_projection_searching_view;
    public static final int workbook_capture_fragment = R.layout.workbook_capture_fragment;
    public static final int workbook_capture_fragment_hd = R.layout.workbook_capture_fragment_hd;

    private Layouts() {
    }
}
