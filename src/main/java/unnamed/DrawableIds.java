/*
 * Collects drawable id constants in one class so code can name them through DrawableIds. The first
 * groups carry literal int values; the later ones copy fields of R.drawable, either the R that
 * package unnamed resolves without an import or the bizhomehd module's R named in full. The
 * literal values rise in declaration order and no two of them are equal, while each copied one
 * takes whatever value its R field holds. There are no methods or state, so nothing depends on the
 * order of use.
 */
package unnamed;

/**
 * Every field is public static final; the literal ones are compile-time constants that javac
 * inlines into callers, so changing a number here reaches other classes only after they are
 * recompiled.
 */
public final class DrawableIds {
    /**
     * From here to abc_spinner_textfield_background_material the values step by exactly one per
     * field, 2131230975 through 2131231037, 63 ids in declaration order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230975;
    public static final int abc_action_bar_item_background_material = 2131230976;
    public static final int abc_btn_borderless_material = 2131230977;
    public static final int abc_btn_check_material = 2131230978;
    public static final int abc_btn_check_material_anim = 2131230979;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230980;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230981;
    public static final int abc_btn_colored_material = 2131230982;
    public static final int abc_btn_default_mtrl_shape = 2131230983;
    public static final int abc_btn_radio_material = 2131230984;
    public static final int abc_btn_radio_material_anim = 2131230985;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230986;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230987;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230988;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230989;
    public static final int abc_cab_background_internal_bg = 2131230990;
    public static final int abc_cab_background_top_material = 2131230991;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230992;
    public static final int abc_control_background_material = 2131230993;
    public static final int abc_dialog_material_background = 2131230994;
    public static final int abc_edit_text_material = 2131230995;
    public static final int abc_ic_ab_back_material = 2131230996;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230997;
    public static final int abc_ic_clear_material = 2131230998;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230999;
    public static final int abc_ic_go_search_api_material = 2131231000;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231001;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231002;
    public static final int abc_ic_menu_overflow_material = 2131231003;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231004;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231005;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231006;
    public static final int abc_ic_search_api_material = 2131231007;
    public static final int abc_ic_voice_search_api_material = 2131231008;
    public static final int abc_item_background_holo_dark = 2131231009;
    public static final int abc_item_background_holo_light = 2131231010;
    public static final int abc_list_divider_material = 2131231011;
    public static final int abc_list_divider_mtrl_alpha = 2131231012;
    public static final int abc_list_focused_holo = 2131231013;
    public static final int abc_list_longpressed_holo = 2131231014;
    public static final int abc_list_pressed_holo_dark = 2131231015;
    public static final int abc_list_pressed_holo_light = 2131231016;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231017;
    public static final int abc_list_selector_background_transition_holo_light = 2131231018;
    public static final int abc_list_selector_disabled_holo_dark = 2131231019;
    public static final int abc_list_selector_disabled_holo_light = 2131231020;
    public static final int abc_list_selector_holo_dark = 2131231021;
    public static final int abc_list_selector_holo_light = 2131231022;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231023;
    public static final int abc_popup_background_mtrl_mult = 2131231024;
    public static final int abc_ratingbar_indicator_material = 2131231025;
    public static final int abc_ratingbar_material = 2131231026;
    public static final int abc_ratingbar_small_material = 2131231027;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231028;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231029;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231030;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231031;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231032;
    public static final int abc_seekbar_thumb_material = 2131231033;
    public static final int abc_seekbar_tick_mark_material = 2131231034;
    public static final int abc_seekbar_track_material = 2131231035;
    public static final int abc_spinner_mtrl_am_alpha = 2131231036;
    public static final int abc_spinner_textfield_background_material = 2131231037;

    /**
     * The run breaks here: no field in this class uses 2131231038 or 2131231039, so
     * abc_switch_thumb_material starts at 2131231040.
     */
    public static final int abc_switch_thumb_material = 2131231040;

    /**
     * Consecutive numbering resumes, 2131231041 through 2131231044, for this field and the next
     * three.
     */
    public static final int abc_switch_track_mtrl_alpha = 2131231041;
    public static final int abc_tab_indicator_material = 2131231042;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231043;
    public static final int abc_text_cursor_material = 2131231044;

    /**
     * Another gap: 2131231045 to 2131231047 go unused, and the textfield and vector_test fields
     * take 2131231048 through 2131231053.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231048;
    public static final int abc_textfield_default_mtrl_alpha = 2131231049;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231050;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231051;
    public static final int abc_textfield_search_material = 2131231052;
    public static final int abc_vector_test = 2131231053;

    /**
     * The btn_ group holds eight consecutive values, 2131231464 to 2131231471, each state name
     * followed by a matching _animation name.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231464;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231465;

    public static final int btn_checkbox_unchecked_mtrl = 2131231466;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231467;

    public static final int btn_radio_off_mtrl = 2131231468;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231469;

    public static final int btn_radio_on_mtrl = 2131231470;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231471;


    /**
     * The notification group runs 2131234182 through 2131234189 over eight fields, then skips
     * three values before notification_template_icon_bg.
     */
    public static final int notification_action_background = 2131234182;

    public static final int notification_bg = 2131234183;

    public static final int notification_bg_low = 2131234184;

    public static final int notification_bg_low_normal = 2131234185;

    public static final int notification_bg_low_pressed = 2131234186;

    public static final int notification_bg_normal = 2131234187;

    public static final int notification_bg_normal_pressed = 2131234188;

    public static final int notification_icon_background = 2131234189;

    /**
     * This field and the next three take 2131234193 to 2131234196 with no gaps.
     */
    public static final int notification_template_icon_bg = 2131234193;

    public static final int notification_template_icon_low_bg = 2131234194;

    public static final int notification_tile_bg = 2131234195;

    public static final int notify_panel_notification_icon_bg = 2131234196;

    /**
     * The two tooltip frames are adjacent values, 2131234736 and 2131234737.
     */
    public static final int tooltip_frame_dark = 2131234736;

    public static final int tooltip_frame_light = 2131234737;

    /**
     * Unlike the literal fields, this value comes from R.drawable, so it follows that R class
     * instead of a number fixed here; whether it is a compile-time constant depends on how that R
     * field is declared.
     */
    public static final int ic_home_hd_no_network = R.drawable.ic_home_hd_no_network;

    public static final int new_user_benefits_image_placeholder = R.drawable.new_user_benefits_image_placeholder;

    public static final int ic_home_hd_start_0 = R.drawable.ic_home_hd_start_0;
    public static final int ic_home_hd_today_empty = R.drawable.ic_home_hd_today_empty;

    public static final int ic_home_hd_start_1 = R.drawable.ic_home_hd_start_1;
    public static final int episode_shape_bg_choice_reply_option_test = R.drawable.episode_shape_bg_choice_reply_option_test;

    public static final int ic_home_hd_start_2 = R.drawable.ic_home_hd_start_2;

    public static final int ic_home_hd_start_3 = R.drawable.ic_home_hd_start_3;

    /**
     * The three video fields are literal again but not adjacent: 2131234938, 2131234942 and
     * 2131234957, still in ascending order.
     */
    public static final int video_back = 2131234938;

    public static final int video_close = 2131234942;

    public static final int video_replay = 2131234957;

    /**
     * These fields name the bizhomehd module's R in full, so they follow that module's ids and not
     * the unqualified R used by ic_home_hd_no_network.
     */
    public static final int hd_task_card_cover_placeholder = com.vallenix.android.zenglish.bizhomehd.R.drawable.hd_task_card_cover_placeholder;

    public static final int ic_all_lock_surface = com.vallenix.android.zenglish.bizhomehd.R.drawable.ic_all_lock_surface;

    public static final int ic_all_notice_surface = com.vallenix.android.zenglish.bizhomehd.R.drawable.ic_all_notice_surface;

    public static final int live_teacher_default_portrait = com.vallenix.android.zenglish.bizhomehd.R.drawable.live_teacher_default_portrait;

    public static final int expand_image_placeholder_3 = com.vallenix.android.zenglish.bizhomehd.R.drawable.expand_image_placeholder_3;
    /**
     * The last four fields go back to the unqualified R.drawable.
     */
    public static final int episode_hammer = R.drawable.episode_hammer;
    public static final int livecast_correct = R.drawable.livecast_correct;
    public static final int livecast_wrong = R.drawable.livecast_wrong;
    public static final int interact_correct_circle = R.drawable.interact_correct_circle;
}
