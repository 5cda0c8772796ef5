/*
 * Copies layout resource ids from R.layout into constants with the same names, so other code can
 * name the share dialogs, video, live-class question and privacy layouts through one holder. Each
 * value is read once, when the class initializes, and does not change after that.
 */
package unnamed;

/** Layout ids, as the build assigns them. */
public final class LayoutIds {
    public static final int hd_share_dialog = R.layout.hd_share_dialog;
    public static final int dialog_share_preview = R.layout.dialog_share_preview;
    public static final int item_share_grid = R.layout.item_share_grid;
    public static final int layout_share_grid = R.layout.layout_share_grid;
    public static final int activity_personalized_recommendation = R.layout.activity_personalized_recommendation;
    public static final int activity_zebra_video_upload = R.layout.activity_zebra_video_upload;
    public static final int zack_micro_wave = R.layout.zack_micro_wave;
    public static final int layout_common_video = R.layout.layout_common_video;
    public static final int livecast_fragment_click_choice_question = R.layout.livecast_fragment_click_choice_question;
    public static final int livecast_item_click_choice = R.layout.livecast_item_click_choice;
    public static final int dialog_share_preview_speed_calculation = R.layout.dialog_share_preview_speed_calculation;
    public static final int hd_dialog_share_preview_speed_calculation = R.layout.hd_dialog_share_preview_speed_calculation;
    public static final int user_privacy_dialog_layout = R.layout.user_privacy_dialog_layout;

    /**
     * The constructor is private so that the class stays a constant holder and cannot be
     * instantiated.
     */
    private LayoutIds() {
    }
}
