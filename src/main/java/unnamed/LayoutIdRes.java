/*
 * Copies layout resource ids from the bizhomehd module's R class into plain constants, so code can
 * refer to them without importing that R class. Each field holds exactly the id of the layout with
 * the same name, and nothing is computed. The blank lines split the fields into groups, but the
 * groups mean nothing to the code.
 */
package unnamed;

/** Layout ids of the HD home, as the build assigns them. */
public final class LayoutIdRes {
    /**
     * Each value is read from the module's R field when this class is initialised. A layout
     * renamed or removed in resources breaks the build at the matching line.
     */
    public static final int activity_home_hd = com.vallenix.android.zenglish.bizhomehd.R.layout.activity_home_hd;
    public static final int fragment_home_hd = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd;
    public static final int fragment_home_hd_wrapper = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd_wrapper;
    public static final int fragment_home_hd_mission = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd_mission;
    public static final int fragment_home_hd_empty = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd_empty;

    /**
     * The fields in this group follow the same rule as those above. Each one mirrors the R field
     * of the same name.
     */
    public static final int view_gpt_talk_hd_mission_today_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_gpt_talk_hd_mission_today_item;
    public static final int layout_mission_list_tag = com.vallenix.android.zenglish.bizhomehd.R.layout.layout_mission_list_tag;
    public static final int view_blur_bg_card = com.vallenix.android.zenglish.bizhomehd.R.layout.view_blur_bg_card;
    public static final int view_hd_animation_comment = com.vallenix.android.zenglish.bizhomehd.R.layout.view_hd_animation_comment;
    public static final int view_hd_mission_notice = com.vallenix.android.zenglish.bizhomehd.R.layout.view_hd_mission_notice;
    public static final int view_hd_mission_tip = com.vallenix.android.zenglish.bizhomehd.R.layout.view_hd_mission_tip;
    public static final int view_hd_thumbnail_comment = com.vallenix.android.zenglish.bizhomehd.R.layout.view_hd_thumbnail_comment;
    public static final int view_hd_unread_remark = com.vallenix.android.zenglish.bizhomehd.R.layout.view_hd_unread_remark;
    public static final int view_hd_video_comment = com.vallenix.android.zenglish.bizhomehd.R.layout.view_hd_video_comment;
    public static final int view_hd_voice_comment = com.vallenix.android.zenglish.bizhomehd.R.layout.view_hd_voice_comment;
    public static final int view_home_hd_1v1_week_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_1v1_week_item;
    public static final int view_home_hd_1vn_today_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_1vn_today_item;
    public static final int view_home_hd_1vn_week_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_1vn_week_item;
    public static final int view_home_hd_ai_oral_entrance_today_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_ai_oral_entrance_today_item;
    public static final int view_home_hd_ai_oral_trial_today_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_ai_oral_trial_today_item;
    public static final int view_home_hd_ai_oral_trial_week_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_ai_oral_trial_week_item;
    public static final int view_home_hd_level_test_week_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_level_test_week_item;
    public static final int view_home_hd_mission_break_user_benefits_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_mission_break_user_benefits_item;
    public static final int view_home_hd_playground_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_playground_item;
    public static final int view_home_hd_today_exam_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_today_exam_item;
    public static final int view_home_hd_today_review_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_today_review_item;
    public static final int view_home_hd_today_test_with_star_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_today_test_with_star_item;
    public static final int view_home_hd_week_exam_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_week_exam_item;
    public static final int view_home_hd_yfd_today_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_yfd_today_item;
    public static final int view_mission_new_user_benefits = com.vallenix.android.zenglish.bizhomehd.R.layout.view_mission_new_user_benefits;
    public static final int view_week_mission_container = com.vallenix.android.zenglish.bizhomehd.R.layout.view_week_mission_container;

    /**
     * To add a layout, add a field whose name matches the layout file, with its value taken from
     * the same module's R class.
     */
    public static final int view_hd_math_video_comment = com.vallenix.android.zenglish.bizhomehd.R.layout.view_hd_math_video_comment;
    public static final int view_home_hd_chinese_essay_week_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_chinese_essay_week_item;
    public static final int view_home_hd_livecast_mission_week_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_livecast_mission_week_item;
    public static final int view_home_hd_mission_week_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_mission_week_item;
    public static final int view_home_hd_week_review_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_week_review_item;
    public static final int view_home_hd_livecast_mission_today_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_livecast_mission_today_item;
    public static final int view_home_hd_chinese_essay_today_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_chinese_essay_today_item;
    public static final int view_home_hd_mission_today_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_mission_today_item;
    public static final int fragment_home_hd_header = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd_header;
    public static final int fragment_home_potter_header = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_potter_header;
    public static final int view_home_hd_menu_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_menu_item;
    public static final int view_home_potter_menu_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_potter_menu_item;
    public static final int activity_expand = com.vallenix.android.zenglish.bizhomehd.R.layout.activity_expand;
    public static final int activity_misc = com.vallenix.android.zenglish.bizhomehd.R.layout.activity_misc;
    public static final int activity_lesson_sale = com.vallenix.android.zenglish.bizhomehd.R.layout.activity_lesson_sale;

    /**
     * The private constructor prevents instances, because the class only holds constants.
     */
    private LayoutIdRes() {
    }
}
