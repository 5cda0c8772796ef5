package unnamed;

/** Layouts of the home support dialogs, as the build assigns them. */
public final class zx6 {
    public static final int activity_more_kids_select = R.layout.activity_more_kids_select;
    public static final int activity_pop_dialog = R.layout.activity_pop_dialog;
    public static final int clip_alert_dialog = R.layout.clip_alert_dialog;
    public static final int clip_alert_dialog_hd = R.layout.clip_alert_dialog_hd;

    private zx6() {
    }
}
