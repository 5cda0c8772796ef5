/*
 * Holds a fixed table of named int IDs, each a public static final field with a hexadecimal value,
 * and no methods or mutable state. The values rise strictly in declaration order, so no two names
 * share an ID. The run has gaps, and the names are grouped by prefix rather than packed densely.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it,
 * and a changed value only reaches callers once they are recompiled too.
 */
package unnamed;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but an instance carries no
 * fields of its own; callers read every ID through the class name, for example
 * DrawableIds2.ytkui_switch_on.
 */
public final class DrawableIds2 {

  /**
   * Every value in this class has the same upper sixteen bits, 0x7f08, and only the low sixteen
   * bits vary, rising from 0x00ff here to 0x119f in the last field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800ff;

  public static final int abc_action_bar_item_background_material = 0x7f080100;

  public static final int abc_btn_borderless_material = 0x7f080101;

  public static final int abc_btn_check_material = 0x7f080102;

  /**
   * The value 0x7f080103 is skipped between abc_btn_check_material at 0x7f080102 and this field,
   * so the IDs are ascending but not contiguous; never reach a neighbour by adding or subtracting
   * one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080104;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080105;

  public static final int abc_btn_colored_material = 0x7f080106;

  public static final int abc_btn_default_mtrl_shape = 0x7f080107;

  public static final int abc_btn_radio_material = 0x7f080108;

  /**
   * Another skipped value: abc_btn_radio_material is 0x7f080108, and 0x7f080109 is unused here
   * before this field at 0x7f08010a.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08010a;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08010b;

  /**
   * The suffixes 00001 and 00012 differ by eleven, yet these two fields are adjacent at 0x7f08010c
   * and 0x7f08010d, so digits in a name say nothing about the distance between values.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08010c;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08010d;

  public static final int abc_cab_background_internal_bg = 0x7f08010e;

  public static final int abc_cab_background_top_material = 0x7f08010f;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080110;

  public static final int abc_control_background_material = 0x7f080111;

  public static final int abc_dialog_material_background = 0x7f080112;

  public static final int abc_edit_text_material = 0x7f080113;

  public static final int abc_ic_ab_back_material = 0x7f080114;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080115;

  public static final int abc_ic_clear_material = 0x7f080116;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080117;

  public static final int abc_ic_go_search_api_material = 0x7f080118;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080119;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08011a;

  public static final int abc_ic_menu_overflow_material = 0x7f08011b;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08011c;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08011d;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08011e;

  public static final int abc_ic_search_api_material = 0x7f08011f;

  public static final int abc_ic_voice_search_api_material = 0x7f080120;

  public static final int abc_item_background_holo_dark = 0x7f080121;

  public static final int abc_item_background_holo_light = 0x7f080122;

  /**
   * Skips 0x7f080123 after abc_item_background_holo_light at 0x7f080122.
   */
  public static final int abc_list_divider_mtrl_alpha = 0x7f080124;

  public static final int abc_list_focused_holo = 0x7f080125;

  public static final int abc_list_longpressed_holo = 0x7f080126;

  public static final int abc_list_pressed_holo_dark = 0x7f080127;

  public static final int abc_list_pressed_holo_light = 0x7f080128;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080129;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08012a;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08012b;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08012c;

  public static final int abc_list_selector_holo_dark = 0x7f08012d;

  public static final int abc_list_selector_holo_light = 0x7f08012e;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08012f;

  public static final int abc_popup_background_mtrl_mult = 0x7f080130;

  /**
   * The three ratingbar fields take adjacent values 0x7f080131 to 0x7f080133 in the order
   * indicator, plain material, small.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f080131;

  public static final int abc_ratingbar_material = 0x7f080132;

  public static final int abc_ratingbar_small_material = 0x7f080133;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080134;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080135;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080136;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080137;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080138;

  public static final int abc_seekbar_thumb_material = 0x7f080139;

  public static final int abc_seekbar_tick_mark_material = 0x7f08013a;

  public static final int abc_seekbar_track_material = 0x7f08013b;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08013c;

  public static final int abc_spinner_textfield_background_material = 0x7f08013d;

  /**
   * Jumps by three from abc_spinner_textfield_background_material at 0x7f08013d, leaving
   * 0x7f08013e and 0x7f08013f unused in this class.
   */
  public static final int abc_switch_thumb_material = 0x7f080140;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080141;

  public static final int abc_tab_indicator_material = 0x7f080142;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080143;

  public static final int abc_text_cursor_material = 0x7f080144;

  /**
   * Jumps from 0x7f080144 to 0x7f080148, leaving three values between abc_text_cursor_material and
   * this field unused here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080148;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080149;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08014a;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08014b;

  public static final int abc_textfield_search_material = 0x7f08014c;

  public static final int abc_vector_test = 0x7f08014d;

  /**
   * The largest jump so far is from 0x7f08014d to 0x7f0801bc, which is 0x6f or 111 steps, so the
   * abc_ prefix group ends at abc_vector_test and the ape_ pair begins well above it.
   */
  public static final int ape_icon_default_avatar = 0x7f0801bc;

  public static final int ape_shape_edit_text_cursor = 0x7f0801bd;

  /**
   * The notification_ group starts at 0x7f080d80, far above ape_shape_edit_text_cursor at
   * 0x7f0801bd, and runs without a break through 0x7f080d87.
   */
  public static final int notification_action_background = 0x7f080d80;

  public static final int notification_bg = 0x7f080d81;

  public static final int notification_bg_low = 0x7f080d82;

  public static final int notification_bg_low_normal = 0x7f080d83;

  public static final int notification_bg_low_pressed = 0x7f080d84;

  public static final int notification_bg_normal = 0x7f080d85;

  public static final int notification_bg_normal_pressed = 0x7f080d86;

  public static final int notification_icon_background = 0x7f080d87;

  /**
   * 0x7f080d88 through 0x7f080d8a are skipped before this field, after
   * notification_icon_background at 0x7f080d87.
   */
  public static final int notification_template_icon_bg = 0x7f080d8b;

  public static final int notification_template_icon_low_bg = 0x7f080d8c;

  public static final int notification_tile_bg = 0x7f080d8d;

  public static final int notify_panel_notification_icon_bg = 0x7f080d8e;

  /**
   * The ytkcomment_ group begins here at 0x7f0810da and runs without gaps to
   * ytkcomment_user_v_night at 0x7f08111e, so its 69 values are consecutive.
   */
  public static final int ytkcomment_icon = 0x7f0810da;

  /**
   * Most _night fields sit exactly one above their plain partner, as here with 0x7f0810db and
   * 0x7f0810dc, but that is not a rule: see ytkcomment_icon_night below.
   */
  public static final int ytkcomment_icon_hot = 0x7f0810db;

  public static final int ytkcomment_icon_hot_night = 0x7f0810dc;

  public static final int ytkcomment_icon_input = 0x7f0810dd;

  public static final int ytkcomment_icon_input_night = 0x7f0810de;

  public static final int ytkcomment_icon_latest = 0x7f0810df;

  public static final int ytkcomment_icon_latest_night = 0x7f0810e0;

  public static final int ytkcomment_icon_like = 0x7f0810e1;

  public static final int ytkcomment_icon_like_night = 0x7f0810e2;

  /**
   * ytkcomment_icon_night is 0x7f0810e3, nine above ytkcomment_icon at 0x7f0810da, because the
   * hot, input, latest and like pairs fall between them; look each night ID up by name instead of
   * adding one to the day ID.
   */
  public static final int ytkcomment_icon_night = 0x7f0810e3;

  public static final int ytkcomment_icon_play = 0x7f0810e4;

  public static final int ytkcomment_icon_play_night = 0x7f0810e5;

  /**
   * Each rating level 0, 100, 25, 50 and 75 has four fields in the order plain, _big, _big_night,
   * _night, taking four consecutive values; the levels follow name order, so 100 occupies
   * 0x7f0810ea to 0x7f0810ed ahead of 25 at 0x7f0810ee.
   */
  public static final int ytkcomment_icon_rating_bar_0 = 0x7f0810e6;

  public static final int ytkcomment_icon_rating_bar_0_big = 0x7f0810e7;

  public static final int ytkcomment_icon_rating_bar_0_big_night = 0x7f0810e8;

  public static final int ytkcomment_icon_rating_bar_0_night = 0x7f0810e9;

  public static final int ytkcomment_icon_rating_bar_100 = 0x7f0810ea;

  public static final int ytkcomment_icon_rating_bar_100_big = 0x7f0810eb;

  public static final int ytkcomment_icon_rating_bar_100_big_night = 0x7f0810ec;

  public static final int ytkcomment_icon_rating_bar_100_night = 0x7f0810ed;

  public static final int ytkcomment_icon_rating_bar_25 = 0x7f0810ee;

  public static final int ytkcomment_icon_rating_bar_25_big = 0x7f0810ef;

  public static final int ytkcomment_icon_rating_bar_25_big_night = 0x7f0810f0;

  public static final int ytkcomment_icon_rating_bar_25_night = 0x7f0810f1;

  public static final int ytkcomment_icon_rating_bar_50 = 0x7f0810f2;

  public static final int ytkcomment_icon_rating_bar_50_big = 0x7f0810f3;

  public static final int ytkcomment_icon_rating_bar_50_big_night = 0x7f0810f4;

  public static final int ytkcomment_icon_rating_bar_50_night = 0x7f0810f5;

  public static final int ytkcomment_icon_rating_bar_75 = 0x7f0810f6;

  public static final int ytkcomment_icon_rating_bar_75_big = 0x7f0810f7;

  public static final int ytkcomment_icon_rating_bar_75_big_night = 0x7f0810f8;

  public static final int ytkcomment_icon_rating_bar_75_night = 0x7f0810f9;

  /**
   * record, stop and unlike are each followed by their _night partner at the next value, for
   * example stop at 0x7f0810fc and stop_night at 0x7f0810fd, while plain voice has no _night
   * field.
   */
  public static final int ytkcomment_icon_record = 0x7f0810fa;

  public static final int ytkcomment_icon_record_night = 0x7f0810fb;

  public static final int ytkcomment_icon_stop = 0x7f0810fc;

  public static final int ytkcomment_icon_stop_night = 0x7f0810fd;

  public static final int ytkcomment_icon_unlike = 0x7f0810fe;

  public static final int ytkcomment_icon_unlike_night = 0x7f0810ff;

  public static final int ytkcomment_icon_voice = 0x7f081100;

  public static final int ytkcomment_icon_voice_checked = 0x7f081101;

  public static final int ytkcomment_icon_voice_checked_night = 0x7f081102;

  public static final int ytkcomment_reply_background = 0x7f081103;

  public static final int ytkcomment_reply_background_night = 0x7f081104;

  public static final int ytkcomment_selector_icon_like = 0x7f081105;

  public static final int ytkcomment_selector_icon_like_night = 0x7f081106;

  public static final int ytkcomment_selector_icon_play_stop = 0x7f081107;

  public static final int ytkcomment_selector_icon_play_stop_night = 0x7f081108;

  public static final int ytkcomment_selector_icon_voice = 0x7f081109;

  public static final int ytkcomment_selector_icon_voice_night = 0x7f08110a;

  public static final int ytkcomment_shape_bg_btn = 0x7f08110b;

  public static final int ytkcomment_shape_bg_btn_night = 0x7f08110c;

  public static final int ytkcomment_shape_bg_input = 0x7f08110d;

  public static final int ytkcomment_shape_bg_input_night = 0x7f08110e;

  public static final int ytkcomment_shape_my_comment_button = 0x7f08110f;

  public static final int ytkcomment_shape_my_comment_button_night = 0x7f081110;

  public static final int ytkcomment_shape_my_comment_edit = 0x7f081111;

  public static final int ytkcomment_shape_my_comment_edit_night = 0x7f081112;

  /**
   * user_level_10 sits between levels 1 and 2, so level n is not 0x7f081113 plus n minus one:
   * level 2 is 0x7f081115, one more than that formula gives, and level 9 is 0x7f08111c.
   */
  public static final int ytkcomment_user_level_1 = 0x7f081113;

  public static final int ytkcomment_user_level_10 = 0x7f081114;

  public static final int ytkcomment_user_level_2 = 0x7f081115;

  public static final int ytkcomment_user_level_3 = 0x7f081116;

  public static final int ytkcomment_user_level_4 = 0x7f081117;

  public static final int ytkcomment_user_level_5 = 0x7f081118;

  public static final int ytkcomment_user_level_6 = 0x7f081119;

  public static final int ytkcomment_user_level_7 = 0x7f08111a;

  public static final int ytkcomment_user_level_8 = 0x7f08111b;

  public static final int ytkcomment_user_level_9 = 0x7f08111c;

  public static final int ytkcomment_user_v = 0x7f08111d;

  public static final int ytkcomment_user_v_night = 0x7f08111e;

  /**
   * This pair follows the ytkcomment_ run directly at 0x7f08111f and 0x7f081120, and after it
   * 0x7f081121 to 0x7f081130 are unused here.
   */
  public static final int ytkfdialog_shape_common_bg_noborder = 0x7f08111f;

  public static final int ytkfdialog_shape_common_bg_noborder_night = 0x7f081120;

  /**
   * Within the ytknavibar_ group, 0x7f081133 is skipped between back_pressed at 0x7f081132 and
   * close at 0x7f081134, while the fields from close through scratch_pressed are packed.
   */
  public static final int ytknavibar_back = 0x7f081131;

  public static final int ytknavibar_back_pressed = 0x7f081132;

  public static final int ytknavibar_close = 0x7f081134;

  public static final int ytknavibar_close_pressed = 0x7f081135;

  public static final int ytknavibar_empty = 0x7f081136;

  public static final int ytknavibar_more = 0x7f081137;

  public static final int ytknavibar_more_pressed = 0x7f081138;

  /**
   * remove and scratch each have three values, plain, _disable and _pressed, in that order,
   * whereas back, close and more have only plain and _pressed.
   */
  public static final int ytknavibar_remove = 0x7f081139;

  public static final int ytknavibar_remove_disable = 0x7f08113a;

  public static final int ytknavibar_remove_pressed = 0x7f08113b;

  public static final int ytknavibar_scratch = 0x7f08113c;

  public static final int ytknavibar_scratch_disable = 0x7f08113d;

  public static final int ytknavibar_scratch_pressed = 0x7f08113e;

  /**
   * The five selector_ fields take 0x7f081141 to 0x7f081145 after a skip of 0x7f08113f and
   * 0x7f081140, one for each of back, close, more, remove and scratch.
   */
  public static final int ytknavibar_selector_back = 0x7f081141;

  public static final int ytknavibar_selector_close = 0x7f081142;

  public static final int ytknavibar_selector_more = 0x7f081143;

  public static final int ytknavibar_selector_remove = 0x7f081144;

  public static final int ytknavibar_selector_scratch = 0x7f081145;

  /**
   * Stands alone between two gaps: 0x7f081146 and 0x7f081147 are unused below it, and 0x7f081149
   * to 0x7f08114e above it.
   */
  public static final int ytkprogress_shape_view_bg = 0x7f081148;

  /**
   * The eight ytktoast_bg_ colour fields hold consecutive values 0x7f08114f to 0x7f081156 in name
   * order, black through white.
   */
  public static final int ytktoast_bg_black = 0x7f08114f;

  public static final int ytktoast_bg_blue = 0x7f081150;

  public static final int ytktoast_bg_gray = 0x7f081151;

  public static final int ytktoast_bg_green = 0x7f081152;

  public static final int ytktoast_bg_orange = 0x7f081153;

  public static final int ytktoast_bg_purple = 0x7f081154;

  public static final int ytktoast_bg_red = 0x7f081155;

  public static final int ytktoast_bg_white = 0x7f081156;

  public static final int ytktoast_dialog_bg = 0x7f081157;

  public static final int ytktoast_dialog_image = 0x7f081158;

  public static final int ytktoast_dialog_image_right = 0x7f081159;

  public static final int ytktoast_dialog_image_wrong = 0x7f08115a;

  /**
   * The ytkui_ group starts at 0x7f08115b right after ytktoast_dialog_image_wrong and ends with
   * the last field of the class.
   */
  public static final int ytkui_bg_list_item_pressed = 0x7f08115b;

  public static final int ytkui_bg_list_item_pressed_night = 0x7f08115c;

  public static final int ytkui_icon_arrow_right = 0x7f08115d;

  public static final int ytkui_icon_arrow_right_night = 0x7f08115e;

  public static final int ytkui_icon_empty = 0x7f08115f;

  public static final int ytkui_icon_empty_night = 0x7f081160;

  public static final int ytkui_icon_reload_tip = 0x7f081161;

  public static final int ytkui_icon_reload_tip_night = 0x7f081162;

  public static final int ytkui_icon_reload_tip_pressed = 0x7f081163;

  public static final int ytkui_icon_reload_tip_pressed_night = 0x7f081164;

  public static final int ytkui_selector_bg_btn = 0x7f081165;

  public static final int ytkui_selector_bg_btn_night = 0x7f081166;

  public static final int ytkui_selector_bg_list_item = 0x7f081167;

  public static final int ytkui_selector_bg_list_item_night = 0x7f081168;

  /**
   * 0x7f081169 is skipped between ytkui_selector_bg_list_item_night and this field.
   */
  public static final int ytkui_selector_bg_section_item = 0x7f08116a;

  public static final int ytkui_selector_bg_section_item_night = 0x7f08116b;

  public static final int ytkui_selector_btn_switcher = 0x7f08116c;

  public static final int ytkui_selector_btn_switcher_night = 0x7f08116d;

  public static final int ytkui_selector_common_dialog_btn = 0x7f08116e;

  public static final int ytkui_selector_common_dialog_btn_left = 0x7f08116f;

  public static final int ytkui_selector_common_dialog_btn_left_night = 0x7f081170;

  public static final int ytkui_selector_common_dialog_btn_night = 0x7f081171;

  public static final int ytkui_selector_common_dialog_btn_no_radius = 0x7f081172;

  public static final int ytkui_selector_common_dialog_btn_no_radius_night = 0x7f081173;

  public static final int ytkui_selector_common_dialog_btn_right = 0x7f081174;

  public static final int ytkui_selector_common_dialog_btn_right_night = 0x7f081175;

  public static final int ytkui_selector_icon_reload_tip = 0x7f081176;

  public static final int ytkui_selector_icon_reload_tip_night = 0x7f081177;

  /**
   * The common dialog button shapes do not pair each _night with the value after its base:
   * ytkui_shape_common_dialog_btn is 0x7f081178, but its _night partner is 0x7f08117d, five
   * higher, because the four left variants fall between; the _pressed and _pressed_night pairs, by
   * contrast, are adjacent.
   */
  public static final int ytkui_shape_common_dialog_btn = 0x7f081178;

  public static final int ytkui_shape_common_dialog_btn_left = 0x7f081179;

  public static final int ytkui_shape_common_dialog_btn_left_night = 0x7f08117a;

  public static final int ytkui_shape_common_dialog_btn_left_pressed = 0x7f08117b;

  public static final int ytkui_shape_common_dialog_btn_left_pressed_night = 0x7f08117c;

  public static final int ytkui_shape_common_dialog_btn_night = 0x7f08117d;

  public static final int ytkui_shape_common_dialog_btn_no_radius = 0x7f08117e;

  public static final int ytkui_shape_common_dialog_btn_no_radius_night = 0x7f08117f;

  public static final int ytkui_shape_common_dialog_btn_no_radius_pressed = 0x7f081180;

  public static final int ytkui_shape_common_dialog_btn_no_radius_pressed_night = 0x7f081181;

  public static final int ytkui_shape_common_dialog_btn_pressed = 0x7f081182;

  public static final int ytkui_shape_common_dialog_btn_pressed_night = 0x7f081183;

  public static final int ytkui_shape_common_dialog_btn_right = 0x7f081184;

  public static final int ytkui_shape_common_dialog_btn_right_night = 0x7f081185;

  public static final int ytkui_shape_common_dialog_btn_right_pressed = 0x7f081186;

  public static final int ytkui_shape_common_dialog_btn_right_pressed_night = 0x7f081187;

  public static final int ytkui_switch_off = 0x7f081188;

  public static final int ytkui_switch_off_night = 0x7f081189;

  public static final int ytkui_switch_on = 0x7f08118a;

  public static final int ytkui_switch_on_night = 0x7f08118b;

  /**
   * Tree indicators 1 and 2 each have expand, fold and none with a _night partner one higher, and
   * indicator3 has only a plain and a _night value; the unnumbered expand, fold and none follow at
   * 0x7f08119a after all numbered ones.
   */
  public static final int ytkui_tree_indicator1_expand = 0x7f08118c;

  public static final int ytkui_tree_indicator1_expand_night = 0x7f08118d;

  public static final int ytkui_tree_indicator1_fold = 0x7f08118e;

  public static final int ytkui_tree_indicator1_fold_night = 0x7f08118f;

  public static final int ytkui_tree_indicator1_none = 0x7f081190;

  public static final int ytkui_tree_indicator1_none_night = 0x7f081191;

  public static final int ytkui_tree_indicator2_expand = 0x7f081192;

  public static final int ytkui_tree_indicator2_expand_night = 0x7f081193;

  public static final int ytkui_tree_indicator2_fold = 0x7f081194;

  public static final int ytkui_tree_indicator2_fold_night = 0x7f081195;

  public static final int ytkui_tree_indicator2_none = 0x7f081196;

  public static final int ytkui_tree_indicator2_none_night = 0x7f081197;

  public static final int ytkui_tree_indicator3 = 0x7f081198;

  public static final int ytkui_tree_indicator3_night = 0x7f081199;

  public static final int ytkui_tree_indicator_expand = 0x7f08119a;

  public static final int ytkui_tree_indicator_expand_night = 0x7f08119b;

  public static final int ytkui_tree_indicator_fold = 0x7f08119c;

  public static final int ytkui_tree_indicator_fold_night = 0x7f08119d;

  public static final int ytkui_tree_indicator_none = 0x7f08119e;

  /**
   * This is the highest value in the class, 0x7f08119f; a field declared after it would need a
   * larger value to keep the ascending order that every earlier pair obeys.
   */
  public static final int ytkui_tree_indicator_none_night = 0x7f08119f;
}
