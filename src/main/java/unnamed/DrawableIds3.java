/*
 * Holds a flat table of named int constants grouped by name prefix; many of the ytk-prefixed names
 * come paired with a _night sibling that has its own value. Most fields are compile-time constants
 * set at their declaration, so javac copies their values into any class that reads them. The 36
 * fields declared without an initializer are blank finals filled in by the static block instead,
 * so readers fetch those at runtime, and the first such read runs that block. There are no methods
 * and no mutable state, and the JVM finishes the static block before any of its fields can be read
 * from another class.
 */
package unnamed;

/**
 * Declares no constructor, so Java supplies a public no-argument one; every member is static, so
 * an instance would carry no state, and callers read the fields through the class name.
 */
public final class DrawableIds3 {
    static {
        // Runs once during class initialization. Each line assigns a blank static final declared
        // further down; Java allows assigning such a field by its simple name before its
        // declaration, and requires exactly one assignment. Deleting a line here, or adding an
        // initializer to the matching declaration while keeping the line, fails to compile.
        // Because these fields are not constant variables, reading one from another class does not
        // inline the number but loads it at runtime, and that first read triggers this block.
        // Reading a constant such as abc_vector_test does not trigger it.
        ape_icon_default_avatar = 2131231164;
        // The ytkcomment values here rise in the same order as the names, from 2131235048 for
        // ytkcomment_icon_hot to 2131235114 for ytkcomment_user_v, interleaved with the constant
        // _night values declared below; for example, ytkcomment_icon_hot gets 2131235048 here,
        // while ytkcomment_icon_hot_night is 2131235049 at its own declaration.
        ytkcomment_icon_hot = 2131235048;
        ytkcomment_icon_input = 2131235050;
        ytkcomment_icon_latest = 2131235052;
        // Each rating bar step takes four consecutive values, split between the two forms. The
        // plain and _big names are set here, and the _big_night and _night names are constants
        // below: for step 0 that is 2131235059 and 2131235060 here, and 2131235061 and 2131235062
        // below. The steps follow text order, not numeric order, so 100 (2131235063 to 2131235066)
        // comes between 0 and 25 (2131235067 to 2131235070).
        ytkcomment_icon_rating_bar_0 = 2131235059;
        ytkcomment_icon_rating_bar_0_big = 2131235060;
        ytkcomment_icon_rating_bar_100 = 2131235063;
        ytkcomment_icon_rating_bar_100_big = 2131235064;
        ytkcomment_icon_rating_bar_25 = 2131235067;
        ytkcomment_icon_rating_bar_25_big = 2131235068;
        ytkcomment_icon_rating_bar_50 = 2131235071;
        ytkcomment_icon_rating_bar_50_big = 2131235072;
        ytkcomment_icon_rating_bar_75 = 2131235075;
        ytkcomment_icon_rating_bar_75_big = 2131235076;
        ytkcomment_icon_record = 2131235079;
        ytkcomment_icon_voice = 2131235085;
        ytkcomment_reply_background = 2131235088;
        ytkcomment_selector_icon_like = 2131235090;
        ytkcomment_selector_icon_play_stop = 2131235092;
        ytkcomment_selector_icon_voice = 2131235094;
        ytkcomment_shape_bg_btn = 2131235096;
        ytkcomment_shape_bg_input = 2131235098;
        ytkcomment_shape_my_comment_button = 2131235100;
        ytkcomment_shape_my_comment_edit = 2131235102;
        // The ten user level values are consecutive, 2131235104 to 2131235113, but in text order
        // of the names, so level 10 is 2131235105, between level 1 and level 2. Adding the level
        // number minus one to the level 1 value therefore works only for level 1; for level 2 it
        // gives 2131235105, which is level 10.
        ytkcomment_user_level_1 = 2131235104;
        ytkcomment_user_level_10 = 2131235105;
        ytkcomment_user_level_2 = 2131235106;
        ytkcomment_user_level_3 = 2131235107;
        ytkcomment_user_level_4 = 2131235108;
        ytkcomment_user_level_5 = 2131235109;
        ytkcomment_user_level_6 = 2131235110;
        ytkcomment_user_level_7 = 2131235111;
        ytkcomment_user_level_8 = 2131235112;
        ytkcomment_user_level_9 = 2131235113;
        ytkcomment_user_v = 2131235114;
        // Besides the ape entry on the first line of this block, this is the only assignment whose
        // name does not start with ytkcomment; its _night sibling, 2131235200, is a plain constant
        // one higher.
        ytkui_selector_common_dialog_btn_no_radius = 2131235199;
    }

    /**
     * The abc_ entries rise from 2131230975 to 2131231053, but not in steps of one: for example,
     * 2131230979 is skipped between abc_btn_check_material (2131230978) and
     * abc_btn_check_to_on_mtrl_000 (2131230980), and 2131231038 and 2131231039 are skipped before
     * abc_switch_thumb_material. So two neighbouring names need not differ by one. None of these
     * names has a _night sibling, and each is a constant expression.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230975;
    public final static int abc_action_bar_item_background_material = 2131230976;
    public final static int abc_btn_borderless_material = 2131230977;
    public final static int abc_btn_check_material = 2131230978;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230980;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230981;
    public final static int abc_btn_colored_material = 2131230982;
    public final static int abc_btn_default_mtrl_shape = 2131230983;
    public final static int abc_btn_radio_material = 2131230984;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230986;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230987;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230988;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230989;
    public final static int abc_cab_background_internal_bg = 2131230990;
    public final static int abc_cab_background_top_material = 2131230991;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230992;
    public final static int abc_control_background_material = 2131230993;
    public final static int abc_dialog_material_background = 2131230994;
    public final static int abc_edit_text_material = 2131230995;
    public final static int abc_ic_ab_back_material = 2131230996;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230997;
    public final static int abc_ic_clear_material = 2131230998;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230999;
    public final static int abc_ic_go_search_api_material = 2131231000;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131231001;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131231002;
    public final static int abc_ic_menu_overflow_material = 2131231003;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131231004;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131231005;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131231006;
    public final static int abc_ic_search_api_material = 2131231007;
    public final static int abc_ic_voice_search_api_material = 2131231008;
    public final static int abc_item_background_holo_dark = 2131231009;
    public final static int abc_item_background_holo_light = 2131231010;
    public final static int abc_list_divider_mtrl_alpha = 2131231012;
    public final static int abc_list_focused_holo = 2131231013;
    public final static int abc_list_longpressed_holo = 2131231014;
    public final static int abc_list_pressed_holo_dark = 2131231015;
    public final static int abc_list_pressed_holo_light = 2131231016;
    public final static int abc_list_selector_background_transition_holo_dark = 2131231017;
    public final static int abc_list_selector_background_transition_holo_light = 2131231018;
    public final static int abc_list_selector_disabled_holo_dark = 2131231019;
    public final static int abc_list_selector_disabled_holo_light = 2131231020;
    public final static int abc_list_selector_holo_dark = 2131231021;
    public final static int abc_list_selector_holo_light = 2131231022;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131231023;
    public final static int abc_popup_background_mtrl_mult = 2131231024;
    public final static int abc_ratingbar_indicator_material = 2131231025;
    public final static int abc_ratingbar_material = 2131231026;
    public final static int abc_ratingbar_small_material = 2131231027;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131231028;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231029;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231030;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131231031;
    public final static int abc_scrubber_track_mtrl_alpha = 2131231032;
    public final static int abc_seekbar_thumb_material = 2131231033;
    public final static int abc_seekbar_tick_mark_material = 2131231034;
    public final static int abc_seekbar_track_material = 2131231035;
    public final static int abc_spinner_mtrl_am_alpha = 2131231036;
    public final static int abc_spinner_textfield_background_material = 2131231037;
    public final static int abc_switch_thumb_material = 2131231040;
    public final static int abc_switch_track_mtrl_alpha = 2131231041;
    public final static int abc_tab_indicator_material = 2131231042;
    public final static int abc_tab_indicator_mtrl_alpha = 2131231043;
    public final static int abc_text_cursor_material = 2131231044;
    public final static int abc_textfield_activated_mtrl_alpha = 2131231048;
    public final static int abc_textfield_default_mtrl_alpha = 2131231049;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131231050;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131231051;
    public final static int abc_textfield_search_material = 2131231052;
    public final static int abc_vector_test = 2131231053;
    /**
     * Blank final whose value, 2131231164, comes from the static block, while the next field,
     * 2131231165, is a declared constant; a class compiled against both reads this one at runtime
     * and carries the other as an inlined literal.
     */
    public final static int ape_icon_default_avatar;
    public final static int ape_shape_edit_text_cursor = 2131231165;
    /**
     * The notification entries form their own run from 2131234182 to 2131234196, far above the ape
     * values, with 2131234190 to 2131234192 skipped between notification_icon_background and
     * notification_template_icon_bg.
     */
    public final static int notification_action_background = 2131234182;
    public final static int notification_bg = 2131234183;
    public final static int notification_bg_low = 2131234184;
    public final static int notification_bg_low_normal = 2131234185;
    public final static int notification_bg_low_pressed = 2131234186;
    public final static int notification_bg_normal = 2131234187;
    public final static int notification_bg_normal_pressed = 2131234188;
    public final static int notification_icon_background = 2131234189;
    public final static int notification_template_icon_bg = 2131234193;
    public final static int notification_template_icon_low_bg = 2131234194;
    public final static int notification_tile_bg = 2131234195;
    public final static int notify_panel_notification_icon_bg = 2131234196;
    /**
     * ytkcomment_icon (2131235047) and ytkcomment_icon_night (2131235056) are nine apart because
     * the hot, input, latest and like names and their _night forms sort between them and take
     * 2131235048 to 2131235055.
     */
    public final static int ytkcomment_icon = 2131235047;
    /**
     * Fields with no initializer from here on get their values in the static block. Moving a field
     * between the two forms changes whether classes that read it must be recompiled to see a new
     * value: a changed constant stays baked into old callers, while a changed static block value
     * is picked up at runtime.
     */
    public final static int ytkcomment_icon_hot;
    public final static int ytkcomment_icon_hot_night = 2131235049;
    public final static int ytkcomment_icon_input;
    public final static int ytkcomment_icon_input_night = 2131235051;
    public final static int ytkcomment_icon_latest;
    public final static int ytkcomment_icon_latest_night = 2131235053;
    public final static int ytkcomment_icon_like = 2131235054;
    public final static int ytkcomment_icon_like_night = 2131235055;
    public final static int ytkcomment_icon_night = 2131235056;
    public final static int ytkcomment_icon_play = 2131235057;
    public final static int ytkcomment_icon_play_night = 2131235058;
    public final static int ytkcomment_icon_rating_bar_0;
    public final static int ytkcomment_icon_rating_bar_0_big;
    public final static int ytkcomment_icon_rating_bar_0_big_night = 2131235061;
    public final static int ytkcomment_icon_rating_bar_0_night = 2131235062;
    public final static int ytkcomment_icon_rating_bar_100;
    public final static int ytkcomment_icon_rating_bar_100_big;
    public final static int ytkcomment_icon_rating_bar_100_big_night = 2131235065;
    public final static int ytkcomment_icon_rating_bar_100_night = 2131235066;
    public final static int ytkcomment_icon_rating_bar_25;
    public final static int ytkcomment_icon_rating_bar_25_big;
    public final static int ytkcomment_icon_rating_bar_25_big_night = 2131235069;
    public final static int ytkcomment_icon_rating_bar_25_night = 2131235070;
    public final static int ytkcomment_icon_rating_bar_50;
    public final static int ytkcomment_icon_rating_bar_50_big;
    public final static int ytkcomment_icon_rating_bar_50_big_night = 2131235073;
    public final static int ytkcomment_icon_rating_bar_50_night = 2131235074;
    public final static int ytkcomment_icon_rating_bar_75;
    public final static int ytkcomment_icon_rating_bar_75_big;
    public final static int ytkcomment_icon_rating_bar_75_big_night = 2131235077;
    public final static int ytkcomment_icon_rating_bar_75_night = 2131235078;
    public final static int ytkcomment_icon_record;
    public final static int ytkcomment_icon_record_night = 2131235080;
    public final static int ytkcomment_icon_stop = 2131235081;
    public final static int ytkcomment_icon_stop_night = 2131235082;
    public final static int ytkcomment_icon_unlike = 2131235083;
    public final static int ytkcomment_icon_unlike_night = 2131235084;
    public final static int ytkcomment_icon_voice;
    /**
     * ytkcomment_icon_voice_checked and its _night form (2131235086, 2131235087) follow
     * ytkcomment_icon_voice (2131235085, set in the static block); no ytkcomment_icon_voice_night
     * is declared in this class.
     */
    public final static int ytkcomment_icon_voice_checked = 2131235086;
    public final static int ytkcomment_icon_voice_checked_night = 2131235087;
    public final static int ytkcomment_reply_background;
    public final static int ytkcomment_reply_background_night = 2131235089;
    public final static int ytkcomment_selector_icon_like;
    public final static int ytkcomment_selector_icon_like_night = 2131235091;
    public final static int ytkcomment_selector_icon_play_stop;
    public final static int ytkcomment_selector_icon_play_stop_night = 2131235093;
    public final static int ytkcomment_selector_icon_voice;
    public final static int ytkcomment_selector_icon_voice_night = 2131235095;
    public final static int ytkcomment_shape_bg_btn;
    public final static int ytkcomment_shape_bg_btn_night = 2131235097;
    public final static int ytkcomment_shape_bg_input;
    public final static int ytkcomment_shape_bg_input_night = 2131235099;
    public final static int ytkcomment_shape_my_comment_button;
    public final static int ytkcomment_shape_my_comment_button_night = 2131235101;
    public final static int ytkcomment_shape_my_comment_edit;
    public final static int ytkcomment_shape_my_comment_edit_night = 2131235103;
    public final static int ytkcomment_user_level_1;
    public final static int ytkcomment_user_level_10;
    public final static int ytkcomment_user_level_2;
    public final static int ytkcomment_user_level_3;
    public final static int ytkcomment_user_level_4;
    public final static int ytkcomment_user_level_5;
    public final static int ytkcomment_user_level_6;
    public final static int ytkcomment_user_level_7;
    public final static int ytkcomment_user_level_8;
    public final static int ytkcomment_user_level_9;
    /**
     * ytkcomment_user_v_night, 2131235115, is the only _night name among the user level and user_v
     * fields; the ten levels and user_v all come from the static block.
     */
    public final static int ytkcomment_user_v;
    public final static int ytkcomment_user_v_night = 2131235115;
    /**
     * The ytkfdialog pair continues straight after ytkcomment_user_v_night at 2131235116 and
     * 2131235117, while the ytknavibar names start at 2131235134, so 2131235118 to 2131235133 are
     * not declared here.
     */
    public final static int ytkfdialog_shape_common_bg_noborder = 2131235116;
    public final static int ytkfdialog_shape_common_bg_noborder_night = 2131235117;
    /**
     * Every ytknavibar name except ytknavibar_empty has a _pressed form, and remove and scratch
     * also have a _disable form, all valued in name order. For example, back is 2131235134 and
     * back_pressed is 2131235135, then 2131235136 is skipped before close at 2131235137. The five
     * selector entries, 2131235150 to 2131235154, follow after a further gap of two.
     */
    public final static int ytknavibar_back = 2131235134;
    public final static int ytknavibar_back_pressed = 2131235135;
    public final static int ytknavibar_close = 2131235137;
    public final static int ytknavibar_close_pressed = 2131235138;
    public final static int ytknavibar_empty = 2131235139;
    public final static int ytknavibar_more = 2131235140;
    public final static int ytknavibar_more_pressed = 2131235141;
    public final static int ytknavibar_remove = 2131235142;
    public final static int ytknavibar_remove_disable = 2131235143;
    public final static int ytknavibar_remove_pressed = 2131235144;
    public final static int ytknavibar_scratch = 2131235145;
    public final static int ytknavibar_scratch_disable = 2131235146;
    public final static int ytknavibar_scratch_pressed = 2131235147;
    public final static int ytknavibar_selector_back = 2131235150;
    public final static int ytknavibar_selector_close = 2131235151;
    public final static int ytknavibar_selector_more = 2131235152;
    public final static int ytknavibar_selector_remove = 2131235153;
    public final static int ytknavibar_selector_scratch = 2131235154;
    /**
     * A single ytkprogress entry, 2131235157, sits between the navibar selectors and the toast
     * entries, with gaps on both sides.
     */
    public final static int ytkprogress_shape_view_bg = 2131235157;
    /**
     * The eight ytktoast_bg_ names take consecutive values from 2131235164 to 2131235171, and the
     * four ytktoast_dialog_ entries continue from 2131235172 to 2131235175.
     */
    public final static int ytktoast_bg_black = 2131235164;
    public final static int ytktoast_bg_blue = 2131235165;
    public final static int ytktoast_bg_gray = 2131235166;
    public final static int ytktoast_bg_green = 2131235167;
    public final static int ytktoast_bg_orange = 2131235168;
    public final static int ytktoast_bg_purple = 2131235169;
    public final static int ytktoast_bg_red = 2131235170;
    public final static int ytktoast_bg_white = 2131235171;
    public final static int ytktoast_dialog_bg = 2131235172;
    public final static int ytktoast_dialog_image = 2131235173;
    public final static int ytktoast_dialog_image_right = 2131235174;
    public final static int ytktoast_dialog_image_wrong = 2131235175;
    /**
     * Many ytkui names are followed by a _night form one higher, such as ytkui_icon_arrow_right at
     * 2131235178 and its _night at 2131235179. Deriving a _night value by adding one is not
     * reliable, though: ytkui_selector_common_dialog_btn is 2131235195 but its _night is
     * 2131235198, because the _left pair sorts between them. 2131235190 is also skipped after
     * ytkui_selector_bg_list_item_night.
     */
    public final static int ytkui_bg_list_item_pressed = 2131235176;
    public final static int ytkui_bg_list_item_pressed_night = 2131235177;
    public final static int ytkui_icon_arrow_right = 2131235178;
    public final static int ytkui_icon_arrow_right_night = 2131235179;
    public final static int ytkui_icon_empty = 2131235180;
    public final static int ytkui_icon_empty_night = 2131235181;
    public final static int ytkui_icon_reload_tip = 2131235182;
    public final static int ytkui_icon_reload_tip_night = 2131235183;
    public final static int ytkui_icon_reload_tip_pressed = 2131235184;
    public final static int ytkui_icon_reload_tip_pressed_night = 2131235185;
    public final static int ytkui_selector_bg_btn = 2131235186;
    public final static int ytkui_selector_bg_btn_night = 2131235187;
    public final static int ytkui_selector_bg_list_item = 2131235188;
    public final static int ytkui_selector_bg_list_item_night = 2131235189;
    public final static int ytkui_selector_bg_section_item = 2131235191;
    public final static int ytkui_selector_bg_section_item_night = 2131235192;
    public final static int ytkui_selector_btn_switcher = 2131235193;
    public final static int ytkui_selector_btn_switcher_night = 2131235194;
    public final static int ytkui_selector_common_dialog_btn = 2131235195;
    public final static int ytkui_selector_common_dialog_btn_left = 2131235196;
    public final static int ytkui_selector_common_dialog_btn_left_night = 2131235197;
    public final static int ytkui_selector_common_dialog_btn_night = 2131235198;
    /**
     * The only ytkui field assigned in the static block (2131235199); its _night sibling,
     * 2131235200, is a declared constant, so the pair keeps adjacent values even though each is
     * set in a different place.
     */
    public final static int ytkui_selector_common_dialog_btn_no_radius;
    public final static int ytkui_selector_common_dialog_btn_no_radius_night = 2131235200;
    public final static int ytkui_selector_common_dialog_btn_right = 2131235201;
    public final static int ytkui_selector_common_dialog_btn_right_night = 2131235202;
    public final static int ytkui_selector_icon_reload_tip = 2131235203;
    public final static int ytkui_selector_icon_reload_tip_night = 2131235204;
    /**
     * The ytkui_shape_common_dialog_btn family spans 2131235205 to 2131235220. The left, no_radius
     * and right variants each take four values in a row, for plain, _night, _pressed and
     * _pressed_night. The bare name's four values are scattered: 2131235205, 2131235210 for
     * _night, and 2131235215 and 2131235216 for the pressed forms, because the _left entries sort
     * between them.
     */
    public final static int ytkui_shape_common_dialog_btn = 2131235205;
    public final static int ytkui_shape_common_dialog_btn_left = 2131235206;
    public final static int ytkui_shape_common_dialog_btn_left_night = 2131235207;
    public final static int ytkui_shape_common_dialog_btn_left_pressed = 2131235208;
    /**
     * Wrapping the literal onto the next line does not change anything; the field is still a
     * constant expression and is inlined like the others.
     */
    public final static int ytkui_shape_common_dialog_btn_left_pressed_night =
            2131235209;
    public final static int ytkui_shape_common_dialog_btn_night = 2131235210;
    public final static int ytkui_shape_common_dialog_btn_no_radius = 2131235211;
    public final static int ytkui_shape_common_dialog_btn_no_radius_night = 2131235212;
    public final static int ytkui_shape_common_dialog_btn_no_radius_pressed = 2131235213;
    public final static int ytkui_shape_common_dialog_btn_no_radius_pressed_night =
            2131235214;
    public final static int ytkui_shape_common_dialog_btn_pressed = 2131235215;
    public final static int ytkui_shape_common_dialog_btn_pressed_night = 2131235216;
    public final static int ytkui_shape_common_dialog_btn_right = 2131235217;
    public final static int ytkui_shape_common_dialog_btn_right_night = 2131235218;
    public final static int ytkui_shape_common_dialog_btn_right_pressed = 2131235219;
    public final static int ytkui_shape_common_dialog_btn_right_pressed_night =
            2131235220;
    /**
     * The switch entries take 2131235221 to 2131235224 in name order, so off and off_night come
     * before on and on_night.
     */
    public final static int ytkui_switch_off = 2131235221;
    public final static int ytkui_switch_off_night = 2131235222;
    public final static int ytkui_switch_on = 2131235223;
    public final static int ytkui_switch_on_night = 2131235224;
    /**
     * The tree indicator entries run from 2131235225 to 2131235244, each name followed by its
     * _night form one higher. ytkui_tree_indicator3 has no expand, fold or none forms. The
     * unnumbered ytkui_tree_indicator_ names come last, at 2131235239 to 2131235244, because the
     * underscore sorts after the digits.
     */
    public final static int ytkui_tree_indicator1_expand = 2131235225;
    public final static int ytkui_tree_indicator1_expand_night = 2131235226;
    public final static int ytkui_tree_indicator1_fold = 2131235227;
    public final static int ytkui_tree_indicator1_fold_night = 2131235228;
    public final static int ytkui_tree_indicator1_none = 2131235229;
    public final static int ytkui_tree_indicator1_none_night = 2131235230;
    public final static int ytkui_tree_indicator2_expand = 2131235231;
    public final static int ytkui_tree_indicator2_expand_night = 2131235232;
    public final static int ytkui_tree_indicator2_fold = 2131235233;
    public final static int ytkui_tree_indicator2_fold_night = 2131235234;
    public final static int ytkui_tree_indicator2_none = 2131235235;
    public final static int ytkui_tree_indicator2_none_night = 2131235236;
    public final static int ytkui_tree_indicator3 = 2131235237;
    public final static int ytkui_tree_indicator3_night = 2131235238;
    public final static int ytkui_tree_indicator_expand = 2131235239;
    public final static int ytkui_tree_indicator_expand_night = 2131235240;
    public final static int ytkui_tree_indicator_fold = 2131235241;
    public final static int ytkui_tree_indicator_fold_night = 2131235242;
    public final static int ytkui_tree_indicator_none = 2131235243;
    /**
     * At 2131235244 this is the largest value in the class, below Integer.MAX_VALUE (2147483647),
     * so every literal here fits an int without an L suffix.
     */
    public final static int ytkui_tree_indicator_none_night = 2131235244;
}
