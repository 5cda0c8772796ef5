/*
 * Maps names to integer identifiers: one public static final int per name, with no methods and no
 * state that changes after class initialization. The class only supplies values; nothing here
 * looks them up or checks them. Every field but one has an initializer and is a compile-time
 * constant, so the compiler copies its value into each class that reads it. The exception,
 * ape_icon_default_avatar, gets its value in the static initializer at the end and is read at run
 * time. Values are all distinct and rise in declaration order, in consecutive runs with gaps
 * between them.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed. With no explicit constructor Java supplies a public
 * no-argument one, but an instance carries no fields of its own, since every member is static.
 */
public final class DrawableRes2 {
  /**
   * Starts a run of 79 consecutive values, from 2131230975 here through 2131231053 at
   * abc_vector_test, each field one more than the one before it. Because these initializers are
   * constant expressions, a class that reads any of them holds its own copy of the number. It sees
   * a changed value only after it is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=2131230975;

  public static final int abc_action_bar_item_background_material=2131230976;

  public static final int abc_btn_borderless_material=2131230977;

  /**
   * abc_btn_check_material is 2131230978 and its _anim form is 2131230979. The same step of one
   * links abc_btn_radio_material and abc_btn_radio_material_anim at 2131230984 and 2131230985, and
   * it holds only because each pair sits side by side in the sequence.
   */
  public static final int abc_btn_check_material=2131230978;

  public static final int abc_btn_check_material_anim=2131230979;

  public static final int abc_btn_check_to_on_mtrl_000=2131230980;

  public static final int abc_btn_check_to_on_mtrl_015=2131230981;

  public static final int abc_btn_colored_material=2131230982;

  public static final int abc_btn_default_mtrl_shape=2131230983;

  public static final int abc_btn_radio_material=2131230984;

  public static final int abc_btn_radio_material_anim=2131230985;

  public static final int abc_btn_radio_to_on_mtrl_000=2131230986;

  public static final int abc_btn_radio_to_on_mtrl_015=2131230987;

  public static final int abc_btn_switch_to_on_mtrl_00001=2131230988;

  public static final int abc_btn_switch_to_on_mtrl_00012=2131230989;

  public static final int abc_cab_background_internal_bg=2131230990;

  public static final int abc_cab_background_top_material=2131230991;

  public static final int abc_cab_background_top_mtrl_alpha=2131230992;

  public static final int abc_control_background_material=2131230993;

  public static final int abc_dialog_material_background=2131230994;

  public static final int abc_edit_text_material=2131230995;

  public static final int abc_ic_ab_back_material=2131230996;

  public static final int abc_ic_arrow_drop_right_black_24dp=2131230997;

  public static final int abc_ic_clear_material=2131230998;

  public static final int abc_ic_commit_search_api_mtrl_alpha=2131230999;

  public static final int abc_ic_go_search_api_material=2131231000;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=2131231001;

  public static final int abc_ic_menu_cut_mtrl_alpha=2131231002;

  public static final int abc_ic_menu_overflow_material=2131231003;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=2131231004;

  public static final int abc_ic_menu_selectall_mtrl_alpha=2131231005;

  public static final int abc_ic_menu_share_mtrl_alpha=2131231006;

  public static final int abc_ic_search_api_material=2131231007;

  public static final int abc_ic_voice_search_api_material=2131231008;

  public static final int abc_item_background_holo_dark=2131231009;

  public static final int abc_item_background_holo_light=2131231010;

  public static final int abc_list_divider_material=2131231011;

  public static final int abc_list_divider_mtrl_alpha=2131231012;

  public static final int abc_list_focused_holo=2131231013;

  public static final int abc_list_longpressed_holo=2131231014;

  public static final int abc_list_pressed_holo_dark=2131231015;

  public static final int abc_list_pressed_holo_light=2131231016;

  public static final int abc_list_selector_background_transition_holo_dark=2131231017;

  public static final int abc_list_selector_background_transition_holo_light=2131231018;

  public static final int abc_list_selector_disabled_holo_dark=2131231019;

  public static final int abc_list_selector_disabled_holo_light=2131231020;

  public static final int abc_list_selector_holo_dark=2131231021;

  public static final int abc_list_selector_holo_light=2131231022;

  public static final int abc_menu_hardkey_panel_mtrl_mult=2131231023;

  public static final int abc_popup_background_mtrl_mult=2131231024;

  public static final int abc_ratingbar_indicator_material=2131231025;

  public static final int abc_ratingbar_material=2131231026;

  public static final int abc_ratingbar_small_material=2131231027;

  public static final int abc_scrubber_control_off_mtrl_alpha=2131231028;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=2131231029;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=2131231030;

  public static final int abc_scrubber_primary_mtrl_alpha=2131231031;

  public static final int abc_scrubber_track_mtrl_alpha=2131231032;

  public static final int abc_seekbar_thumb_material=2131231033;

  public static final int abc_seekbar_tick_mark_material=2131231034;

  public static final int abc_seekbar_track_material=2131231035;

  public static final int abc_spinner_mtrl_am_alpha=2131231036;

  public static final int abc_spinner_textfield_background_material=2131231037;

  public static final int abc_star_black_48dp=2131231038;

  public static final int abc_star_half_black_48dp=2131231039;

  public static final int abc_switch_thumb_material=2131231040;

  public static final int abc_switch_track_mtrl_alpha=2131231041;

  public static final int abc_tab_indicator_material=2131231042;

  public static final int abc_tab_indicator_mtrl_alpha=2131231043;

  public static final int abc_text_cursor_material=2131231044;

  public static final int abc_text_select_handle_left_mtrl=2131231045;

  public static final int abc_text_select_handle_middle_mtrl=2131231046;

  public static final int abc_text_select_handle_right_mtrl=2131231047;

  public static final int abc_textfield_activated_mtrl_alpha=2131231048;

  public static final int abc_textfield_default_mtrl_alpha=2131231049;

  public static final int abc_textfield_search_activated_mtrl_alpha=2131231050;

  public static final int abc_textfield_search_default_mtrl_alpha=2131231051;

  public static final int abc_textfield_search_material=2131231052;

  /**
   * Ends the consecutive run at 2131231053. The next declared value jumps to 2131231165 at
   * ape_shape_edit_text_cursor. The number just below that, 2131231164, is the one the static
   * initializer gives ape_icon_default_avatar, so that field still fits the ascending order,
   * 2131231053 < 2131231164 < 2131231165.
   */
  public static final int abc_vector_test=2131231053;

  // assigned in the static initializer, so not a compile-time constant
  public static final int ape_icon_default_avatar;

  /**
   * Like every field with an initializer here, 2131231165 is a constant expression. It can
   * therefore serve as a switch case label or an annotation value, which the statically assigned
   * field declared just above cannot.
   */
  public static final int ape_shape_edit_text_cursor=2131231165;

  public static final int auth_login_banner_placeholder=2131231184;

  /**
   * avd_hide_password (2131231195) and avd_show_password (2131231196) are separate entries from
   * m3_avd_hide_password and m3_avd_show_password (2131233773 and 2131233774). Names that share a
   * suffix are not interchangeable.
   */
  public static final int avd_hide_password=2131231195;

  public static final int avd_show_password=2131231196;

  public static final int banner_placeholder=2131231202;

  public static final int bg_notification=2131231342;

  /**
   * Begins a run of eight consecutive values through btn_radio_on_to_off_mtrl_animation at
   * 2131231471. Each plain state name is followed by its transition name, for example checked at
   * 2131231464 then checked_to_unchecked at 2131231465. That pairing comes only from their order
   * in the list.
   */
  public static final int btn_checkbox_checked_mtrl=2131231464;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131231465;

  public static final int btn_checkbox_unchecked_mtrl=2131231466;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131231467;

  public static final int btn_radio_off_mtrl=2131231468;

  public static final int btn_radio_off_to_on_mtrl_animation=2131231469;

  public static final int btn_radio_on_mtrl=2131231470;

  public static final int btn_radio_on_to_off_mtrl_animation=2131231471;

  public static final int code_edit_bg=2131231667;

  public static final int code_edit_cursor_bg=2131231668;

  public static final int coin_bg_full=2131231669;

  public static final int collapse_button_bg=2131231671;

  public static final int common_failed_tip=2131231712;

  public static final int curry_about_logo=2131232126;

  public static final int debug_button_bg_dark=2131232143;

  public static final int design_fab_background=2131232145;

  public static final int design_ic_visibility=2131232146;

  public static final int design_ic_visibility_off=2131232147;

  /**
   * design_password_eye (2131232148) and m3_password_eye (2131233776) hold different values.
   * Within the design_ run of five, 2131232145 through 2131232149, design_ic_visibility and
   * design_ic_visibility_off are likewise two entries, 2131232146 and 2131232147.
   */
  public static final int design_password_eye=2131232148;

  public static final int design_snackbar_background=2131232149;

  public static final int episode_chapter_cover_math_daily_calc=2131232319;

  /**
   * The value jumps from 2131232443 here to 2131232445 at episode_jigsaw_bg_merged_chocolate, and
   * no field here declares the number between. From there the jigsaw entries run consecutively to
   * 2131232453. Names that sit next to each other do not always have adjacent values.
   */
  public static final int episode_jigsaw_bg_chocolate=2131232443;

  public static final int episode_jigsaw_bg_merged_chocolate=2131232445;

  public static final int episode_jigsaw_bg_merged_yellow=2131232446;

  public static final int episode_jigsaw_bg_yellow=2131232447;

  public static final int episode_jigsaw_left_brown=2131232448;

  public static final int episode_jigsaw_left_chocolate=2131232449;

  public static final int episode_jigsaw_left_yellow=2131232450;

  public static final int episode_jigsaw_right_brown=2131232451;

  public static final int episode_jigsaw_right_chocolate=2131232452;

  public static final int episode_jigsaw_right_yellow=2131232453;

  public static final int episode_music_appreciate_report_img=2131232455;

  public static final int expand_picbook_placeholder=2131232785;

  /**
   * ic_1v1_man and ic_1v1_woman take 2131232935 and 2131232936. The next ic_ value, 2131232939,
   * leaves two numbers between that no field in this class declares.
   */
  public static final int ic_1v1_man=2131232935;

  public static final int ic_1v1_woman=2131232936;

  public static final int ic_all_ai_line=2131232939;

  public static final int ic_all_discount_code_line=2131232951;

  public static final int ic_all_plus_line=2131232978;

  public static final int ic_all_rateus_line=2131232980;

  public static final int ic_all_time_line=2131232991;

  public static final int ic_all_tips_line=2131232992;

  public static final int ic_all_translate_surface=2131232995;

  public static final int ic_all_volume_line=2131232999;

  public static final int ic_arrow_back_black_24=2131233006;

  /**
   * Six consecutive values, 2131233013 through 2131233018. Each _low name is one above its base:
   * answer 2131233013 and answer_low 2131233014, answer_video 2131233015 and answer_video_low
   * 2131233016, decline 2131233017 and decline_low 2131233018.
   */
  public static final int ic_call_answer=2131233013;

  public static final int ic_call_answer_low=2131233014;

  public static final int ic_call_answer_video=2131233015;

  public static final int ic_call_answer_video_low=2131233016;

  public static final int ic_call_decline=2131233017;

  public static final int ic_call_decline_low=2131233018;

  public static final int ic_clear_black_24=2131233035;

  public static final int ic_clock_black_24dp=2131233036;

  public static final int ic_comple_calculation_chapter=2131233040;

  public static final int ic_complete_music_appreciate=2131233058;

  public static final int ic_current_calculation_chapter=2131233109;

  public static final int ic_current_music_appreciate=2131233119;

  public static final int ic_curriculum_lower_line=2131233138;

  public static final int ic_keyboard_black_24dp=2131233179;

  /**
   * The ic_m3_chip entries (2131233199 to 2131233201) and the ic_mtrl_chip entries (2131233209 to
   * 2131233211) are different values. For example, ic_m3_chip_checked_circle is 2131233200 while
   * ic_mtrl_chip_checked_circle is 2131233210.
   */
  public static final int ic_m3_chip_check=2131233199;

  public static final int ic_m3_chip_checked_circle=2131233200;

  public static final int ic_m3_chip_close=2131233201;

  public static final int ic_mtrl_checked_circle=2131233208;

  public static final int ic_mtrl_chip_checked_black=2131233209;

  public static final int ic_mtrl_chip_checked_circle=2131233210;

  public static final int ic_mtrl_chip_close_circle=2131233211;

  public static final int ic_notification=2131233213;

  public static final int ic_notstart_calculation_chapter=2131233214;

  public static final int ic_notstart_music_appreciate=2131233224;

  public static final int ic_search_black_24=2131233324;

  /**
   * Sits after every ic_ name because the underscore in ic_ comes before the letter o in character
   * order. Its value, 2131233410, likewise follows ic_search_black_24 at 2131233324.
   */
  public static final int icon_update_new=2131233410;

  public static final int icon_user_point_record_coin=2131233413;

  public static final int indeterminate_static=2131233432;

  public static final int india_login_desc_left_line_bg=2131233433;

  public static final int india_login_desc_right_line_bg=2131233434;

  public static final int invitation_code_bg=2131233444;

  public static final int invitation_code_cancel_bg=2131233445;

  public static final int invitation_code_confirm_bg=2131233446;

  public static final int kiddo_welcome_icon=2131233460;

  public static final int lesson_bg_coupon=2131233467;

  public static final int lesson_card_cover_placeholder=2131233468;

  public static final int lesson_intro_bg_default=2131233484;

  public static final int login_lead_head=2131233764;

  public static final int login_phone_edit_bg=2131233766;

  public static final int logo_background=2131233767;

  public static final int logo_foreground=2131233768;

  /**
   * Starts a run of eleven consecutive m3_ values ending at m3_tabs_transparent_background,
   * 2131233783. The two m3_avd entries open the run, one apart.
   */
  public static final int m3_avd_hide_password=2131233773;

  public static final int m3_avd_show_password=2131233774;

  public static final int m3_bottom_sheet_drag_handle=2131233775;

  public static final int m3_password_eye=2131233776;

  public static final int m3_popupmenu_background_overlay=2131233777;

  public static final int m3_radiobutton_ripple=2131233778;

  public static final int m3_selection_control_ripple=2131233779;

  public static final int m3_tabs_background=2131233780;

  public static final int m3_tabs_line_indicator=2131233781;

  public static final int m3_tabs_rounded_line_indicator=2131233782;

  public static final int m3_tabs_transparent_background=2131233783;

  public static final int mall_icon_commodity_coin_small=2131233789;

  /**
   * material_cursor_drawable (2131233793) and the nine material_ic entries after it form ten
   * consecutive values, ending at 2131233802.
   */
  public static final int material_cursor_drawable=2131233793;

  public static final int material_ic_calendar_black_24dp=2131233794;

  public static final int material_ic_clear_black_24dp=2131233795;

  public static final int material_ic_edit_black_24dp=2131233796;

  public static final int material_ic_keyboard_arrow_left_black_24dp=2131233797;

  public static final int material_ic_keyboard_arrow_next_black_24dp=2131233798;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=2131233799;

  public static final int material_ic_keyboard_arrow_right_black_24dp=2131233800;

  public static final int material_ic_menu_arrow_down_black_24dp=2131233801;

  public static final int material_ic_menu_arrow_up_black_24dp=2131233802;

  public static final int math_lesson_shape_bg_8=2131233820;

  public static final int math_point_coin_small=2131233825;

  /**
   * The mipush pair takes 2131233972 and 2131233973. The following mtrl_ run starts at 2131234035,
   * leaving the numbers between undeclared here.
   */
  public static final int mipush_notification=2131233972;

  public static final int mipush_small_notification=2131233973;

  /**
   * Starts a run of 37 consecutive mtrl_ values, from 2131234035 here through 2131234071 at
   * mtrl_tabs_default_indicator.
   */
  public static final int mtrl_bottomsheet_drag_handle=2131234035;

  public static final int mtrl_checkbox_button=2131234036;

  /**
   * Distinct from mtrl_checkbox_button_unchecked_checked (2131234045): reversing the order of the
   * state words in a name selects a different entry, eight values away.
   */
  public static final int mtrl_checkbox_button_checked_unchecked=2131234037;

  public static final int mtrl_checkbox_button_icon=2131234038;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate=2131234039;

  public static final int mtrl_checkbox_button_icon_checked_unchecked=2131234040;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked=2131234041;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=2131234042;

  public static final int mtrl_checkbox_button_icon_unchecked_checked=2131234043;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=2131234044;

  public static final int mtrl_checkbox_button_unchecked_checked=2131234045;

  public static final int mtrl_dialog_background=2131234046;

  public static final int mtrl_dropdown_arrow=2131234047;

  public static final int mtrl_ic_arrow_drop_down=2131234048;

  public static final int mtrl_ic_arrow_drop_up=2131234049;

  public static final int mtrl_ic_cancel=2131234050;

  public static final int mtrl_ic_check_mark=2131234051;

  public static final int mtrl_ic_checkbox_checked=2131234052;

  public static final int mtrl_ic_checkbox_unchecked=2131234053;

  public static final int mtrl_ic_error=2131234054;

  public static final int mtrl_ic_indeterminate=2131234055;

  public static final int mtrl_navigation_bar_item_background=2131234056;

  public static final int mtrl_popupmenu_background=2131234057;

  public static final int mtrl_popupmenu_background_overlay=2131234058;

  public static final int mtrl_switch_thumb=2131234059;

  public static final int mtrl_switch_thumb_checked=2131234060;

  /**
   * mtrl_switch_thumb_checked_pressed (2131234061) and mtrl_switch_thumb_pressed_checked
   * (2131234064) name different entries, as do the unchecked_pressed and pressed_unchecked pair at
   * 2131234068 and 2131234065.
   */
  public static final int mtrl_switch_thumb_checked_pressed=2131234061;

  public static final int mtrl_switch_thumb_checked_unchecked=2131234062;

  public static final int mtrl_switch_thumb_pressed=2131234063;

  public static final int mtrl_switch_thumb_pressed_checked=2131234064;

  public static final int mtrl_switch_thumb_pressed_unchecked=2131234065;

  public static final int mtrl_switch_thumb_unchecked=2131234066;

  public static final int mtrl_switch_thumb_unchecked_checked=2131234067;

  public static final int mtrl_switch_thumb_unchecked_pressed=2131234068;

  public static final int mtrl_switch_track=2131234069;

  public static final int mtrl_switch_track_decoration=2131234070;

  public static final int mtrl_tabs_default_indicator=2131234071;

  public static final int mvrx_icon_debug_toggle_close=2131234154;

  public static final int mvrx_shape_bg_debug_toggle=2131234155;

  public static final int navigation_empty_icon=2131234159;

  /**
   * The notification entries run consecutively from 2131234176 to 2131234183. After that,
   * 2131234184 and 2131234186 are skipped, giving 2131234185, then 2131234187 to 2131234190.
   */
  public static final int notification_action_background=2131234176;

  public static final int notification_bg=2131234177;

  public static final int notification_bg_low=2131234178;

  public static final int notification_bg_low_normal=2131234179;

  public static final int notification_bg_low_pressed=2131234180;

  public static final int notification_bg_normal=2131234181;

  public static final int notification_bg_normal_pressed=2131234182;

  public static final int notification_icon_background=2131234183;

  public static final int notification_oversize_large_icon_bg=2131234185;

  public static final int notification_template_icon_bg=2131234187;

  public static final int notification_template_icon_low_bg=2131234188;

  public static final int notification_tile_bg=2131234189;

  public static final int notify_panel_notification_icon_bg=2131234190;

  /**
   * Jumps by 492 from notify_panel_notification_icon_bg at 2131234190 to 2131234682. The
   * tooltip_frame pair then follows at 2131234723 and 2131234724.
   */
  public static final int test_level_drawable=2131234682;

  public static final int tooltip_frame_dark=2131234723;

  public static final int tooltip_frame_light=2131234724;

  /**
   * Starts nineteen consecutive tutor_common values, 2131234746 through 2131234764.
   * tutor_view_code_item_bg then skips ahead to 2131234784.
   */
  public static final int tutor_common_icon_loading_monkey_grey=2131234746;

  public static final int tutor_common_icon_loading_monkey_grey_circle=2131234747;

  public static final int tutor_common_icon_loading_monkey_white=2131234748;

  public static final int tutor_common_icon_loading_monkey_white_circle=2131234749;

  public static final int tutor_common_progress_grey_large=2131234750;

  public static final int tutor_common_progress_grey_small=2131234751;

  public static final int tutor_common_progress_white_large=2131234752;

  public static final int tutor_common_progress_white_small=2131234753;

  public static final int tutor_common_right=2131234754;

  public static final int tutor_common_selector_dialog_button_left=2131234755;

  public static final int tutor_common_selector_dialog_button_right=2131234756;

  public static final int tutor_common_selector_dialog_single_button=2131234757;

  public static final int tutor_common_shape_button_left=2131234758;

  public static final int tutor_common_shape_button_left_pressed=2131234759;

  public static final int tutor_common_shape_button_right=2131234760;

  public static final int tutor_common_shape_button_right_pressed=2131234761;

  public static final int tutor_common_shape_dialog_bg_without_border=2131234762;

  public static final int tutor_common_shape_loading_spinner_bg=2131234763;

  public static final int tutor_common_shape_toast_bg=2131234764;

  public static final int tutor_view_code_item_bg=2131234784;

  /**
   * The fifteen ytkimagecrop entries, 2131235105 through 2131235119, run straight into
   * ytkloadmore_icon_retry at 2131235120, giving sixteen consecutive values.
   */
  public static final int ytkimagecrop_crop_close=2131235105;

  public static final int ytkimagecrop_crop_close_for_tutor=2131235106;

  public static final int ytkimagecrop_crop_confirm=2131235107;

  public static final int ytkimagecrop_crop_confirm_for_tutor=2131235108;

  public static final int ytkimagecrop_crop_retake=2131235109;

  public static final int ytkimagecrop_crop_rotate=2131235110;

  public static final int ytkimagecrop_crop_rotate_for_tutor=2131235111;

  public static final int ytkimagecrop_icon_close_for_tutor_normal=2131235112;

  public static final int ytkimagecrop_icon_close_for_tutor_press=2131235113;

  public static final int ytkimagecrop_icon_close_normal=2131235114;

  public static final int ytkimagecrop_icon_close_press=2131235115;

  public static final int ytkimagecrop_icon_crop_for_tutor_normal=2131235116;

  public static final int ytkimagecrop_icon_crop_for_tutor_press=2131235117;

  public static final int ytkimagecrop_icon_rotate_for_tutor_normal=2131235118;

  public static final int ytkimagecrop_icon_rotate_for_tutor_press=2131235119;

  public static final int ytkloadmore_icon_retry=2131235120;

  /**
   * ytkprogress_shape_view_bg at 2131235144 stands alone. The next value, 2131235151, starts the
   * run that carries on to the end of the class.
   */
  public static final int ytkprogress_shape_view_bg=2131235144;

  /**
   * Starts the longest unbroken stretch in the class: twelve ytktoast values followed by all the
   * ytkui values, from 2131235151 through 2131235231, 81 numbers in all.
   */
  public static final int ytktoast_bg_black=2131235151;

  public static final int ytktoast_bg_blue=2131235152;

  public static final int ytktoast_bg_gray=2131235153;

  public static final int ytktoast_bg_green=2131235154;

  public static final int ytktoast_bg_orange=2131235155;

  public static final int ytktoast_bg_purple=2131235156;

  public static final int ytktoast_bg_red=2131235157;

  public static final int ytktoast_bg_white=2131235158;

  public static final int ytktoast_dialog_bg=2131235159;

  public static final int ytktoast_dialog_image=2131235160;

  public static final int ytktoast_dialog_image_right=2131235161;

  public static final int ytktoast_dialog_image_wrong=2131235162;

  /**
   * A _night name usually sits one above its day form, as 2131235163 and 2131235164 here. That
   * does not always hold, so a night value should be taken from its own field rather than computed
   * from the day value.
   */
  public static final int ytkui_bg_list_item_pressed=2131235163;

  public static final int ytkui_bg_list_item_pressed_night=2131235164;

  public static final int ytkui_icon_arrow_right=2131235165;

  public static final int ytkui_icon_arrow_right_night=2131235166;

  public static final int ytkui_icon_empty=2131235167;

  public static final int ytkui_icon_empty_night=2131235168;

  public static final int ytkui_icon_reload_tip=2131235169;

  public static final int ytkui_icon_reload_tip_night=2131235170;

  public static final int ytkui_icon_reload_tip_pressed=2131235171;

  public static final int ytkui_icon_reload_tip_pressed_night=2131235172;

  public static final int ytkui_selector_bg_btn=2131235173;

  public static final int ytkui_selector_bg_btn_night=2131235174;

  public static final int ytkui_selector_bg_list_item=2131235175;

  public static final int ytkui_selector_bg_list_item_night=2131235176;

  public static final int ytkui_selector_bg_radius_btn=2131235177;

  public static final int ytkui_selector_bg_section_item=2131235178;

  public static final int ytkui_selector_bg_section_item_night=2131235179;

  public static final int ytkui_selector_btn_switcher=2131235180;

  public static final int ytkui_selector_btn_switcher_night=2131235181;

  /**
   * An example of a night value that is not day plus one: ytkui_selector_common_dialog_btn is
   * 2131235182 but its _night form is 2131235185. The _left pair at 2131235183 and 2131235184
   * sorts between them.
   */
  public static final int ytkui_selector_common_dialog_btn=2131235182;

  public static final int ytkui_selector_common_dialog_btn_left=2131235183;

  public static final int ytkui_selector_common_dialog_btn_left_night=2131235184;

  public static final int ytkui_selector_common_dialog_btn_night=2131235185;

  public static final int ytkui_selector_common_dialog_btn_no_radius=2131235186;

  public static final int ytkui_selector_common_dialog_btn_no_radius_night=2131235187;

  public static final int ytkui_selector_common_dialog_btn_right=2131235188;

  public static final int ytkui_selector_common_dialog_btn_right_night=2131235189;

  public static final int ytkui_selector_icon_reload_tip=2131235190;

  public static final int ytkui_selector_icon_reload_tip_night=2131235191;

  /**
   * The same pattern appears here: ytkui_shape_common_dialog_btn is 2131235192 and its _night form
   * is 2131235197. The four _left entries fill 2131235193 through 2131235196.
   */
  public static final int ytkui_shape_common_dialog_btn=2131235192;

  public static final int ytkui_shape_common_dialog_btn_left=2131235193;

  public static final int ytkui_shape_common_dialog_btn_left_night=2131235194;

  public static final int ytkui_shape_common_dialog_btn_left_pressed=2131235195;

  public static final int ytkui_shape_common_dialog_btn_left_pressed_night=2131235196;

  public static final int ytkui_shape_common_dialog_btn_night=2131235197;

  public static final int ytkui_shape_common_dialog_btn_no_radius=2131235198;

  public static final int ytkui_shape_common_dialog_btn_no_radius_night=2131235199;

  public static final int ytkui_shape_common_dialog_btn_no_radius_pressed=2131235200;

  public static final int ytkui_shape_common_dialog_btn_no_radius_pressed_night=2131235201;

  public static final int ytkui_shape_common_dialog_btn_pressed=2131235202;

  public static final int ytkui_shape_common_dialog_btn_pressed_night=2131235203;

  public static final int ytkui_shape_common_dialog_btn_right=2131235204;

  public static final int ytkui_shape_common_dialog_btn_right_night=2131235205;

  public static final int ytkui_shape_common_dialog_btn_right_pressed=2131235206;

  public static final int ytkui_shape_common_dialog_btn_right_pressed_night=2131235207;

  public static final int ytkui_switch_off=2131235208;

  public static final int ytkui_switch_off_night=2131235209;

  public static final int ytkui_switch_on=2131235210;

  public static final int ytkui_switch_on_night=2131235211;

  /**
   * Throughout the tree indicator entries, from 2131235212 to 2131235231, each _night value is
   * exactly one above its day form. indicator1 and indicator2 each have expand, fold and none
   * states.
   */
  public static final int ytkui_tree_indicator1_expand=2131235212;

  public static final int ytkui_tree_indicator1_expand_night=2131235213;

  public static final int ytkui_tree_indicator1_fold=2131235214;

  public static final int ytkui_tree_indicator1_fold_night=2131235215;

  public static final int ytkui_tree_indicator1_none=2131235216;

  public static final int ytkui_tree_indicator1_none_night=2131235217;

  public static final int ytkui_tree_indicator2_expand=2131235218;

  public static final int ytkui_tree_indicator2_expand_night=2131235219;

  public static final int ytkui_tree_indicator2_fold=2131235220;

  public static final int ytkui_tree_indicator2_fold_night=2131235221;

  public static final int ytkui_tree_indicator2_none=2131235222;

  public static final int ytkui_tree_indicator2_none_night=2131235223;

  /**
   * Unlike indicator1 and indicator2, ytkui_tree_indicator3 has no expand, fold or none forms,
   * only this base entry at 2131235224 and its night form at 2131235225.
   */
  public static final int ytkui_tree_indicator3=2131235224;

  public static final int ytkui_tree_indicator3_night=2131235225;

  public static final int ytkui_tree_indicator_expand=2131235226;

  public static final int ytkui_tree_indicator_expand_night=2131235227;

  public static final int ytkui_tree_indicator_fold=2131235228;

  public static final int ytkui_tree_indicator_fold_night=2131235229;

  public static final int ytkui_tree_indicator_none=2131235230;

  /**
   * Holds the largest value in the class, 2131235231, and closes the 81-value run that began at
   * ytktoast_bg_black.
   */
  public static final int ytkui_tree_indicator_none_night=2131235231;

  static {
    // Runs once, when the JVM initializes the class. A read of ape_icon_default_avatar from
    // another class triggers that initialization, while reads of the other fields do not, since
    // their values are already copied into the reader. Because this field is read at run time, a
    // caller built against an earlier value sees the new one without being recompiled.
    ape_icon_default_avatar=2131231164;
  }
}
