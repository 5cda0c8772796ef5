/*
 * Holds a flat table of named int values and nothing else: one final class whose fields are all
 * public static final ints, with no methods and no state that changes after initialization. Most
 * fields get a literal in their declaration, so javac treats them as constants and copies the
 * numbers into any code that reads them. Twenty-two fields are declared without a value and filled
 * in by the static block at the end, so their numbers are read at run time once the class is
 * initialized. The last three fields take their numbers from the same-named fields of R.string
 * instead of from literals.
 */
package unnamed;

/**
 * Being final, the class cannot be extended. No constructor is declared, so the compiler supplies
 * a public no-argument one, but an instance would carry no data because every field is static.
 * Reading StringIds.loading, for example, yields 2131887053.
 */
public final class StringIds {
    /**
     * The 27 abc_ fields from here down to abc_toolbar_collapse_description take every number from
     * 2131886084 through 2131886110, with none skipped. Down to zebraui_web_view_crash, the
     * literal values rise as the names advance in character-code order. So a new name placed
     * alphabetically inside this run would find no unused number between its neighbours that keeps
     * that rising order.
     */
    public static final int abc_action_bar_home_description = 2131886084;
    public static final int abc_action_bar_up_description = 2131886085;
    public static final int abc_action_menu_overflow_description = 2131886086;
    public static final int abc_action_mode_done = 2131886087;
    public static final int abc_activity_chooser_view_see_all = 2131886088;
    public static final int abc_activitychooserview_choose_application = 2131886089;
    public static final int abc_capital_off = 2131886090;
    public static final int abc_capital_on = 2131886091;
    /**
     * Character-code order puts alt before ctrl and so on through sym, and the values follow it
     * one step at a time. alt is 2131886092 and sym is 2131886100: nine names on nine numbers.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886092;
    public static final int abc_menu_ctrl_shortcut_label = 2131886093;
    public static final int abc_menu_delete_shortcut_label = 2131886094;
    public static final int abc_menu_enter_shortcut_label = 2131886095;
    public static final int abc_menu_function_shortcut_label = 2131886096;
    public static final int abc_menu_meta_shortcut_label = 2131886097;
    public static final int abc_menu_shift_shortcut_label = 2131886098;
    public static final int abc_menu_space_shortcut_label = 2131886099;
    public static final int abc_menu_sym_shortcut_label = 2131886100;
    public static final int abc_prepend_shortcut_label = 2131886101;
    /**
     * A literal initializer makes a field like this a constant variable. javac writes 2131886102
     * itself into the class file of every caller in place of a field read, so changing the number
     * here reaches already compiled callers only after they are rebuilt. It is also legal as a
     * switch label, so case StringIds.abc_search_hint: compiles.
     */
    public static final int abc_search_hint = 2131886102;
    public static final int abc_searchview_description_clear = 2131886103;
    public static final int abc_searchview_description_query = 2131886104;
    public static final int abc_searchview_description_search = 2131886105;
    public static final int abc_searchview_description_submit = 2131886106;
    public static final int abc_searchview_description_voice = 2131886107;
    public static final int abc_shareactionprovider_share_with = 2131886108;
    public static final int abc_shareactionprovider_share_with_application = 2131886109;
    public static final int abc_toolbar_collapse_description = 2131886110;
    /**
     * about_and takes 2131886111, but the next field, about_child_privacy_protocol, takes
     * 2131886114. So 2131886112 and 2131886113 belong to no field in this class, and comparing
     * either of them against these fields matches nothing.
     */
    public static final int about_and = 2131886111;
    public static final int about_child_privacy_protocol = 2131886114;
    public static final int about_copy_right = 2131886115;
    public static final int about_copy_right_zebra = 2131886116;
    public static final int about_us = 2131886117;
    public static final int about_user_privacy_protocol = 2131886118;
    public static final int about_user_register_protocol = 2131886119;
    /**
     * The three account_abnormal_ fields run from 2131886120 to 2131886122. The next field jumps
     * to 2131886146, leaving the 23 numbers 2131886123 through 2131886145 unnamed here.
     */
    public static final int account_abnormal_contact_us = 2131886120;
    public static final int account_abnormal_logout = 2131886121;
    public static final int account_abnormal_tips = 2131886122;
    public static final int agree_operator_terms = 2131886146;
    /**
     * already_the_latest_version through androidx_startup hold four consecutive numbers,
     * 2131886182 to 2131886185. 2131886186 is skipped before the app_ entries begin at 2131886187.
     */
    public static final int already_the_latest_version = 2131886182;
    public static final int android_startup = 2131886183;
    public static final int android_startup_provider_config = 2131886184;
    public static final int androidx_startup = 2131886185;
    public static final int app_chn_write_like_angel_chapter_name = 2131886187;
    /**
     * After this field's 2131886188, the next value is 2131886201, so twelve numbers go unused.
     * The daka_ fields then skip 2131886202 as well.
     */
    public static final int app_math_course_video_quality_switching = 2131886188;
    public static final int app_math_daka_desc = 2131886201;
    public static final int app_math_daka_open_calendar = 2131886203;
    public static final int app_math_daka_success = 2131886204;
    public static final int app_math_new_test_report_next_button = 2131886208;
    /**
     * Declared without a value, so it is a blank final that the static block sets to 2131886212,
     * which falls between its neighbours 2131886208 and 2131886213 and keeps the rising order.
     * Because it is not a constant variable, callers compile to a real field read, which makes the
     * JVM initialize this class first, and case StringIds.app_name: does not compile. Java
     * requires the static block to assign it exactly once, so dropping or repeating that
     * assignment is a compile error.
     */
    public static final int app_name;
    /**
     * Read top to bottom, the literals here jump from 2131886208 to this 2131886213. The number in
     * between is filled only by the static block's value for app_name.
     */
    public static final int app_scheme = 2131886213;
    public static final int appbar_scrolling_view_behavior = 2131886214;
    /**
     * The four audio_tip_text fields take consecutive values from 2131886215 to 2131886218, so
     * text3 equals text1 plus 2. That spacing holds only for the literals as written here.
     */
    public static final int audio_tip_text1 = 2131886215;
    public static final int audio_tip_text2 = 2131886216;
    public static final int audio_tip_text3 = 2131886217;
    public static final int audio_tip_text4 = 2131886218;
    /**
     * The 14 aweme_ fields sit on exactly 14 numbers, 2131886222 to 2131886235. They come after
     * 2131886219 through 2131886221, which no field here uses.
     */
    public static final int aweme_loading = 2131886222;
    public static final int aweme_open_error_tips_cancel = 2131886223;
    public static final int aweme_open_network_error_confirm = 2131886224;
    public static final int aweme_open_network_error_tips = 2131886225;
    public static final int aweme_open_network_error_title = 2131886226;
    public static final int aweme_open_ssl_cancel = 2131886227;
    public static final int aweme_open_ssl_continue = 2131886228;
    public static final int aweme_open_ssl_error = 2131886229;
    public static final int aweme_open_ssl_expired = 2131886230;
    public static final int aweme_open_ssl_mismatched = 2131886231;
    public static final int aweme_open_ssl_notyetvalid = 2131886232;
    public static final int aweme_open_ssl_ok = 2131886233;
    public static final int aweme_open_ssl_untrusted = 2131886234;
    public static final int aweme_open_ssl_warning = 2131886235;
    /**
     * After 2131886236 and 2131886237, thirteen numbers, 2131886238 to 2131886250, go unused
     * before bizcommon_symbol_slash at 2131886251.
     */
    public static final int baby_eng_name = 2131886236;
    public static final int baby_eng_name_hint = 2131886237;
    public static final int bizcommon_symbol_slash = 2131886251;
    /**
     * From bottom_sheet_behavior to boy the values climb one at a time, from 2131886252 to
     * 2131886258. build_time then skips 2131886259, and cache_clearing skips a further twelve,
     * landing on 2131886273.
     */
    public static final int bottom_sheet_behavior = 2131886252;
    public static final int bottomsheet_action_collapse = 2131886253;
    public static final int bottomsheet_action_expand = 2131886254;
    public static final int bottomsheet_action_expand_halfway = 2131886255;
    public static final int bottomsheet_drag_handle_clicked = 2131886256;
    public static final int bottomsheet_drag_handle_content_description = 2131886257;
    public static final int boy = 2131886258;
    public static final int build_time = 2131886260;
    public static final int cache_clearing = 2131886273;
    /**
     * The seven call_notification_ fields occupy 2131886303 to 2131886309 without a break. They
     * follow 29 unnamed numbers after cache_clearing.
     */
    public static final int call_notification_answer_action = 2131886303;
    public static final int call_notification_answer_video_action = 2131886304;
    public static final int call_notification_decline_action = 2131886305;
    public static final int call_notification_hang_up_action = 2131886306;
    public static final int call_notification_incoming_text = 2131886307;
    public static final int call_notification_ongoing_text = 2131886308;
    public static final int call_notification_screening_text = 2131886309;
    /**
     * ccoins at 2131886335 starts a run up to change_profile at 2131886340. 2131886341 to
     * 2131886343 are skipped before the three character_counter_ fields at 2131886344 to
     * 2131886346.
     */
    public static final int ccoins = 2131886335;
    public static final int challenge_recite = 2131886336;
    public static final int change_child_failed = 2131886337;
    public static final int change_child_ongoing = 2131886338;
    public static final int change_child_to = 2131886339;
    public static final int change_profile = 2131886340;
    public static final int character_counter_content_description = 2131886344;
    public static final int character_counter_overflowed_content_description = 2131886345;
    public static final int character_counter_pattern = 2131886346;
    public static final int check_network_settings = 2131886347;
    public static final int child_is_deleted = 2131886348;
    public static final int child_privacy_policy = 2131886349;
    public static final int child_protection = 2131886350;
    /**
     * china_rmb is 2131886351 and clean_cache_finish is 2131886358, so the six numbers between
     * them are unused. From there the values run unbroken to coin_desc at 2131886366.
     */
    public static final int china_rmb = 2131886351;
    public static final int clean_cache_finish = 2131886358;
    public static final int clear_text_end_icon_content_description = 2131886359;
    public static final int click_to_login = 2131886360;
    public static final int click_to_make_video = 2131886361;
    public static final int close_drawer = 2131886362;
    public static final int close_sheet = 2131886363;
    public static final int cloze_difficulty_accessibility = 2131886364;
    public static final int cloze_difficulty_dialog_title = 2131886365;
    public static final int coin_desc = 2131886366;
    /**
     * commit_hash at 2131886371 and commom_no_wifi_continue at 2131886373 straddle a one-number
     * gap. commom sorts before commondata because m has a lower character code than n, which
     * places the commondata_ block after it.
     */
    public static final int commit_hash = 2131886371;
    public static final int commom_no_wifi_continue = 2131886373;
    /**
     * The 46 commondata_chapter_ fields sit on 46 consecutive numbers, 2131886375 to 2131886420.
     * For any of them, value minus 2131886375 gives its position in the block counting from 0. For
     * example, commondata_chapter_video is 2131886415, which is position 40.
     */
    public static final int commondata_chapter_accumulate = 2131886375;
    public static final int commondata_chapter_art_painting = 2131886376;
    public static final int commondata_chapter_art_video = 2131886377;
    public static final int commondata_chapter_badou_call = 2131886378;
    public static final int commondata_chapter_chant = 2131886379;
    public static final int commondata_chapter_chinese_story = 2131886380;
    public static final int commondata_chapter_chn_essay = 2131886381;
    public static final int commondata_chapter_classic_poetry = 2131886382;
    public static final int commondata_chapter_classic_reading = 2131886383;
    public static final int commondata_chapter_daily_calc = 2131886384;
    public static final int commondata_chapter_game = 2131886385;
    public static final int commondata_chapter_goodbye_zack = 2131886386;
    public static final int commondata_chapter_im_litter_painter = 2131886387;
    public static final int commondata_chapter_learn_character = 2131886388;
    public static final int commondata_chapter_letter = 2131886389;
    public static final int commondata_chapter_math_in_life = 2131886390;
    public static final int commondata_chapter_music = 2131886391;
    public static final int commondata_chapter_music_appreciate = 2131886392;
    public static final int commondata_chapter_music_compose = 2131886393;
    public static final int commondata_chapter_music_hi_sing = 2131886394;
    public static final int commondata_chapter_music_lesson = 2131886395;
    public static final int commondata_chapter_music_play = 2131886396;
    public static final int commondata_chapter_music_quiz = 2131886397;
    public static final int commondata_chapter_music_sight_sing = 2131886398;
    public static final int commondata_chapter_music_sing = 2131886399;
    public static final int commondata_chapter_phonics = 2131886400;
    public static final int commondata_chapter_pinyin_theater = 2131886401;
    public static final int commondata_chapter_poetry_lecture = 2131886402;
    public static final int commondata_chapter_practice_express = 2131886403;
    public static final int commondata_chapter_presentation = 2131886404;
    public static final int commondata_chapter_quiz = 2131886405;
    public static final int commondata_chapter_read_picbook = 2131886406;
    public static final int commondata_chapter_read_poem = 2131886407;
    public static final int commondata_chapter_reading = 2131886408;
    public static final int commondata_chapter_reading_lecture = 2131886409;
    public static final int commondata_chapter_report = 2131886410;
    public static final int commondata_chapter_speaking = 2131886411;
    public static final int commondata_chapter_story = 2131886412;
    public static final int commondata_chapter_teacher_call = 2131886413;
    public static final int commondata_chapter_test = 2131886414;
    public static final int commondata_chapter_video = 2131886415;
    public static final int commondata_chapter_word = 2131886416;
    public static final int commondata_chapter_writing = 2131886417;
    public static final int commondata_chapter_writing_character = 2131886418;
    public static final int commondata_chapter_writing_lesson = 2131886419;
    public static final int commondata_chapter_zebra_call = 2131886420;
    /**
     * The 14 commondata_subject_ fields continue the same run at 2131886421 to 2131886434, seven
     * chn_ names first and then seven eng_ names. commondata_user closes it at 2131886435, making
     * 61 consecutive numbers from 2131886375.
     */
    public static final int commondata_subject_chn_art = 2131886421;
    public static final int commondata_subject_chn_chinese = 2131886422;
    public static final int commondata_subject_chn_english = 2131886423;
    public static final int commondata_subject_chn_math = 2131886424;
    public static final int commondata_subject_chn_music = 2131886425;
    public static final int commondata_subject_chn_science = 2131886426;
    public static final int commondata_subject_chn_writing = 2131886427;
    public static final int commondata_subject_eng_art = 2131886428;
    public static final int commondata_subject_eng_calligraphy = 2131886429;
    public static final int commondata_subject_eng_chinese = 2131886430;
    public static final int commondata_subject_eng_english = 2131886431;
    public static final int commondata_subject_eng_math = 2131886432;
    public static final int commondata_subject_eng_music = 2131886433;
    public static final int commondata_subject_eng_science = 2131886434;
    public static final int commondata_user = 2131886435;
    /**
     * conanlive_cancel follows three unused numbers. The conanlive_ fields before the engine
     * errors are spread out, at 2131886447, 2131886448 and 2131886450.
     */
    public static final int conanlive_cancel = 2131886439;
    public static final int conanlive_classroom_not_opened = 2131886447;
    public static final int conanlive_click_to_retry = 2131886448;
    public static final int conanlive_current_version_too_low_alert = 2131886450;
    /**
     * The 36 conanlive_engine_error_ fields fill 2131886458 to 2131886493 one by one. The digits
     * in their names are not their values: _30001 is 2131886458 and _40101 is 2131886465. So
     * getting from a numeric code to one of these fields takes a lookup by name, not arithmetic.
     */
    public static final int conanlive_engine_error_30001 = 2131886458;
    public static final int conanlive_engine_error_30002 = 2131886459;
    public static final int conanlive_engine_error_30003 = 2131886460;
    public static final int conanlive_engine_error_30004 = 2131886461;
    public static final int conanlive_engine_error_40001 = 2131886462;
    public static final int conanlive_engine_error_40002 = 2131886463;
    public static final int conanlive_engine_error_40003 = 2131886464;
    public static final int conanlive_engine_error_40101 = 2131886465;
    public static final int conanlive_engine_error_40102 = 2131886466;
    public static final int conanlive_engine_error_40103 = 2131886467;
    public static final int conanlive_engine_error_40104 = 2131886468;
    public static final int conanlive_engine_error_40105 = 2131886469;
    public static final int conanlive_engine_error_40106 = 2131886470;
    public static final int conanlive_engine_error_40107 = 2131886471;
    public static final int conanlive_engine_error_40200 = 2131886472;
    public static final int conanlive_engine_error_40300 = 2131886473;
    public static final int conanlive_engine_error_40700 = 2131886474;
    public static final int conanlive_engine_error_40701 = 2131886475;
    public static final int conanlive_engine_error_40702 = 2131886476;
    public static final int conanlive_engine_error_40900 = 2131886477;
    public static final int conanlive_engine_error_40901 = 2131886478;
    public static final int conanlive_engine_error_40902 = 2131886479;
    public static final int conanlive_engine_error_40903 = 2131886480;
    public static final int conanlive_engine_error_40904 = 2131886481;
    public static final int conanlive_engine_error_40910 = 2131886482;
    public static final int conanlive_engine_error_40911 = 2131886483;
    public static final int conanlive_engine_error_40912 = 2131886484;
    public static final int conanlive_engine_error_40913 = 2131886485;
    public static final int conanlive_engine_error_40914 = 2131886486;
    public static final int conanlive_engine_error_40915 = 2131886487;
    public static final int conanlive_engine_error_50001 = 2131886488;
    public static final int conanlive_engine_error_60000 = 2131886489;
    public static final int conanlive_engine_error_70000 = 2131886490;
    /**
     * The minus1000 suffix sorts after the all-digit suffixes because the letter m has a higher
     * character code than any digit. That places it at 2131886491, ahead of _template and
     * _unknown_error.
     */
    public static final int conanlive_engine_error_minus1000 = 2131886491;
    public static final int conanlive_engine_error_template = 2131886492;
    public static final int conanlive_engine_error_unknown_error = 2131886493;
    /**
     * conanlive_exit is 2131886494 and conanlive_exit_room is 2131886498, with three unused
     * numbers between them. The values then run on through conanlive_gesture_guide_text_4 at
     * 2131886503.
     */
    public static final int conanlive_exit = 2131886494;
    public static final int conanlive_exit_room = 2131886498;
    public static final int conanlive_fetch_again = 2131886499;
    public static final int conanlive_gesture_guide_text_1 = 2131886500;
    public static final int conanlive_gesture_guide_text_2 = 2131886501;
    public static final int conanlive_gesture_guide_text_3 = 2131886502;
    public static final int conanlive_gesture_guide_text_4 = 2131886503;
    /**
     * After 2131886503 this field jumps to 2131886526, and conanlive_i_know after it jumps to
     * 2131886597. That leaves runs of 22 and then 70 numbers with no field in this class.
     */
    public static final int conanlive_go_to_settiings = 2131886526;
    public static final int conanlive_i_know = 2131886597;
    public static final int conanlive_insufficient_storage_space = 2131886601;
    public static final int conanlive_keynote_load_fail = 2131886602;
    public static final int conanlive_load_content = 2131886627;
    public static final int conanlive_load_success = 2131886628;
    public static final int conanlive_not_supported = 2131886636;
    public static final int conanlive_ok = 2131886638;
    public static final int conanlive_rank_retry_tip_desc_offline = 2131886645;
    public static final int conanlive_reconnect = 2131886646;
    public static final int conanlive_refreshing = 2131886647;
    public static final int conanlive_replay_fetch_failed = 2131886648;
    public static final int conanlive_retry = 2131886652;
    /**
     * conanlive_student at 2131886684 and conanlive_study_continue at 2131886685 are adjacent.
     * conanlive_use_nowifi_msg then jumps to 2131886691, and contact_us to 2131886699.
     */
    public static final int conanlive_student = 2131886684;
    public static final int conanlive_study_continue = 2131886685;
    public static final int conanlive_use_nowifi_msg = 2131886691;
    public static final int contact_us = 2131886699;
    /**
     * The nine cube_ptr_ fields sit on 2131886721 to 2131886729. customize_lesson and
     * date_of_birth extend the unbroken run to 2131886731.
     */
    public static final int cube_ptr_hours_ago = 2131886721;
    public static final int cube_ptr_last_update = 2131886722;
    public static final int cube_ptr_minutes_ago = 2131886723;
    public static final int cube_ptr_pull_down = 2131886724;
    public static final int cube_ptr_pull_down_to_refresh = 2131886725;
    public static final int cube_ptr_refresh_complete = 2131886726;
    public static final int cube_ptr_refreshing = 2131886727;
    public static final int cube_ptr_release_to_refresh = 2131886728;
    public static final int cube_ptr_seconds_ago = 2131886729;
    public static final int customize_lesson = 2131886730;
    public static final int date_of_birth = 2131886731;
    /**
     * The four default_ fields take 2131886735 to 2131886738, after a skip of 2131886732 to
     * 2131886734.
     */
    public static final int default_error_message = 2131886735;
    public static final int default_notification_channel_id = 2131886736;
    public static final int default_notification_channel_name = 2131886737;
    public static final int default_popup_window_title = 2131886738;
    public static final int device_can_not_dial = 2131886740;
    public static final int diagnose_network = 2131886741;
    public static final int diagnosis_copy_result = 2131886742;
    public static final int diagnosis_result_copied = 2131886743;
    /**
     * The six dialog_praise_guide_ fields take 2131886753 to 2131886758. Before them, nine numbers
     * after diagnosis_result_copied (2131886744 to 2131886752) are unnamed here.
     */
    public static final int dialog_praise_guide_cancel = 2131886753;
    public static final int dialog_praise_guide_msg = 2131886754;
    public static final int dialog_praise_guide_ok = 2131886755;
    public static final int dialog_praise_guide_open_app_market_fail = 2131886756;
    public static final int dialog_praise_guide_open_tencent_h5_fail = 2131886757;
    public static final int dialog_praise_guide_title = 2131886758;
    /**
     * double_speed, download_failed_tip, download_failed_tip_formater and dropdown_menu take
     * 2131886760, 2131886762, 2131886763 and 2131886765. Each gap between them is a single unused
     * number.
     */
    public static final int double_speed = 2131886760;
    public static final int download_failed_tip = 2131886762;
    public static final int download_failed_tip_formater = 2131886763;
    public static final int dropdown_menu = 2131886765;
    /**
     * edit_profile at 2131886766 and english_name_hint_toast at 2131886771 bracket four unused
     * numbers. After that, the enter_ fields and episode_math_daka_success run consecutively to
     * 2131886776.
     */
    public static final int edit_profile = 2131886766;
    public static final int english_name_hint_toast = 2131886771;
    public static final int enter_classroom = 2131886772;
    public static final int enter_phone = 2131886773;
    public static final int enter_replay_classroom = 2131886774;
    public static final int enter_sms_code = 2131886775;
    public static final int episode_math_daka_success = 2131886776;
    /**
     * error_a11y_label is 2131886779 and the next field is 2131886783. The error_ fields after it
     * sit at 2131886791 to 2131886794 and then 2131886800.
     */
    public static final int error_a11y_label = 2131886779;
    public static final int error_icon_content_description = 2131886783;
    public static final int error_phone_code_format = 2131886791;
    public static final int error_restore_common = 2131886792;
    public static final int error_restore_need_login = 2131886793;
    public static final int error_restore_no_goods = 2131886794;
    public static final int error_verify_code_enter_again = 2131886800;
    /**
     * The 51 exo_ fields sit on 51 numbers, 2131886831 through 2131886881, after 30 unused numbers
     * following 2131886800. exo_controls_ comes first because c sorts before d and t.
     */
    public static final int exo_controls_cc_disabled_description = 2131886831;
    public static final int exo_controls_cc_enabled_description = 2131886832;
    public static final int exo_controls_custom_playback_speed = 2131886833;
    public static final int exo_controls_fastforward_description = 2131886834;
    public static final int exo_controls_fullscreen_enter_description = 2131886835;
    public static final int exo_controls_fullscreen_exit_description = 2131886836;
    public static final int exo_controls_hide = 2131886837;
    public static final int exo_controls_next_description = 2131886838;
    public static final int exo_controls_overflow_hide_description = 2131886839;
    public static final int exo_controls_overflow_show_description = 2131886840;
    public static final int exo_controls_pause_description = 2131886841;
    public static final int exo_controls_play_description = 2131886842;
    public static final int exo_controls_playback_speed = 2131886843;
    public static final int exo_controls_playback_speed_normal = 2131886844;
    public static final int exo_controls_previous_description = 2131886845;
    public static final int exo_controls_repeat_all_description = 2131886846;
    public static final int exo_controls_repeat_off_description = 2131886847;
    public static final int exo_controls_repeat_one_description = 2131886848;
    public static final int exo_controls_rewind_description = 2131886849;
    public static final int exo_controls_seek_bar_description = 2131886850;
    public static final int exo_controls_settings_description = 2131886851;
    public static final int exo_controls_show = 2131886852;
    public static final int exo_controls_shuffle_off_description = 2131886853;
    public static final int exo_controls_shuffle_on_description = 2131886854;
    public static final int exo_controls_stop_description = 2131886855;
    public static final int exo_controls_time_placeholder = 2131886856;
    public static final int exo_controls_vr_description = 2131886857;
    /**
     * exo_track_surround_5_point_1 and _7_point_1 sort after plain exo_track_surround because the
     * shorter name is a prefix of the longer ones. That gives 2131886878, 2131886879 and
     * 2131886880.
     */
    public static final int exo_download_completed = 2131886858;
    public static final int exo_download_description = 2131886859;
    public static final int exo_download_downloading = 2131886860;
    public static final int exo_download_failed = 2131886861;
    public static final int exo_download_notification_channel_name = 2131886862;
    public static final int exo_download_removing = 2131886863;
    public static final int exo_item_list = 2131886864;
    public static final int exo_track_bitrate = 2131886865;
    public static final int exo_track_mono = 2131886866;
    public static final int exo_track_resolution = 2131886867;
    public static final int exo_track_role_alternate = 2131886868;
    public static final int exo_track_role_closed_captions = 2131886869;
    public static final int exo_track_role_commentary = 2131886870;
    public static final int exo_track_role_supplementary = 2131886871;
    public static final int exo_track_selection_auto = 2131886872;
    public static final int exo_track_selection_none = 2131886873;
    public static final int exo_track_selection_title_audio = 2131886874;
    public static final int exo_track_selection_title_text = 2131886875;
    public static final int exo_track_selection_title_video = 2131886876;
    public static final int exo_track_stereo = 2131886877;
    public static final int exo_track_surround = 2131886878;
    public static final int exo_track_surround_5_point_1 = 2131886879;
    public static final int exo_track_surround_7_point_1 = 2131886880;
    public static final int exo_track_unknown = 2131886881;
    /**
     * This field carries the unbroken sequence past the exo_ group through the fab_, facebook_ and
     * feedback_ fields up to fill_form at 2131886894. That makes 64 consecutive numbers from
     * 2131886831.
     */
    public static final int exposed_dropdown_menu_content_description = 2131886882;
    public static final int fab_transformation_scrim_behavior = 2131886883;
    public static final int fab_transformation_sheet_behavior = 2131886884;
    public static final int facebook_app_id = 2131886885;
    public static final int facebook_client_token = 2131886886;
    public static final int feedback_Image_uploading_failed = 2131886887;
    public static final int feedback_no_submit = 2131886888;
    public static final int feedback_no_submit_title = 2131886889;
    public static final int feedback_provide_advice = 2131886890;
    public static final int feedback_submitted = 2131886891;
    public static final int feedback_submitting = 2131886892;
    public static final int feedback_uploading_image = 2131886893;
    public static final int fill_form = 2131886894;
    public static final int footer_message = 2131886896;
    public static final int get_verify_code = 2131886900;
    public static final int girl = 2131886903;
    public static final int go_turn_on = 2131886905;
    public static final int guardian_agree = 2131886906;
    public static final int guardian_dialog_text = 2131886907;
    public static final int guardian_disagree_exit = 2131886908;
    /**
     * 2131886917 follows eight unused numbers after guardian_disagree_exit. The next two home_
     * fields skip again, to 2131886925 and 2131886931.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886917;
    public static final int home_choose_profile_title = 2131886925;
    public static final int home_support_take_it = 2131886931;
    public static final int home_tab_main = 2131886932;
    public static final int home_tab_me = 2131886933;
    /**
     * The two hw_ fields hold 2131886942 and 2131886943. Then 21 numbers, 2131886944 to
     * 2131886964, go unused before icon_content_description.
     */
    public static final int hw_paralell_horizon_disable_hint = 2131886942;
    public static final int hw_paralell_horizon_off = 2131886943;
    /**
     * icon_content_description through in_progress hold 2131886965 to 2131886969. 2131886970 to
     * 2131886972 are skipped, and indeterminate through kakao_app_id then run unbroken from
     * 2131886973 to 2131886984.
     */
    public static final int icon_content_description = 2131886965;
    public static final int identifier_hiad_str_2 = 2131886966;
    public static final int identifier_hiad_str_3 = 2131886967;
    public static final int ijkplayer_dummy = 2131886968;
    public static final int in_progress = 2131886969;
    public static final int indeterminate = 2131886973;
    public static final int india_login_title = 2131886974;
    public static final int input_discount_code = 2131886975;
    public static final int input_verify_code = 2131886976;
    public static final int insufficient_storage = 2131886977;
    public static final int internal_test_instructions = 2131886978;
    public static final int invitation_code_dialog_tip = 2131886979;
    public static final int invite_code_invalid = 2131886980;
    public static final int invite_friends_default = 2131886981;
    public static final int invited_experience = 2131886982;
    public static final int item_view_role_description = 2131886983;
    public static final int kakao_app_id = 2131886984;
    public static final int learning_task_reminder = 2131886988;
    public static final int lesson_chapter_exit_confirm_format = 2131886992;
    /**
     * The values from lesson_for_next_week to lesson_momo_call run from 2131886997 to 2131887005.
     * They cross from 2131886999 to 2131887000 between lesson_good_network and its _4k sibling,
     * where only the decimal digits roll over.
     */
    public static final int lesson_for_next_week = 2131886997;
    public static final int lesson_for_tomorrow = 2131886998;
    public static final int lesson_good_network = 2131886999;
    public static final int lesson_good_network_4k = 2131887000;
    public static final int lesson_i_teach = 2131887001;
    public static final int lesson_i_teach_in_chapterlist = 2131887002;
    public static final int lesson_interactive_learning = 2131887003;
    public static final int lesson_math_unlock_tip = 2131887004;
    public static final int lesson_momo_call = 2131887005;
    /**
     * Another blank final, which the static block sets to 2131887007. That leaves 2131887006 as
     * the only number skipped after lesson_momo_call, and the literal 2131887008 on the next line
     * keeps the order. Like every field filled by that block, it cannot serve as a switch label.
     */
    public static final int lesson_no_puchase;
    public static final int lesson_no_renewed = 2131887008;
    public static final int lesson_now_renew = 2131887009;
    public static final int lesson_poor_network = 2131887012;
    public static final int lesson_preview = 2131887013;
    public static final int lesson_quiz_time = 2131887014;
    public static final int lesson_quiz_time_in_chapterlist = 2131887015;
    public static final int lesson_report = 2131887016;
    /**
     * These three blank finals receive 2131887017, 2131887018 and 2131887019 from the static
     * block. With lesson_report above and lesson_switch_video_quality below, they make five
     * consecutive numbers, 2131887016 to 2131887020, split between literal and run-time
     * assignment.
     */
    public static final int lesson_see_report;
    public static final int lesson_select_course;
    public static final int lesson_select_course_for_kid;
    public static final int lesson_switch_video_quality = 2131887020;
    public static final int lesson_video_quality_switching_format = 2131887026;
    public static final int lesson_video_time = 2131887028;
    public static final int lesson_video_time_in_chapterlist = 2131887029;
    public static final int lexile_accessibility = 2131887030;
    public static final int live_hollywood_ip = 2131887031;
    /**
     * The 18 live_one_to_all_ fields cover 2131887032 to 2131887049 with nothing skipped. Four of
     * them (_cancel, _come_soon, _finish and _in_progress) get their numbers from the static
     * block, while the rest are literals. The full sequence shows only when both places are read
     * together.
     */
    public static final int live_one_to_all_cancel;
    public static final int live_one_to_all_class = 2131887033;
    public static final int live_one_to_all_come_soon;
    public static final int live_one_to_all_comment_add_three = 2131887035;
    public static final int live_one_to_all_comment_close = 2131887036;
    public static final int live_one_to_all_content = 2131887037;
    public static final int live_one_to_all_detail = 2131887038;
    public static final int live_one_to_all_enter_room = 2131887039;
    public static final int live_one_to_all_finish;
    public static final int live_one_to_all_in_progress;
    public static final int live_one_to_all_network_exception = 2131887042;
    public static final int live_one_to_all_network_exception_retry = 2131887043;
    public static final int live_one_to_all_review_comment = 2131887044;
    public static final int live_one_to_all_start_study = 2131887045;
    public static final int live_one_to_all_study_in_total = 2131887046;
    public static final int live_one_to_all_study_points_for_today = 2131887047;
    public static final int live_one_to_all_today = 2131887048;
    public static final int live_one_to_all_tomorrow = 2131887049;
    public static final int loading = 2131887053;
    public static final int loading_go_auth = 2131887055;
    public static final int loading_go_pay = 2131887056;
    /**
     * logging_in through login_phone_desc run from 2131887057 to 2131887066, except that
     * 2131887060 and 2131887061 fall between login_desc and login_fail. login_fail and
     * login_failed are separate fields with the values 2131887062 and 2131887063.
     */
    public static final int logging_in = 2131887057;
    public static final int login_code_sent_to = 2131887058;
    public static final int login_desc = 2131887059;
    public static final int login_fail = 2131887062;
    public static final int login_failed = 2131887063;
    public static final int login_get_user_info_error = 2131887064;
    public static final int login_or_register = 2131887065;
    public static final int login_phone_desc = 2131887066;
    /**
     * Both blank finals here get 2131887067 and 2131887068 in the static block. Seven numbers,
     * 2131887069 to 2131887075, then go unused before the m3_ fields.
     */
    public static final int login_slash_register;
    public static final int login_to_check_puchase;
    /**
     * m3_ begins an unbroken run of 38 numbers, 2131887076 to 2131887113, covering the 16 m3_
     * fields and the 22 material_ fields after them. m3_ sorts ahead of material_ because the
     * digit 3 has a lower character code than the letter a.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131887076;
    public static final int m3_ref_typeface_brand_medium = 2131887077;
    public static final int m3_ref_typeface_brand_regular = 2131887078;
    public static final int m3_ref_typeface_plain_medium = 2131887079;
    public static final int m3_ref_typeface_plain_regular = 2131887080;
    public static final int m3_sys_motion_easing_emphasized = 2131887081;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131887082;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131887083;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131887084;
    public static final int m3_sys_motion_easing_legacy = 2131887085;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131887086;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131887087;
    public static final int m3_sys_motion_easing_linear = 2131887088;
    public static final int m3_sys_motion_easing_standard = 2131887089;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131887090;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131887091;
    public static final int material_clock_display_divider = 2131887092;
    public static final int material_clock_toggle_content_description = 2131887093;
    public static final int material_hour_24h_suffix = 2131887094;
    public static final int material_hour_selection = 2131887095;
    public static final int material_hour_suffix = 2131887096;
    public static final int material_minute_selection = 2131887097;
    public static final int material_minute_suffix = 2131887098;
    public static final int material_motion_easing_accelerated = 2131887099;
    public static final int material_motion_easing_decelerated = 2131887100;
    public static final int material_motion_easing_emphasized = 2131887101;
    public static final int material_motion_easing_linear = 2131887102;
    public static final int material_motion_easing_standard = 2131887103;
    public static final int material_slider_range_end = 2131887104;
    public static final int material_slider_range_start = 2131887105;
    public static final int material_slider_value = 2131887106;
    public static final int material_timepicker_am = 2131887107;
    public static final int material_timepicker_clock_mode_description = 2131887108;
    public static final int material_timepicker_hour = 2131887109;
    public static final int material_timepicker_minute = 2131887110;
    public static final int material_timepicker_pm = 2131887111;
    public static final int material_timepicker_select_time = 2131887112;
    public static final int material_timepicker_text_input_mode_description = 2131887113;
    public static final int me_feedback = 2131887117;
    public static final int me_zebra_mall = 2131887122;
    /**
     * mediaplayer_chinese is 2131887123 and this field is 2131887125. After it, 36 numbers,
     * 2131887126 to 2131887161, are unused before message_clear_cache.
     */
    public static final int mediaplayer_chinese = 2131887123;
    public static final int mediaplayer_english = 2131887125;
    public static final int message_clear_cache = 2131887162;
    /**
     * The six mission_card_ fields span 2131887167 to 2131887172 without a gap, but only
     * _go_to_learn and _learned are literals. The other four are blank finals set by the static
     * block, so of these six, only those two may appear as switch labels.
     */
    public static final int mission_card_finished;
    public static final int mission_card_go_to_finish;
    public static final int mission_card_go_to_learn = 2131887169;
    public static final int mission_card_learned = 2131887170;
    public static final int mission_card_unfinished;
    public static final int mission_card_view_report;
    public static final int mission_lock_desc = 2131887174;
    public static final int modify_not_saved_hint = 2131887175;
    public static final int mqtt_logout_desc = 2131887178;
    /**
     * The 62 mtrl_ fields take 2131887179 through 2131887240 in unbroken order. They follow
     * mqtt_logout_desc at 2131887178, which extends the run to 63 numbers.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887179;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131887180;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131887181;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131887182;
    public static final int mtrl_checkbox_button_icon_path_name = 2131887183;
    public static final int mtrl_checkbox_button_path_checked = 2131887184;
    public static final int mtrl_checkbox_button_path_group_name = 2131887185;
    public static final int mtrl_checkbox_button_path_name = 2131887186;
    public static final int mtrl_checkbox_button_path_unchecked = 2131887187;
    public static final int mtrl_checkbox_state_description_checked = 2131887188;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131887189;
    public static final int mtrl_checkbox_state_description_unchecked = 2131887190;
    public static final int mtrl_chip_close_icon_content_description = 2131887191;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887192;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887193;
    public static final int mtrl_picker_a11y_next_month = 2131887194;
    public static final int mtrl_picker_a11y_prev_month = 2131887195;
    public static final int mtrl_picker_announce_current_range_selection = 2131887196;
    public static final int mtrl_picker_announce_current_selection = 2131887197;
    public static final int mtrl_picker_announce_current_selection_none = 2131887198;
    public static final int mtrl_picker_cancel = 2131887199;
    public static final int mtrl_picker_confirm = 2131887200;
    public static final int mtrl_picker_date_header_selected = 2131887201;
    public static final int mtrl_picker_date_header_title = 2131887202;
    public static final int mtrl_picker_date_header_unselected = 2131887203;
    public static final int mtrl_picker_day_of_week_column_header = 2131887204;
    public static final int mtrl_picker_end_date_description = 2131887205;
    public static final int mtrl_picker_invalid_format = 2131887206;
    public static final int mtrl_picker_invalid_format_example = 2131887207;
    public static final int mtrl_picker_invalid_format_use = 2131887208;
    public static final int mtrl_picker_invalid_range = 2131887209;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131887210;
    public static final int mtrl_picker_navigate_to_year_description = 2131887211;
    public static final int mtrl_picker_out_of_range = 2131887212;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887213;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887214;
    public static final int mtrl_picker_range_header_selected = 2131887215;
    public static final int mtrl_picker_range_header_title = 2131887216;
    public static final int mtrl_picker_range_header_unselected = 2131887217;
    public static final int mtrl_picker_save = 2131887218;
    public static final int mtrl_picker_start_date_description = 2131887219;
    public static final int mtrl_picker_text_input_date_hint = 2131887220;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887221;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887222;
    public static final int mtrl_picker_text_input_day_abbr = 2131887223;
    public static final int mtrl_picker_text_input_month_abbr = 2131887224;
    public static final int mtrl_picker_text_input_year_abbr = 2131887225;
    public static final int mtrl_picker_today_description = 2131887226;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887227;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887228;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887229;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887230;
    public static final int mtrl_switch_thumb_group_name = 2131887231;
    public static final int mtrl_switch_thumb_path_checked = 2131887232;
    public static final int mtrl_switch_thumb_path_morphing = 2131887233;
    public static final int mtrl_switch_thumb_path_name = 2131887234;
    public static final int mtrl_switch_thumb_path_pressed = 2131887235;
    public static final int mtrl_switch_thumb_path_unchecked = 2131887236;
    public static final int mtrl_switch_track_decoration_path = 2131887237;
    public static final int mtrl_switch_track_path = 2131887238;
    public static final int mtrl_timepicker_cancel = 2131887239;
    public static final int mtrl_timepicker_confirm = 2131887240;
    public static final int navigation_menu = 2131887243;
    public static final int net_error_login_other_way = 2131887244;
    public static final int network_diagnosis = 2131887245;
    public static final int new_user_bottom_sold = 2131887248;
    public static final int new_user_btn_text = 2131887249;
    public static final int new_user_top_sold = 2131887251;
    public static final int no_more_prompt = 2131887252;
    public static final int no_replay = 2131887254;
    public static final int not_enough_storage_try_deleting = 2131887256;
    public static final int not_selected = 2131887259;
    public static final int now_loading = 2131887260;
    public static final int open_app_market_fail = 2131887262;
    /**
     * parent_verify at 2131887267 opens a run through pay_error_default at 2131887274. The run
     * takes in the four path_ fields at 2131887269 to 2131887272.
     */
    public static final int parent_verify = 2131887267;
    public static final int password_toggle_content_description = 2131887268;
    public static final int path_password_eye = 2131887269;
    public static final int path_password_eye_mask_strike_through = 2131887270;
    public static final int path_password_eye_mask_visible = 2131887271;
    public static final int path_password_strike_through = 2131887272;
    public static final int pause_playing = 2131887273;
    /**
     * The pay_error_ fields are scattered, at 2131887274, 2131887277, 2131887278 and 2131887282,
     * and payment_canceled comes only at 2131887292. No fixed offset links one of these values to
     * another.
     */
    public static final int pay_error_default = 2131887274;
    public static final int pay_error_is_checking = 2131887277;
    public static final int pay_error_network = 2131887278;
    public static final int pay_error_play_not_available = 2131887282;
    public static final int payment_canceled = 2131887292;
    public static final int payment_failed = 2131887293;
    /**
     * The 33 permisison_ and permission_ fields sit on 2131887315 to 2131887348 with one hole:
     * 2131887323, between permission_audio_tips and permission_camera. permisison_ sorts first
     * because i comes before s where the two spellings differ.
     */
    public static final int permisison_action_tip = 2131887315;
    public static final int permisison_install_to_update_tip = 2131887316;
    public static final int permission_and_phone = 2131887317;
    public static final int permission_and_record = 2131887318;
    public static final int permission_and_storage = 2131887319;
    public static final int permission_and_write_calender = 2131887320;
    public static final int permission_application_install_tip = 2131887321;
    public static final int permission_audio_tips = 2131887322;
    public static final int permission_camera = 2131887324;
    public static final int permission_camera_instructions = 2131887325;
    public static final int permission_camera_instructions_content = 2131887326;
    public static final int permission_camera_tips = 2131887327;
    public static final int permission_contact_instructions = 2131887328;
    public static final int permission_contact_instructions_content = 2131887329;
    public static final int permission_date_tip = 2131887330;
    public static final int permission_device_instructions = 2131887331;
    public static final int permission_device_instructions_content = 2131887332;
    public static final int permission_dialog_hint = 2131887333;
    public static final int permission_function_calendar = 2131887334;
    public static final int permission_function_camera = 2131887335;
    public static final int permission_function_record = 2131887336;
    public static final int permission_location_instructions = 2131887337;
    public static final int permission_location_instructions_content = 2131887338;
    public static final int permission_microphone_instructions = 2131887339;
    public static final int permission_microphone_instructions_content = 2131887340;
    public static final int permission_post_notifications_instructions = 2131887341;
    public static final int permission_post_notifications_instructions_content = 2131887342;
    public static final int permission_record = 2131887343;
    public static final int permission_storage = 2131887344;
    public static final int permission_storage_instructions = 2131887345;
    public static final int permission_storage_instructions_content = 2131887346;
    public static final int permission_storage_tips = 2131887347;
    public static final int permission_write_calender = 2131887348;
    /**
     * phone_and_tv_same_wifi follows six unused numbers. The phone_ fields then take 2131887355 to
     * 2131887358, and play_speed skips to 2131887361.
     */
    public static final int phone_and_tv_same_wifi = 2131887355;
    public static final int phone_format_error = 2131887356;
    public static final int phone_login_fast = 2131887357;
    public static final int phone_number = 2131887358;
    public static final int play_speed = 2131887361;
    public static final int player_playing = 2131887362;
    public static final int player_projection_choose_device = 2131887363;
    public static final int player_projection_no_devices = 2131887364;
    public static final int player_projection_search_device = 2131887365;
    public static final int please_select_agreement = 2131887373;
    public static final int please_use_other_device = 2131887374;
    public static final int potter_login_or_register = 2131887376;
    public static final int privacy_agree = 2131887377;
    public static final int privacy_policy = 2131887379;
    public static final int profile_submitted = 2131887381;
    public static final int profile_wish_to_leave = 2131887382;
    public static final int progress_loading = 2131887383;
    public static final int progress_management = 2131887384;
    public static final int projection_tv_playing_exit = 2131887397;
    public static final int purchase_now = 2131887404;
    public static final int qualification_announcement = 2131887409;
    /**
     * range_end at 2131887419 comes before range_start at 2131887420 because e sorts before s. So
     * the end entry has the smaller number, and an ordering of start before end does not hold for
     * these two values.
     */
    public static final int range_end = 2131887419;
    public static final int range_start = 2131887420;
    public static final int rate_us = 2131887421;
    public static final int rationale_ask_again = 2131887422;
    public static final int recognize_please_close_breeno = 2131887430;
    public static final int register_privacy_three = 2131887434;
    public static final int remark_comments = 2131887435;
    public static final int request_timed_out_retry = 2131887437;
    public static final int resume_playing = 2131887438;
    public static final int retry_verify_code = 2131887441;
    /**
     * sale_empty_tip follows 38 unused numbers after retry_verify_code. sale_to_all_tab is at
     * 2131887484 and save is at 2131887490.
     */
    public static final int sale_empty_tip = 2131887480;
    public static final int sale_to_all_tab = 2131887484;
    public static final int save = 2131887490;
    public static final int sdk_version = 2131887492;
    public static final int search_menu_title = 2131887493;
    public static final int searchbar_scrolling_view_behavior = 2131887494;
    public static final int searchview_clear_text_content_description = 2131887495;
    public static final int searchview_navigation_content_description = 2131887496;
    /**
     * select_birthday at 2131887497 and selected at 2131887500 are three apart. selected sorts
     * after select_birthday because the underscore has a lower character code than the letter e.
     */
    public static final int select_birthday = 2131887497;
    public static final int selected = 2131887500;
    public static final int sent_sms_code = 2131887502;
    public static final int servcommon_please_call = 2131887503;
    public static final int server_failed = 2131887506;
    public static final int service_line = 2131887507;
    public static final int setting_clear_cache = 2131887508;
    public static final int setting_log_out = 2131887509;
    public static final int setting_title = 2131887510;
    public static final int setting_upload_log = 2131887511;
    public static final int side_sheet_accessibility_pane_title = 2131887515;
    public static final int side_sheet_behavior = 2131887516;
    /**
     * title1 is 2131887520 and title3 is 2131887521. The digits in the names skip 2 while the
     * values do not, so the number in a name says nothing about the spacing of values.
     */
    public static final int speak_mode_change_title1 = 2131887520;
    public static final int speak_mode_change_title3 = 2131887521;
    public static final int speak_mode_change_to_auto = 2131887522;
    public static final int speak_mode_change_to_hand = 2131887523;
    /**
     * The 17 srl_ fields run unbroken from 2131887525 to 2131887541. The three state_ fields and
     * status_bar_notification_info_overflow continue the run to 2131887545, for 21 consecutive
     * numbers.
     */
    public static final int srl_component_falsify = 2131887525;
    public static final int srl_content_empty = 2131887526;
    public static final int srl_footer_failed = 2131887527;
    public static final int srl_footer_finish = 2131887528;
    public static final int srl_footer_loading = 2131887529;
    public static final int srl_footer_nothing = 2131887530;
    public static final int srl_footer_pulling = 2131887531;
    public static final int srl_footer_refreshing = 2131887532;
    public static final int srl_footer_release = 2131887533;
    public static final int srl_header_failed = 2131887534;
    public static final int srl_header_finish = 2131887535;
    public static final int srl_header_loading = 2131887536;
    public static final int srl_header_pulling = 2131887537;
    public static final int srl_header_refreshing = 2131887538;
    public static final int srl_header_release = 2131887539;
    public static final int srl_header_secondary = 2131887540;
    public static final int srl_header_update = 2131887541;
    public static final int state_empty = 2131887542;
    public static final int state_off = 2131887543;
    public static final int state_on = 2131887544;
    public static final int status_bar_notification_info_overflow = 2131887545;
    /**
     * The subject_ fields are far apart, at 2131887547, 2131887552, 2131887574 and 2131887607, the
     * last after 32 unused numbers. switch_role then jumps a further 43 to 2131887651.
     */
    public static final int subject_all = 2131887547;
    public static final int subject_bad = 2131887552;
    public static final int subject_leave_without_study_plan = 2131887574;
    public static final int subject_share_failed = 2131887607;
    public static final int switch_role = 2131887651;
    public static final int switch_user_dialog_cancel = 2131887652;
    public static final int switch_user_dialog_current = 2131887653;
    public static final int switch_user_dialog_manage = 2131887654;
    public static final int switch_user_dialog_title = 2131887655;
    /**
     * This field follows the four switch_user_dialog_ fields directly. tab at 2131887658 and
     * template_percent at 2131887660 each skip one number, and title_account_abnormal jumps to
     * 2131887698.
     */
    public static final int switched_to_x_speed = 2131887656;
    public static final int tab = 2131887658;
    public static final int template_percent = 2131887660;
    public static final int title_account_abnormal = 2131887698;
    public static final int title_settings_dialog = 2131887700;
    public static final int too_many_try_next = 2131887704;
    public static final int tooltip_description = 2131887705;
    public static final int tooltip_label = 2131887706;
    public static final int turnon_notifications_switch_hit = 2131887715;
    /**
     * The 25 tutor_ fields occupy 2131887716 to 2131887740, joined without a break to
     * turnon_notifications_switch_hit at 2131887715. tutor_qq_ sorts before tutor_qzone_ because q
     * precedes z.
     */
    public static final int tutor_app_name = 2131887716;
    public static final int tutor_common_cancel = 2131887717;
    public static final int tutor_common_confirm_dialog_cancel = 2131887718;
    public static final int tutor_common_confirm_dialog_ok = 2131887719;
    public static final int tutor_common_delete = 2131887720;
    public static final int tutor_common_loading = 2131887721;
    public static final int tutor_common_notification_channel_id_default = 2131887722;
    public static final int tutor_common_notification_channel_name_default = 2131887723;
    public static final int tutor_common_ok = 2131887724;
    public static final int tutor_file_provider_authority = 2131887725;
    public static final int tutor_first_message_hint = 2131887726;
    public static final int tutor_lib_version = 2131887727;
    public static final int tutor_message = 2131887728;
    public static final int tutor_no_chat = 2131887729;
    public static final int tutor_no_more_message = 2131887730;
    public static final int tutor_qq_not_installed = 2131887731;
    public static final int tutor_qq_pay_failed = 2131887732;
    public static final int tutor_qq_wallet_not_support_to_pay = 2131887733;
    public static final int tutor_qzone_not_installed = 2131887734;
    public static final int tutor_save = 2131887735;
    public static final int tutor_user_lost = 2131887736;
    public static final int tutor_wechat_not_installed = 2131887737;
    public static final int tutor_weibo_not_installed = 2131887738;
    public static final int tutor_wx_not_installed = 2131887739;
    public static final int tutor_wx_version_old = 2131887740;
    public static final int update_episode_later = 2131887784;
    public static final int upgrade_tip = 2131887788;
    /**
     * upload_avatar through uploading_logs fill 2131887789 to 2131887794. uploading_ sorts after
     * upload_ because the letter i has a higher character code than the underscore.
     */
    public static final int upload_avatar = 2131887789;
    public static final int upload_log_failed = 2131887790;
    public static final int upload_log_ok = 2131887791;
    public static final int upload_photo = 2131887792;
    public static final int upload_timed_out = 2131887793;
    public static final int uploading_logs = 2131887794;
    public static final int user_privacy_agreement_shrink = 2131887797;
    public static final int user_registration_agreement = 2131887798;
    public static final int verify_code_get_fail = 2131887799;
    public static final int verify_code_reget_ds = 2131887800;
    /**
     * The video_ fields spread over 2131887803 to 2131887821, with holes at 2131887804 to
     * 2131887807, 2131887815 and 2131887818. The resolution names sort as text, so 1080p is
     * 2131887810, 480p is 2131887811, 4k is 2131887812 and 720p is 2131887813: text order, not
     * size order.
     */
    public static final int video_hd = 2131887803;
    public static final int video_play_no_url = 2131887808;
    public static final int video_quality = 2131887809;
    public static final int video_quality_1080p = 2131887810;
    public static final int video_quality_480p = 2131887811;
    public static final int video_quality_4k = 2131887812;
    public static final int video_quality_720p = 2131887813;
    public static final int video_quality_click_wo_switch = 2131887814;
    public static final int video_quality_vip_label = 2131887816;
    public static final int video_quality_vip_only_label = 2131887817;
    public static final int video_ud = 2131887819;
    public static final int video_uhd_4k = 2131887820;
    public static final int video_ultra_hd = 2131887821;
    public static final int wechat_copy_qrcode_jump_wechat = 2131887832;
    public static final int work_time = 2131887838;
    /**
     * The 25 workbook_ fields take 2131887840 to 2131887864 with no gap. workbook_sample has its
     * own field at 2131887850, and the eight names that extend it follow at 2131887851 to
     * 2131887858.
     */
    public static final int workbook_album_format_unsupported = 2131887840;
    public static final int workbook_album_read_failed = 2131887841;
    public static final int workbook_camera_permission_desc = 2131887842;
    public static final int workbook_camera_permission_title = 2131887843;
    public static final int workbook_capture_failed = 2131887844;
    public static final int workbook_close = 2131887845;
    public static final int workbook_entry_title = 2131887846;
    public static final int workbook_go_open = 2131887847;
    public static final int workbook_history = 2131887848;
    public static final int workbook_history_not_configured = 2131887849;
    public static final int workbook_sample = 2131887850;
    public static final int workbook_sample_confirm = 2131887851;
    public static final int workbook_sample_desc = 2131887852;
    public static final int workbook_sample_dialog_title = 2131887853;
    public static final int workbook_sample_hd = 2131887854;
    public static final int workbook_sample_load_failed = 2131887855;
    public static final int workbook_sample_video_close = 2131887856;
    public static final int workbook_sample_video_loading = 2131887857;
    public static final int workbook_sample_video_retry = 2131887858;
    public static final int workbook_tilt_guidance = 2131887859;
    public static final int workbook_tilt_guidance_hd = 2131887860;
    public static final int workbook_torch_unavailable = 2131887861;
    public static final int workbook_viewfinder_tip_1 = 2131887862;
    public static final int workbook_viewfinder_tip_2 = 2131887863;
    public static final int workbook_webapp_not_configured = 2131887864;
    /**
     * The two ytkapp_ fields hold 2131887868 and 2131887869, and nine numbers then go unused. From
     * the ytkloadmore_ fields at 2131887879, the values run unbroken through
     * zebra_common_audio_load_failed at 2131887889.
     */
    public static final int ytkapp_crash_exit = 2131887868;
    public static final int ytkapp_crash_restart = 2131887869;
    public static final int ytkloadmore_footer_loading = 2131887879;
    public static final int ytkloadmore_footer_loadmore = 2131887880;
    public static final int ytknetwork_error_failed = 2131887881;
    public static final int ytknetwork_error_no_network = 2131887882;
    public static final int ytkprogress_loading = 2131887883;
    public static final int ytkui_reload_tip = 2131887884;
    public static final int zebra_calendar = 2131887885;
    /**
     * The zebra_common_ fields run from 2131887886 to 2131888003. They have scattered holes such
     * as 2131887890, 2131887898 and 2131887955 to 2131887957, and seven of them are blank finals
     * whose values come from the static block.
     */
    public static final int zebra_common_abnormal_network_try_again = 2131887886;
    public static final int zebra_common_agree = 2131887887;
    public static final int zebra_common_and_placeholder = 2131887888;
    public static final int zebra_common_audio_load_failed = 2131887889;
    public static final int zebra_common_cancel = 2131887891;
    public static final int zebra_common_change_device = 2131887892;
    public static final int zebra_common_child_privacy_protocol = 2131887893;
    /**
     * Blank final set to 2131887894 in the static block. That is the one number between
     * zebra_common_child_privacy_protocol at 2131887893 and zebra_common_coins_collect_max at
     * 2131887895.
     */
    public static final int zebra_common_clean_and_try_again;
    public static final int zebra_common_coins_collect_max = 2131887895;
    public static final int zebra_common_coins_collect_today = 2131887896;
    public static final int zebra_common_confirm = 2131887897;
    public static final int zebra_common_delete = 2131887899;
    public static final int zebra_common_dial = 2131887900;
    public static final int zebra_common_dialog_feedback = 2131887901;
    public static final int zebra_common_dialog_ok = 2131887902;
    public static final int zebra_common_done = 2131887903;
    public static final int zebra_common_dot_loading = 2131887904;
    public static final int zebra_common_download = 2131887905;
    public static final int zebra_common_download_now = 2131887906;
    public static final int zebra_common_download_success = 2131887907;
    public static final int zebra_common_error_no_network = 2131887908;
    public static final int zebra_common_friday = 2131887909;
    public static final int zebra_common_front_camera_unavailable = 2131887910;
    public static final int zebra_common_go_to_refresh = 2131887911;
    public static final int zebra_common_go_to_wechat = 2131887912;
    public static final int zebra_common_got_it = 2131887913;
    public static final int zebra_common_goto_settings = 2131887914;
    public static final int zebra_common_image_deleted = 2131887916;
    public static final int zebra_common_instructions = 2131887917;
    public static final int zebra_common_learn = 2131887918;
    public static final int zebra_common_leave = 2131887919;
    public static final int zebra_common_load_completed = 2131887920;
    public static final int zebra_common_load_error_retry = 2131887921;
    public static final int zebra_common_load_fail_touch_to_try = 2131887922;
    public static final int zebra_common_load_failed_click_reload = 2131887923;
    /**
     * Filled with 2131887924 by the static block. It differs from the field above, 2131887923,
     * only in its last word, and any int comparison treats the two as distinct.
     */
    public static final int zebra_common_load_failed_click_retry;
    public static final int zebra_common_load_image = 2131887925;
    public static final int zebra_common_loading_now = 2131887926;
    public static final int zebra_common_loading_short = 2131887927;
    public static final int zebra_common_math = 2131887928;
    public static final int zebra_common_monday = 2131887929;
    public static final int zebra_common_month_day_hour_min = 2131887930;
    public static final int zebra_common_months = 2131887931;
    public static final int zebra_common_net_not_work_please_check = 2131887932;
    public static final int zebra_common_network_error_try_again = 2131887933;
    public static final int zebra_common_network_exception = 2131887934;
    public static final int zebra_common_network_exception_check_net_setup = 2131887935;
    public static final int zebra_common_network_exception_retry = 2131887936;
    /**
     * Both blank finals here get 2131887937 and 2131887938 from the static block. They close the
     * space between 2131887936 above and zebra_common_next_step at 2131887939.
     */
    public static final int zebra_common_network_failed;
    public static final int zebra_common_network_not_available;
    public static final int zebra_common_next_step = 2131887939;
    public static final int zebra_common_not_now = 2131887941;
    public static final int zebra_common_ok = 2131887942;
    public static final int zebra_common_phone = 2131887944;
    public static final int zebra_common_play_video_non_wifi = 2131887945;
    public static final int zebra_common_player_projection_quit = 2131887946;
    public static final int zebra_common_please_install_wechat = 2131887947;
    public static final int zebra_common_pull_to_refresh = 2131887948;
    public static final int zebra_common_quit = 2131887950;
    public static final int zebra_common_record_time_too_short = 2131887951;
    public static final int zebra_common_reload = 2131887953;
    public static final int zebra_common_replay = 2131887954;
    public static final int zebra_common_retry = 2131887958;
    public static final int zebra_common_safe_tips = 2131887959;
    public static final int zebra_common_saturday = 2131887960;
    public static final int zebra_common_save_fail = 2131887961;
    public static final int zebra_common_sending = 2131887965;
    public static final int zebra_common_setting = 2131887966;
    public static final int zebra_common_short_dot_loading = 2131887967;
    public static final int zebra_common_skip = 2131887968;
    public static final int zebra_common_submission_failed = 2131887969;
    public static final int zebra_common_success = 2131887970;
    public static final int zebra_common_sunday = 2131887971;
    public static final int zebra_common_sure_to_delete = 2131887972;
    public static final int zebra_common_thursday = 2131887973;
    public static final int zebra_common_today = 2131887974;
    /**
     * Blank final set to 2131887975 in the static block. The literals on either side, 2131887974
     * and 2131887976, leave exactly that number for it.
     */
    public static final int zebra_common_touch_again_to_exit;
    /**
     * The unnumbered try_again sorts first because its name is a prefix of the others, so
     * try_again through try_again_5 are 2131887976 to 2131887980. try_again_2 is try_again plus 1,
     * not plus 2.
     */
    public static final int zebra_common_try_again = 2131887976;
    public static final int zebra_common_try_again_2 = 2131887977;
    public static final int zebra_common_try_again_3 = 2131887978;
    public static final int zebra_common_try_again_4 = 2131887979;
    public static final int zebra_common_try_again_5 = 2131887980;
    public static final int zebra_common_tuesday = 2131887981;
    public static final int zebra_common_unknown = 2131887982;
    /**
     * Blank finals filled with 2131887983 and 2131887984. update_to_new follows update because the
     * shorter name is a prefix of the longer one.
     */
    public static final int zebra_common_update;
    public static final int zebra_common_update_to_new;
    public static final int zebra_common_upload_failed = 2131887985;
    public static final int zebra_common_upload_works = 2131887986;
    public static final int zebra_common_uploading = 2131887987;
    public static final int zebra_common_user_privacy_protocol = 2131887989;
    public static final int zebra_common_user_register_protocol = 2131887990;
    public static final int zebra_common_video_loading = 2131887991;
    public static final int zebra_common_view_change_style = 2131887992;
    public static final int zebra_common_view_did_not_recevie_message = 2131887993;
    public static final int zebra_common_warm_tips = 2131887994;
    public static final int zebra_common_wechat_friends = 2131887995;
    public static final int zebra_common_wechat_moment = 2131887996;
    public static final int zebra_common_wechat_not_installed = 2131887997;
    /**
     * 2131887999 and the next field's 2131888000 are adjacent even though the decimal digits roll
     * over. 2131887998 is skipped because zebra_common_wechat_not_installed ends at 2131887997.
     */
    public static final int zebra_common_wednesday = 2131887999;
    public static final int zebra_common_wifi_switched = 2131888000;
    public static final int zebra_common_years = 2131888001;
    public static final int zebra_common_years_months = 2131888002;
    public static final int zebra_common_zebra_coins = 2131888003;
    /**
     * The ten zebra_point fields, counting zebra_point itself, cover 2131888004 to 2131888013.
     * They continue without a break from zebra_common_years at 2131888001.
     */
    public static final int zebra_point = 2131888004;
    public static final int zebra_point_balance = 2131888005;
    public static final int zebra_point_pay_confirm = 2131888006;
    public static final int zebra_point_payment_failed = 2131888007;
    public static final int zebra_point_recharge = 2131888008;
    public static final int zebra_point_recharge_failed_tip = 2131888009;
    public static final int zebra_point_recharge_success = 2131888010;
    public static final int zebra_point_retrieve_balance = 2131888011;
    public static final int zebra_point_tips = 2131888012;
    public static final int zebra_point_use_rules = 2131888013;
    /**
     * The three zebrarouter_ fields hold 2131888018 to 2131888020, after four unused numbers. The
     * zebraui_ fields start at 2131888037, sixteen numbers later.
     */
    public static final int zebrarouter_current_account_not_same_as_manager = 2131888018;
    public static final int zebrarouter_jump_fail_by_no_content = 2131888019;
    public static final int zebrarouter_jump_fail_by_ongoing_class = 2131888020;
    /**
     * The zebraui_dialog_ and zebraui_tv_ fields run unbroken from 2131888037 to 2131888059. The
     * zebraui_view_ fields then skip 2131888060 and 2131888062.
     */
    public static final int zebraui_dialog_clear_settings = 2131888037;
    public static final int zebraui_dialog_continue_download = 2131888038;
    public static final int zebraui_dialog_format_month = 2131888039;
    public static final int zebraui_dialog_format_year = 2131888040;
    public static final int zebraui_dialog_if_continue_download = 2131888041;
    public static final int zebraui_dialog_picbook_data_uploading_if_leave = 2131888042;
    public static final int zebraui_dialog_picbook_data_wont_save = 2131888043;
    public static final int zebraui_dialog_play = 2131888044;
    public static final int zebraui_dialog_reading = 2131888045;
    public static final int zebraui_dialog_using_wifi = 2131888046;
    public static final int zebraui_dialog_wifi_download_recommended = 2131888047;
    public static final int zebraui_tv_check_setup_then_retry = 2131888048;
    public static final int zebraui_tv_choose_copy_tv = 2131888049;
    public static final int zebraui_tv_click_see_detail = 2131888050;
    public static final int zebraui_tv_finding_devices = 2131888051;
    public static final int zebraui_tv_finish_project = 2131888052;
    public static final int zebraui_tv_install_and_open_lebo = 2131888053;
    public static final int zebraui_tv_instructions = 2131888054;
    public static final int zebraui_tv_make_sure_same_wifi = 2131888055;
    public static final int zebraui_tv_no_device = 2131888056;
    public static final int zebraui_tv_projection_desc = 2131888057;
    public static final int zebraui_tv_refresh = 2131888058;
    public static final int zebraui_tv_with_phone_same_wifi = 2131888059;
    public static final int zebraui_view_baby_work_can_share = 2131888061;
    public static final int zebraui_view_work_approved = 2131888063;
    /**
     * This is the largest literal, 2131888064. From 2131886084 at the top, that spans 1,981
     * numbers. The 929 fields declared down to here, literal and blank together, use 929 of them,
     * so 1,052 numbers in the range belong to no field.
     */
    public static final int zebraui_web_view_crash = 2131888064;

    /**
     * Unlike every field above, these three are initialized from the same-named fields of
     * R.string, so each holds whatever number that field holds. Whether they are compile-time
     * constants, usable as switch labels and copied into callers, depends on how those fields are
     * declared. They also stand outside the alphabetical and rising numeric order above.
     */
    public static final int hamster_v2_error = R.string.hamster_v2_error;
    public static final int hamster_v2_hole = R.string.hamster_v2_hole;
    public static final int hamster_v2_retry = R.string.hamster_v2_retry;

    static {
        // Runs once, when the class is initialized, after every field initializer above it,
        // because Java runs static initializers in textual order. It is the only place the 22
        // blank finals are assigned. Its assignments keep the declaration order, from app_name to
        // zebra_common_update_to_new.
        app_name = 2131886212;
        lesson_no_puchase = 2131887007;
        lesson_see_report = 2131887017;
        lesson_select_course = 2131887018;
        lesson_select_course_for_kid = 2131887019;
        // A field initializer above this block that read one of these fields by simple name would
        // not compile. Read as StringIds.live_one_to_all_cancel there, it would give 0, the
        // default, because this block has not yet run.
        live_one_to_all_cancel = 2131887032;
        live_one_to_all_come_soon = 2131887034;
        live_one_to_all_finish = 2131887040;
        live_one_to_all_in_progress = 2131887041;
        login_slash_register = 2131887067;
        login_to_check_puchase = 2131887068;
        // These four assignments leave 2131887169 and 2131887170 to the literal fields
        // _go_to_learn and _learned. Together they cover 2131887167 to 2131887172.
        mission_card_finished = 2131887167;
        mission_card_go_to_finish = 2131887168;
        mission_card_unfinished = 2131887171;
        mission_card_view_report = 2131887172;
        // Each zebra_common_ assignment here takes a number its declaration neighbours leave open.
        // Setting one to a value a literal field already holds would give two names the same
        // number without any compile error.
        zebra_common_clean_and_try_again = 2131887894;
        zebra_common_load_failed_click_retry = 2131887924;
        zebra_common_network_failed = 2131887937;
        zebra_common_network_not_available = 2131887938;
        zebra_common_touch_again_to_exit = 2131887975;
        // These are ordinary statements, not constant initializers, so a changed value here
        // reaches every caller at run time without recompiling them. A changed literal in the
        // declarations reaches only callers rebuilt against it.
        zebra_common_update = 2131887983;
        zebra_common_update_to_new = 2131887984;
    }
}
