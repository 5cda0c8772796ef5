/*
 * Holds integer resource ids as public static final fields, one per string name, grouped by prefix
 * and increasing in declaration order. Most are compile-time constants that javac copies into the
 * code that reads them, so a changed value only takes effect in callers after they are recompiled.
 * Four error ids are blank finals set in the static block instead; reads of those go through the
 * field at run time and cause this class to be initialized first.
 */
package unnamed;

public final class StringResourceIds2 {
    /**
     * The abc_ ids are consecutive, 2131886084 through 2131886110, one per name in alphabetical
     * order.
     */
    public static final int abc_action_bar_home_description = 2131886084;
    public static final int abc_action_bar_up_description = 2131886085;
    public static final int abc_action_menu_overflow_description = 2131886086;
    public static final int abc_action_mode_done = 2131886087;
    public static final int abc_activity_chooser_view_see_all = 2131886088;
    public static final int abc_activitychooserview_choose_application = 2131886089;
    public static final int abc_capital_off = 2131886090;
    public static final int abc_capital_on = 2131886091;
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
    public static final int abc_search_hint = 2131886102;
    public static final int abc_searchview_description_clear = 2131886103;
    public static final int abc_searchview_description_query = 2131886104;
    public static final int abc_searchview_description_search = 2131886105;
    public static final int abc_searchview_description_submit = 2131886106;
    public static final int abc_searchview_description_voice = 2131886107;
    public static final int abc_shareactionprovider_share_with = 2131886108;
    public static final int abc_shareactionprovider_share_with_application = 2131886109;
    public static final int abc_toolbar_collapse_description = 2131886110;
    public static final int album_name_all = 2131886180;
    /**
     * button_apply through button_back run 2131886261 to 2131886263; the next value used, by
     * button_ok, is 2131886266, so 2131886264 and 2131886265 are not named here.
     */
    public static final int button_apply = 2131886261;
    public static final int button_apply_default = 2131886262;
    public static final int button_back = 2131886263;
    public static final int button_ok = 2131886266;
    public static final int button_original = 2131886267;
    public static final int button_preview = 2131886268;
    public static final int button_select_done = 2131886269;
    public static final int button_select_this = 2131886270;
    public static final int button_sure = 2131886271;
    public static final int button_sure_default = 2131886272;
    public static final int empty_text = 2131886768;
    /**
     * Left without an initializer and assigned in the static block, so unlike
     * error_no_video_activity it is not a constant expression: it cannot serve as a switch case
     * label, and callers read it at run time.
     */
    public static final int error_file_type;
    public static final int error_no_video_activity = 2131886785;
    /**
     * Blank final like error_file_type; its value 2131886786 sits between error_no_video_activity
     * and error_over_count_default, keeping the error ids in ascending order.
     */
    public static final int error_over_count;
    public static final int error_over_count_default = 2131886787;
    public static final int error_over_original_count = 2131886788;
    public static final int error_over_original_size = 2131886789;
    public static final int error_over_quality = 2131886790;
    /**
     * Assigned in the static block, to 2131886796, just as error_video_over_count is assigned
     * 2131886801.
     */
    public static final int error_type_conflict;
    public static final int error_under_quality = 2131886797;
    public static final int error_video_over_count;
    /**
     * The exo_ ids are ascending but not consecutive, for example 2131886834 followed by
     * 2131886838.
     */
    public static final int exo_controls_fastforward_description = 2131886834;
    public static final int exo_controls_next_description = 2131886838;
    public static final int exo_controls_pause_description = 2131886841;
    public static final int exo_controls_play_description = 2131886842;
    public static final int exo_controls_previous_description = 2131886845;
    public static final int exo_controls_repeat_all_description = 2131886846;
    public static final int exo_controls_repeat_off_description = 2131886847;
    public static final int exo_controls_repeat_one_description = 2131886848;
    public static final int exo_controls_rewind_description = 2131886849;
    public static final int exo_controls_stop_description = 2131886855;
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
    public static final int photo_grid_capture = 2131887359;
    public static final int search_menu_title = 2131887493;
    public static final int status_bar_notification_info_overflow = 2131887545;
    public static final int title_recent_object = 2131887699;

    static {
        // These four are set in this order when the class initializes, and the JVM lets other
        // threads read them only after that initialization completes.
        error_file_type = 2131886781;
        error_over_count = 2131886786;
        error_type_conflict = 2131886796;
        error_video_over_count = 2131886801;
    }
}
