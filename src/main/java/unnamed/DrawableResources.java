/*
 * Maps resource names to fixed int identifiers, one public static final field per name, with no
 * methods and no mutable state. All fields but one get their value from a constant initializer, so
 * the compiler copies those numbers into any class that reads them. The exception,
 * ape_icon_default_avatar, is declared blank and set in the static block at the end, so it is read
 * from this class at run time once the class initializes. Fields are listed in ASCII order of
 * their names, and their values rise strictly along that order, so no two fields share a number.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so the compiler
 * supplies a public no-argument one, but an instance would hold no state: every member is a static
 * field read through the class name.
 */
public final class DrawableResources {
  /**
   * Each field with an inline initializer is a compile-time constant. Its number is copied into
   * the bytecode of every class that reads it, so changing a value here only reaches callers after
   * they are recompiled too. This first value, 2131230975, is also the smallest in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230975;

  /**
   * The abc_ fields form an unbroken run: each value is exactly one more than the field above.
   * This one is 2131230975 + 1 = 2131230976.
   */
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

  /**
   * Within the abc_ic_ names, ASCII order decides placement: "arrow" sorts before "clear" and
   * "commit" because 'a' comes before 'c'. The numbers follow the same order, 2131230997 then
   * 2131230998.
   */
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

  public static final int abc_star_black_48dp = 2131231038;

  public static final int abc_star_half_black_48dp = 2131231039;

  public static final int abc_switch_thumb_material = 2131231040;

  public static final int abc_switch_track_mtrl_alpha = 2131231041;

  public static final int abc_tab_indicator_material = 2131231042;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231043;

  public static final int abc_text_cursor_material = 2131231044;

  public static final int abc_text_select_handle_left_mtrl = 2131231045;

  public static final int abc_text_select_handle_middle_mtrl = 2131231046;

  public static final int abc_text_select_handle_right_mtrl = 2131231047;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231048;

  public static final int abc_textfield_default_mtrl_alpha = 2131231049;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231050;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231051;

  public static final int abc_textfield_search_material = 2131231052;

  /**
   * This closes the abc_ run. It spans 2131230975 to 2131231053, which is 78 steps and so 79
   * numbers, matching the 79 abc_ fields. The next value used anywhere is 2131231164, leaving the
   * 110 numbers in between unused by this class.
   */
  public static final int abc_vector_test = 2131231053;

  /**
   * This is a blank final: it has no initializer here and gets its single value in the static
   * block below. Because of that it is not a compile-time constant. Readers fetch it from this
   * class at run time, which triggers class initialization, and it cannot serve as a switch case
   * label or an annotation element value. Assigning it twice, or not at all, is a compile error.
   */
  public static final int ape_icon_default_avatar;

  /**
   * 2131231165 is one more than the 2131231164 the static block gives ape_icon_default_avatar. So
   * the two ape_ fields hold adjacent numbers, even though only this one shows its value in the
   * declaration.
   */
  public static final int ape_shape_edit_text_cursor = 2131231165;

  /**
   * "auth" sorts before "avd" because 'u' precedes 'v', and the values follow: 2131231184 here,
   * then 2131231195 and 2131231196 for the avd_ pair.
   */
  public static final int auth_login_banner_placeholder = 2131231184;

  public static final int avd_hide_password = 2131231195;

  public static final int avd_show_password = 2131231196;

  public static final int banner_placeholder = 2131231202;

  public static final int bg_notification = 2131231342;

  /**
   * The btn_ group fills 2131231464 through 2131231471 with no gaps, eight fields in eight
   * consecutive numbers. Each checked/unchecked state sits next to its animation entry only
   * because their names sort together.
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
   * "code_edit_bg" sorts before "code_edit_cursor_bg" because 'b' precedes 'c' after the shared
   * prefix. So the two take 2131231667 and 2131231668 in that order.
   */
  public static final int code_edit_bg = 2131231667;

  public static final int code_edit_cursor_bg = 2131231668;

  public static final int coin_bg_full = 2131231669;

  public static final int collapse_button_bg = 2131231671;

  public static final int common_failed_tip = 2131231712;

  /**
   * This value jumps from 2131231712, held by common_failed_tip, to 2131232129, a gap of 417. The
   * ascending order holds across the jump.
   */
  public static final int curry_about_logo = 2131232129;

  public static final int debug_button_bg_dark = 2131232146;

  /**
   * The design_ fields run 2131232148 to 2131232152, five fields in five consecutive numbers.
   */
  public static final int design_fab_background = 2131232148;

  public static final int design_ic_visibility = 2131232149;

  public static final int design_ic_visibility_off = 2131232150;

  public static final int design_password_eye = 2131232151;

  public static final int design_snackbar_background = 2131232152;

  public static final int episode_chapter_cover_math_daily_calc = 2131232322;

  /**
   * The episode_jigsaw_ values are consecutive except that 2131232447 is skipped between
   * bg_chocolate (2131232446) and bg_merged_chocolate (2131232448). The ordering is unaffected.
   */
  public static final int episode_jigsaw_bg_chocolate = 2131232446;

  public static final int episode_jigsaw_bg_merged_chocolate = 2131232448;

  public static final int episode_jigsaw_bg_merged_yellow = 2131232449;

  public static final int episode_jigsaw_bg_yellow = 2131232450;

  public static final int episode_jigsaw_left_brown = 2131232451;

  public static final int episode_jigsaw_left_chocolate = 2131232452;

  public static final int episode_jigsaw_left_yellow = 2131232453;

  public static final int episode_jigsaw_right_brown = 2131232454;

  public static final int episode_jigsaw_right_chocolate = 2131232455;

  public static final int episode_jigsaw_right_yellow = 2131232456;

  public static final int episode_music_appreciate_report_img = 2131232458;

  public static final int expand_picbook_placeholder = 2131232788;

  /**
   * "ic_1v1" sorts ahead of "ic_all" because the digit '1' (ASCII 49) precedes any lowercase
   * letter. The ic_ values from here up to ic_search_black_24 are increasing but spread out:
   * 2131232938 to 2131233329.
   */
  public static final int ic_1v1_man = 2131232938;

  public static final int ic_1v1_woman = 2131232939;

  public static final int ic_all_ai_line = 2131232942;

  public static final int ic_all_discount_code_line = 2131232954;

  public static final int ic_all_plus_line = 2131232981;

  public static final int ic_all_rateus_line = 2131232983;

  public static final int ic_all_time_line = 2131232994;

  public static final int ic_all_tips_line = 2131232995;

  public static final int ic_all_translate_surface = 2131232998;

  public static final int ic_all_volume_line = 2131233002;

  public static final int ic_arrow_back_black_24 = 2131233009;

  public static final int ic_call_answer = 2131233016;

  public static final int ic_call_answer_low = 2131233017;

  public static final int ic_call_answer_video = 2131233018;

  public static final int ic_call_answer_video_low = 2131233019;

  public static final int ic_call_decline = 2131233020;

  public static final int ic_call_decline_low = 2131233021;

  public static final int ic_clear_black_24 = 2131233038;

  public static final int ic_clock_black_24dp = 2131233039;

  public static final int ic_comple_calculation_chapter = 2131233045;

  /**
   * "ic_comple_calculation_chapter" comes before "ic_complete_music_appreciate" because after
   * "comple" the '_' (95) precedes 't' (116). The values match that order: 2131233045 then
   * 2131233063.
   */
  public static final int ic_complete_music_appreciate = 2131233063;

  public static final int ic_current_calculation_chapter = 2131233114;

  public static final int ic_current_music_appreciate = 2131233124;

  public static final int ic_curriculum_lower_line = 2131233143;

  public static final int ic_keyboard_black_24dp = 2131233184;

  public static final int ic_m3_chip_check = 2131233204;

  public static final int ic_m3_chip_checked_circle = 2131233205;

  public static final int ic_m3_chip_close = 2131233206;

  /**
   * ic_m3_ ends at 2131233206 and ic_mtrl_ starts at 2131233213, leaving 2131233207 through
   * 2131233212 unused. The four ic_mtrl_ fields then run consecutively to 2131233216.
   */
  public static final int ic_mtrl_checked_circle = 2131233213;

  public static final int ic_mtrl_chip_checked_black = 2131233214;

  public static final int ic_mtrl_chip_checked_circle = 2131233215;

  public static final int ic_mtrl_chip_close_circle = 2131233216;

  public static final int ic_notification = 2131233218;

  /**
   * "ic_notification" precedes "ic_notstart_..." because 'i' sorts before 's' after "not". The
   * values are 2131233218 and 2131233219 in that order.
   */
  public static final int ic_notstart_calculation_chapter = 2131233219;

  public static final int ic_notstart_music_appreciate = 2131233229;

  public static final int ic_search_black_24 = 2131233329;

  /**
   * "icon_" names follow every "ic_" name because the '_' after "ic" (95) sorts below 'o' (111).
   * That is why 2131233416 comes after ic_search_black_24's 2131233329.
   */
  public static final int icon_update_new = 2131233416;

  public static final int icon_user_point_record_coin = 2131233419;

  public static final int indeterminate_static = 2131233438;

  /**
   * "indeterminate" precedes "india" because 'e' sorts before 'i' at the fourth letter. Their
   * numbers are 2131233438 and 2131233439.
   */
  public static final int india_login_desc_left_line_bg = 2131233439;

  public static final int india_login_desc_right_line_bg = 2131233440;

  public static final int invitation_code_bg = 2131233450;

  public static final int invitation_code_cancel_bg = 2131233451;

  public static final int invitation_code_confirm_bg = 2131233452;

  public static final int kiddo_welcome_icon = 2131233466;

  public static final int lesson_bg_coupon = 2131233473;

  public static final int lesson_card_cover_placeholder = 2131233474;

  public static final int lesson_intro_bg_default = 2131233490;

  public static final int login_lead_head = 2131233770;

  public static final int login_phone_edit_bg = 2131233772;

  public static final int logo_background = 2131233773;

  public static final int logo_foreground = 2131233774;

  /**
   * "m3_" sorts before "mall" and "material" because the digit '3' precedes all lowercase letters.
   * The eleven m3_ fields take 2131233779 through 2131233789 without gaps.
   */
  public static final int m3_avd_hide_password = 2131233779;

  public static final int m3_avd_show_password = 2131233780;

  public static final int m3_bottom_sheet_drag_handle = 2131233781;

  public static final int m3_password_eye = 2131233782;

  public static final int m3_popupmenu_background_overlay = 2131233783;

  public static final int m3_radiobutton_ripple = 2131233784;

  public static final int m3_selection_control_ripple = 2131233785;

  public static final int m3_tabs_background = 2131233786;

  public static final int m3_tabs_line_indicator = 2131233787;

  public static final int m3_tabs_rounded_line_indicator = 2131233788;

  public static final int m3_tabs_transparent_background = 2131233789;

  public static final int mall_icon_commodity_coin_small = 2131233795;

  /**
   * The ten material_ fields occupy 2131233799 through 2131233808 consecutively. "material"
   * precedes "math" because 'e' sorts before 'h'.
   */
  public static final int material_cursor_drawable = 2131233799;

  public static final int material_ic_calendar_black_24dp = 2131233800;

  public static final int material_ic_clear_black_24dp = 2131233801;

  public static final int material_ic_edit_black_24dp = 2131233802;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233803;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233804;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233805;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233806;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131233807;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131233808;

  public static final int math_lesson_shape_bg_8 = 2131233826;

  public static final int math_point_coin_small = 2131233831;

  public static final int mipush_notification = 2131233978;

  public static final int mipush_small_notification = 2131233979;

  /**
   * The mtrl_ fields run unbroken from 2131234041 to 2131234077. That is 36 steps and so 37
   * numbers, one per mtrl_ field.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131234041;

  /**
   * A name that is a prefix of another sorts first. So mtrl_checkbox_button (2131234042) precedes
   * mtrl_checkbox_button_checked_unchecked (2131234043), and both precede the ..._icon names.
   */
  public static final int mtrl_checkbox_button = 2131234042;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131234043;

  public static final int mtrl_checkbox_button_icon = 2131234044;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131234045;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131234046;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131234047;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131234048;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131234049;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131234050;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131234051;

  public static final int mtrl_dialog_background = 2131234052;

  public static final int mtrl_dropdown_arrow = 2131234053;

  public static final int mtrl_ic_arrow_drop_down = 2131234054;

  public static final int mtrl_ic_arrow_drop_up = 2131234055;

  public static final int mtrl_ic_cancel = 2131234056;

  public static final int mtrl_ic_check_mark = 2131234057;

  public static final int mtrl_ic_checkbox_checked = 2131234058;

  public static final int mtrl_ic_checkbox_unchecked = 2131234059;

  public static final int mtrl_ic_error = 2131234060;

  public static final int mtrl_ic_indeterminate = 2131234061;

  public static final int mtrl_navigation_bar_item_background = 2131234062;

  public static final int mtrl_popupmenu_background = 2131234063;

  public static final int mtrl_popupmenu_background_overlay = 2131234064;

  public static final int mtrl_switch_thumb = 2131234065;

  /**
   * The switch-thumb states are ordered by name, not by state pairs. For example, checked
   * (2131234066), checked_pressed (2131234067) and checked_unchecked (2131234068) sit together
   * before pressed (2131234069).
   */
  public static final int mtrl_switch_thumb_checked = 2131234066;

  public static final int mtrl_switch_thumb_checked_pressed = 2131234067;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131234068;

  public static final int mtrl_switch_thumb_pressed = 2131234069;

  public static final int mtrl_switch_thumb_pressed_checked = 2131234070;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131234071;

  public static final int mtrl_switch_thumb_unchecked = 2131234072;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131234073;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131234074;

  public static final int mtrl_switch_track = 2131234075;

  public static final int mtrl_switch_track_decoration = 2131234076;

  public static final int mtrl_tabs_default_indicator = 2131234077;

  public static final int mvrx_icon_debug_toggle_close = 2131234160;

  public static final int mvrx_shape_bg_debug_toggle = 2131234161;

  public static final int navigation_empty_icon = 2131234165;

  /**
   * The notification_ values are consecutive from 2131234182 to 2131234189. After that, 2131234190
   * and 2131234192 are skipped, and notify_panel_notification_icon_bg continues at 2131234196.
   */
  public static final int notification_action_background = 2131234182;

  public static final int notification_bg = 2131234183;

  public static final int notification_bg_low = 2131234184;

  public static final int notification_bg_low_normal = 2131234185;

  public static final int notification_bg_low_pressed = 2131234186;

  public static final int notification_bg_normal = 2131234187;

  public static final int notification_bg_normal_pressed = 2131234188;

  public static final int notification_icon_background = 2131234189;

  public static final int notification_oversize_large_icon_bg = 2131234191;

  public static final int notification_template_icon_bg = 2131234193;

  public static final int notification_template_icon_low_bg = 2131234194;

  public static final int notification_tile_bg = 2131234195;

  public static final int notify_panel_notification_icon_bg = 2131234196;

  public static final int test_level_drawable = 2131234695;

  public static final int tooltip_frame_dark = 2131234736;

  public static final int tooltip_frame_light = 2131234737;

  /**
   * The tutor_common_ run covers 2131234759 to 2131234777, nineteen consecutive numbers for
   * nineteen fields. tutor_view_code_item_bg then follows twenty numbers higher, at 2131234797.
   */
  public static final int tutor_common_icon_loading_monkey_grey = 2131234759;

  public static final int tutor_common_icon_loading_monkey_grey_circle = 2131234760;

  public static final int tutor_common_icon_loading_monkey_white = 2131234761;

  public static final int tutor_common_icon_loading_monkey_white_circle = 2131234762;

  public static final int tutor_common_progress_grey_large = 2131234763;

  public static final int tutor_common_progress_grey_small = 2131234764;

  public static final int tutor_common_progress_white_large = 2131234765;

  public static final int tutor_common_progress_white_small = 2131234766;

  public static final int tutor_common_right = 2131234767;

  public static final int tutor_common_selector_dialog_button_left = 2131234768;

  public static final int tutor_common_selector_dialog_button_right = 2131234769;

  public static final int tutor_common_selector_dialog_single_button = 2131234770;

  public static final int tutor_common_shape_button_left = 2131234771;

  public static final int tutor_common_shape_button_left_pressed = 2131234772;

  public static final int tutor_common_shape_button_right = 2131234773;

  public static final int tutor_common_shape_button_right_pressed = 2131234774;

  public static final int tutor_common_shape_dialog_bg_without_border = 2131234775;

  public static final int tutor_common_shape_loading_spinner_bg = 2131234776;

  public static final int tutor_common_shape_toast_bg = 2131234777;

  public static final int tutor_view_code_item_bg = 2131234797;

  /**
   * The fifteen ytkimagecrop_ fields take 2131235118 through 2131235132. The single ytkloadmore_
   * field continues directly at 2131235133.
   */
  public static final int ytkimagecrop_crop_close = 2131235118;

  public static final int ytkimagecrop_crop_close_for_tutor = 2131235119;

  public static final int ytkimagecrop_crop_confirm = 2131235120;

  public static final int ytkimagecrop_crop_confirm_for_tutor = 2131235121;

  public static final int ytkimagecrop_crop_retake = 2131235122;

  public static final int ytkimagecrop_crop_rotate = 2131235123;

  public static final int ytkimagecrop_crop_rotate_for_tutor = 2131235124;

  public static final int ytkimagecrop_icon_close_for_tutor_normal = 2131235125;

  public static final int ytkimagecrop_icon_close_for_tutor_press = 2131235126;

  public static final int ytkimagecrop_icon_close_normal = 2131235127;

  public static final int ytkimagecrop_icon_close_press = 2131235128;

  public static final int ytkimagecrop_icon_crop_for_tutor_normal = 2131235129;

  public static final int ytkimagecrop_icon_crop_for_tutor_press = 2131235130;

  public static final int ytkimagecrop_icon_rotate_for_tutor_normal = 2131235131;

  public static final int ytkimagecrop_icon_rotate_for_tutor_press = 2131235132;

  public static final int ytkloadmore_icon_retry = 2131235133;

  public static final int ytkprogress_shape_view_bg = 2131235157;

  /**
   * The twelve ytktoast_ fields use 2131235164 to 2131235175. The ytkui_ fields then continue with
   * no gap from 2131235176.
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
   * A _night name sorts right after its base name only when no other name fits between them. Here
   * bg_list_item_pressed (2131235176) and its _night form (2131235177) are adjacent.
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

  public static final int ytkui_selector_bg_radius_btn = 2131235190;

  public static final int ytkui_selector_bg_section_item = 2131235191;

  public static final int ytkui_selector_bg_section_item_night = 2131235192;

  public static final int ytkui_selector_btn_switcher = 2131235193;

  public static final int ytkui_selector_btn_switcher_night = 2131235194;

  public static final int ytkui_selector_common_dialog_btn = 2131235195;

  public static final int ytkui_selector_common_dialog_btn_left = 2131235196;

  public static final int ytkui_selector_common_dialog_btn_left_night = 2131235197;

  /**
   * This is 2131235198, three above ytkui_selector_common_dialog_btn (2131235195). Both
   * ..._btn_left names sort between the two because 'l' precedes 'n'.
   */
  public static final int ytkui_selector_common_dialog_btn_night = 2131235198;

  public static final int ytkui_selector_common_dialog_btn_no_radius = 2131235199;

  public static final int ytkui_selector_common_dialog_btn_no_radius_night = 2131235200;

  public static final int ytkui_selector_common_dialog_btn_right = 2131235201;

  public static final int ytkui_selector_common_dialog_btn_right_night = 2131235202;

  public static final int ytkui_selector_icon_reload_tip = 2131235203;

  public static final int ytkui_selector_icon_reload_tip_night = 2131235204;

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
   * Digits sort before '_', so all indicator1_, indicator2_ and indicator3 names come before
   * indicator_ names. The values follow that order: 2131235225 up through 2131235244.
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

  /**
   * The last field holds the largest value, 2131235244. That is 16,248,403 below Integer.MAX_VALUE
   * (2147483647), so every value here is a positive int. From 2131230975 to here the span is 4270
   * numbers, of which the class's 371 fields use 371.
   */
  public static final int ytkui_tree_indicator_none_night = 2131235244;

  static {
    // This runs once, when the class is initialized. It performs the single assignment a blank
    // static final requires. The value 2131231164 falls between abc_vector_test (2131231053) and
    // ape_shape_edit_text_cursor (2131231165), so the ascending order of the whole table still
    // holds.
    ape_icon_default_avatar = 2131231164;
  }
}
