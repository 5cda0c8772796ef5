package unnamed;

/** Ids of the home support views (pop and clip dialogs), as the build assigns them. */
public final class wu6 {
    public static final int btn_negative = R.id.btn_negative;
    public static final int btn_positive = R.id.btn_positive;
    public static final int closeIv = R.id.closeIv;
    public static final int composeView = R.id.composeView;
    public static final int imageIv = R.id.imageIv;
    public static final int order_code = R.id.order_code;
    public static final int order_container = R.id.order_container;
    public static final int order_desc = R.id.order_desc;
    public static final int order_title = R.id.order_title;
    public static final int titleBar = R.id.titleBar;

    private wu6() {
    }
}
