/*
 * Gathers view ids from the bizhomehd module's R.id class as static fields of one class in this
 * package, so code here can name them through ViewIdRes without importing that R class. Each field
 * copies the R.id field of the same name. The class has no other state and no methods, and it
 * cannot be instantiated.
 */
package unnamed;

/** View ids of the HD home cards that the build assigns (no fixed values in the code). */
public final class ViewIdRes {
    /**
     * Fields are in alphabetical order, and each keeps the exact name of the R.id field it copies.
     */
    public static final int coinIv = com.vallenix.android.zenglish.bizhomehd.R.id.coinIv;
    public static final int downloadingIv = com.vallenix.android.zenglish.bizhomehd.R.id.downloadingIv;
    public static final int durationTv = com.vallenix.android.zenglish.bizhomehd.R.id.durationTv;
    /**
     * The hd_1v1_ and hd_1vn_ groups mirror each other: card_bg, card_bg_container,
     * card_blurred_bg, card_time_info_left_lottie, card_time_info_start_soon, card_time_text and
     * time_info_container exist in both. Only the hd_1vn_ group has a subject icon id, and its
     * teacher avatar id repeats 1vn.
     */
    public static final int hd_1v1_card_bg = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1v1_card_bg;
    public static final int hd_1v1_card_bg_container = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1v1_card_bg_container;
    public static final int hd_1v1_card_blurred_bg = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1v1_card_blurred_bg;
    public static final int hd_1v1_card_teacher_avatar = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1v1_card_teacher_avatar;
    public static final int hd_1v1_card_time_info_left_lottie = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1v1_card_time_info_left_lottie;
    public static final int hd_1v1_card_time_info_start_soon = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1v1_card_time_info_start_soon;
    public static final int hd_1v1_card_time_text = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1v1_card_time_text;
    public static final int hd_1v1_time_info_container = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1v1_time_info_container;
    public static final int hd_1vn_card_1vn_teacher_avatar = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_card_1vn_teacher_avatar;
    public static final int hd_1vn_card_bg = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_card_bg;
    public static final int hd_1vn_card_bg_container = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_card_bg_container;
    public static final int hd_1vn_card_blurred_bg = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_card_blurred_bg;
    public static final int hd_1vn_card_subject_icon = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_card_subject_icon;
    public static final int hd_1vn_card_time_info_left_lottie = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_card_time_info_left_lottie;
    public static final int hd_1vn_card_time_info_start_soon = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_card_time_info_start_soon;
    public static final int hd_1vn_card_time_text = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_card_time_text;
    public static final int hd_1vn_time_info_container = com.vallenix.android.zenglish.bizhomehd.R.id.hd_1vn_time_info_container;
    /**
     * From here on the ids have no hd_ card prefix and keep the camelCase names of their R.id
     * fields.
     */
    public static final int playFailedTip = com.vallenix.android.zenglish.bizhomehd.R.id.playFailedTip;
    public static final int playIv = com.vallenix.android.zenglish.bizhomehd.R.id.playIv;
    public static final int playingIv = com.vallenix.android.zenglish.bizhomehd.R.id.playingIv;
    public static final int redDotIv = com.vallenix.android.zenglish.bizhomehd.R.id.redDotIv;
    public static final int statusContainer = com.vallenix.android.zenglish.bizhomehd.R.id.statusContainer;
    public static final int statusIv = com.vallenix.android.zenglish.bizhomehd.R.id.statusIv;
    public static final int tvTitle = com.vallenix.android.zenglish.bizhomehd.R.id.tvTitle;
    public static final int videoCoverIv = com.vallenix.android.zenglish.bizhomehd.R.id.videoCoverIv;
    public static final int voiceBar = com.vallenix.android.zenglish.bizhomehd.R.id.voiceBar;

    /**
     * The constructor is private and empty, so no instance is ever made. With the class final, the
     * fields are only reached statically.
     */
    private ViewIdRes() {
    }
}
