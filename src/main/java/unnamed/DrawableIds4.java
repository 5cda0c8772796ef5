/*
 * Holds int constants, one per named drawable, grouped by name prefix (abc_, notification_,
 * ytkfdialog_, ytktoast_, ytkui_). Within and across the groups, names are listed in alphabetical
 * order, and that is also strictly ascending order of value, so no two constants are equal. Most
 * fields get their value in the declaration. Five are blank finals filled by the static
 * initializer at the end, which makes those five ordinary static fields rather than compile-time
 * constants. The class has no methods and no instance state; it is only read through its static
 * fields.
 */
package unnamed;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds4 {
    /**
     * First value of the abc_ group, which runs up to abc_vector_test at 2131231053. The group is
     * not contiguous, because several numbers inside that range belong to no constant here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230975;

    public static final int abc_action_bar_item_background_material = 2131230976;

    public static final int abc_btn_borderless_material = 2131230977;

    public static final int abc_btn_check_material = 2131230978;

    /**
     * The value jumps by two here, from abc_btn_check_material's 2131230978 to 2131230980, so
     * 2131230979 belongs to no constant in this class; the same happens before
     * abc_btn_radio_to_on_mtrl_000.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230980;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230981;

    public static final int abc_btn_colored_material = 2131230982;

    public static final int abc_btn_default_mtrl_shape = 2131230983;

    public static final int abc_btn_radio_material = 2131230984;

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

    /**
     * Another skipped value: 2131231011 lies between abc_item_background_holo_light and this
     * constant.
     */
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
     * Two values, 2131231038 and 2131231039, are skipped before this constant.
     */
    public static final int abc_switch_thumb_material = 2131231040;

    public static final int abc_switch_track_mtrl_alpha = 2131231041;

    public static final int abc_tab_indicator_material = 2131231042;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231043;

    public static final int abc_text_cursor_material = 2131231044;

    /**
     * Three values, 2131231045 to 2131231047, are skipped after abc_text_cursor_material.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231048;

    public static final int abc_textfield_default_mtrl_alpha = 2131231049;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231050;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231051;

    public static final int abc_textfield_search_material = 2131231052;

    /**
     * Last abc_ constant; the next constant, notification_action_background, is 3129 higher.
     */
    public static final int abc_vector_test = 2131231053;

    /**
     * The notification_ group starts well above the abc_ group, so ascending order holds across
     * groups even though the numbers are far from dense.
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
     * Three values, 2131234190 to 2131234192, are skipped before this constant.
     */
    public static final int notification_template_icon_bg = 2131234193;

    public static final int notification_template_icon_low_bg = 2131234194;

    public static final int notification_tile_bg = 2131234195;

    public static final int notify_panel_notification_icon_bg = 2131234196;

    /**
     * Blank final with no initializer here; the static block assigns it 2131235116, which keeps it
     * directly below its _night partner.
     */
    public static final int ytkfdialog_shape_common_bg_noborder;

    /**
     * A day constant and its _night constant are often one apart, as here (2131235116 and
     * 2131235117), but not when alphabetical order puts other names between them:
     * ytkui_selector_common_dialog_btn is 2131235195 while its _night is 2131235198.
     */
    public static final int ytkfdialog_shape_common_bg_noborder_night = 2131235117;

    /**
     * The ytktoast_ group is contiguous, running from 2131235164 here to
     * ytktoast_dialog_image_wrong at 2131235175 with no skipped values.
     */
    public static final int ytktoast_bg_black = 2131235164;

    public static final int ytktoast_bg_blue = 2131235165;

    public static final int ytktoast_bg_gray = 2131235166;

    public static final int ytktoast_bg_green = 2131235167;

    public static final int ytktoast_bg_orange = 2131235168;

    public static final int ytktoast_bg_purple = 2131235169;

    public static final int ytktoast_bg_red = 2131235170;

    public static final int ytktoast_bg_white = 2131235171;

    public static final int ytktoast_dialog_bg = 2131235172;

    public static final int ytktoast_dialog_image = 2131235173;

    public static final int ytktoast_dialog_image_right = 2131235174;

    public static final int ytktoast_dialog_image_wrong = 2131235175;

    /**
     * The ytkui_ group starts at the next value after the ytktoast_ group and runs up to
     * ytkui_tree_indicator_none_night at 2131235244.
     */
    public static final int ytkui_bg_list_item_pressed = 2131235176;

    public static final int ytkui_bg_list_item_pressed_night = 2131235177;

    public static final int ytkui_icon_arrow_right = 2131235178;

    public static final int ytkui_icon_arrow_right_night = 2131235179;

    public static final int ytkui_icon_empty = 2131235180;

    public static final int ytkui_icon_empty_night = 2131235181;

    public static final int ytkui_icon_reload_tip = 2131235182;

    public static final int ytkui_icon_reload_tip_night = 2131235183;

    public static final int ytkui_icon_reload_tip_pressed = 2131235184;

    public static final int ytkui_icon_reload_tip_pressed_night = 2131235185;

    public static final int ytkui_selector_bg_btn = 2131235186;

    public static final int ytkui_selector_bg_btn_night = 2131235187;

    public static final int ytkui_selector_bg_list_item = 2131235188;

    public static final int ytkui_selector_bg_list_item_night = 2131235189;

    /**
     * Blank final that the static block assigns 2131235191; the value 2131235190, between
     * ytkui_selector_bg_list_item_night and this constant, belongs to no field here.
     */
    public static final int ytkui_selector_bg_section_item;

    public static final int ytkui_selector_bg_section_item_night = 2131235192;

    public static final int ytkui_selector_btn_switcher = 2131235193;

    public static final int ytkui_selector_btn_switcher_night = 2131235194;

    /**
     * Blank final that the static block assigns 2131235195, three below its _night variant because
     * the _left pair sorts between them.
     */
    public static final int ytkui_selector_common_dialog_btn;

    /**
     * Blank final that the static block assigns 2131235196; its _night variant follows at
     * 2131235197.
     */
    public static final int ytkui_selector_common_dialog_btn_left;

    public static final int ytkui_selector_common_dialog_btn_left_night = 2131235197;

    public static final int ytkui_selector_common_dialog_btn_night = 2131235198;

    public static final int ytkui_selector_common_dialog_btn_no_radius = 2131235199;

    public static final int ytkui_selector_common_dialog_btn_no_radius_night = 2131235200;

    /**
     * Blank final that the static block assigns 2131235201, one below its _night variant.
     */
    public static final int ytkui_selector_common_dialog_btn_right;

    public static final int ytkui_selector_common_dialog_btn_right_night = 2131235202;

    public static final int ytkui_selector_icon_reload_tip = 2131235203;

    public static final int ytkui_selector_icon_reload_tip_night = 2131235204;

    /**
     * The shape constants for the common dialog button run contiguously from here through
     * ytkui_shape_common_dialog_btn_right_pressed_night at 2131235220.
     */
    public static final int ytkui_shape_common_dialog_btn = 2131235205;

    public static final int ytkui_shape_common_dialog_btn_left = 2131235206;

    public static final int ytkui_shape_common_dialog_btn_left_night = 2131235207;

    public static final int ytkui_shape_common_dialog_btn_left_pressed = 2131235208;

    public static final int ytkui_shape_common_dialog_btn_left_pressed_night = 2131235209;

    public static final int ytkui_shape_common_dialog_btn_night = 2131235210;

    public static final int ytkui_shape_common_dialog_btn_no_radius = 2131235211;

    public static final int ytkui_shape_common_dialog_btn_no_radius_night = 2131235212;

    public static final int ytkui_shape_common_dialog_btn_no_radius_pressed = 2131235213;

    public static final int ytkui_shape_common_dialog_btn_no_radius_pressed_night = 2131235214;

    public static final int ytkui_shape_common_dialog_btn_pressed = 2131235215;

    public static final int ytkui_shape_common_dialog_btn_pressed_night = 2131235216;

    public static final int ytkui_shape_common_dialog_btn_right = 2131235217;

    public static final int ytkui_shape_common_dialog_btn_right_night = 2131235218;

    public static final int ytkui_shape_common_dialog_btn_right_pressed = 2131235219;

    public static final int ytkui_shape_common_dialog_btn_right_pressed_night = 2131235220;

    public static final int ytkui_switch_off = 2131235221;

    public static final int ytkui_switch_off_night = 2131235222;

    public static final int ytkui_switch_on = 2131235223;

    public static final int ytkui_switch_on_night = 2131235224;

    /**
     * The tree indicator constants come in numbered sets 1 and 2, each with expand, fold and none
     * names plus _night variants, then set 3 with one pair, then an unnumbered set, all contiguous
     * up to the end of the class.
     */
    public static final int ytkui_tree_indicator1_expand = 2131235225;

    public static final int ytkui_tree_indicator1_expand_night = 2131235226;

    public static final int ytkui_tree_indicator1_fold = 2131235227;

    public static final int ytkui_tree_indicator1_fold_night = 2131235228;

    public static final int ytkui_tree_indicator1_none = 2131235229;

    public static final int ytkui_tree_indicator1_none_night = 2131235230;

    public static final int ytkui_tree_indicator2_expand = 2131235231;

    public static final int ytkui_tree_indicator2_expand_night = 2131235232;

    public static final int ytkui_tree_indicator2_fold = 2131235233;

    public static final int ytkui_tree_indicator2_fold_night = 2131235234;

    public static final int ytkui_tree_indicator2_none = 2131235235;

    public static final int ytkui_tree_indicator2_none_night = 2131235236;

    public static final int ytkui_tree_indicator3 = 2131235237;

    public static final int ytkui_tree_indicator3_night = 2131235238;

    public static final int ytkui_tree_indicator_expand = 2131235239;

    public static final int ytkui_tree_indicator_expand_night = 2131235240;

    public static final int ytkui_tree_indicator_fold = 2131235241;

    public static final int ytkui_tree_indicator_fold_night = 2131235242;

    public static final int ytkui_tree_indicator_none = 2131235243;

    public static final int ytkui_tree_indicator_none_night = 2131235244;

    static {

        // These assignments run once when the class is initialized, before any outside read of the
        // five fields completes. Because the five are not compile-time constants, other classes
        // read them from this class at run time instead of inlining them, and they cannot be used
        // as switch case labels.
        ytkfdialog_shape_common_bg_noborder = 2131235116;

        ytkui_selector_bg_section_item = 2131235191;

        ytkui_selector_common_dialog_btn = 2131235195;

        ytkui_selector_common_dialog_btn_left = 2131235196;

        ytkui_selector_common_dialog_btn_right = 2131235201;
    }
}
