/*
 * Maps names to int view ids, one public static final field per name. Taken in the order of the
 * names compared by character code, the values rise strictly, so no two fields share a value, and
 * several runs of related names, such as the action_ and ytk ones, take consecutive values. Fields
 * initialized inline are compile-time constants that the compiler copies into every class reading
 * them, so changing one needs those classes rebuilt. The sixteen fields left blank and set in the
 * static block are read at run time instead, and they cannot serve as switch case labels.
 */
package unnamed;

public final class ViewIds2 {
    /**
     * Smallest value in the table, 2131361889; accessory_panel_cover follows at 2131361890.
     */
    public static final int accessory_panel = 2131361889;
    public static final int accessory_panel_cover = 2131361890;
    /**
     * Sorts before action_bar because '0' has a lower character code than '_'. Values 2131361891
     * to 2131361894 belong to no field here.
     */
    public static final int action0 = 2131361895;
    /**
     * action_bar through actions take the 18 consecutive values 2131361899 to 2131361916.
     */
    public static final int action_bar = 2131361899;
    public static final int action_bar_activity_content = 2131361900;
    public static final int action_bar_container = 2131361901;
    public static final int action_bar_root = 2131361902;
    public static final int action_bar_spinner = 2131361903;
    public static final int action_bar_subtitle = 2131361904;
    public static final int action_bar_title = 2131361905;
    public static final int action_container = 2131361906;
    public static final int action_context_bar = 2131361907;
    public static final int action_divider = 2131361908;
    public static final int action_image = 2131361909;
    public static final int action_menu_divider = 2131361910;
    public static final int action_menu_presenter = 2131361911;
    public static final int action_mode_bar = 2131361912;
    public static final int action_mode_bar_stub = 2131361913;
    public static final int action_mode_close_button = 2131361914;
    public static final int action_text = 2131361915;
    public static final int actions = 2131361916;
    /**
     * The jump from 2131361916 to 2131361924 leaves seven values unused by this class.
     */
    public static final int activity_chooser_view_content = 2131361924;
    public static final int add = 2131361934;
    public static final int alertTitle = 2131361963;
    public static final int always = 2131361970;
    /**
     * Blank final, given 2131362051 in the static block. That is one below audio_panel, so
     * audio_accessory, audio_panel and audio_progress are consecutive.
     */
    public static final int audio_accessory;
    public static final int audio_panel = 2131362052;
    public static final int audio_progress = 2131362053;
    public static final int beginning = 2131362139;
    public static final int bottom = 2131362191;
    public static final int bottom_divider = 2131362242;
    public static final int bottom_panel = 2131362247;
    /**
     * Both button ids are assigned in the static block, 2131362310 and 2131362313, which still
     * places them between bottom_panel and buttonPanel in value.
     */
    public static final int btn_negative;
    public static final int btn_positive;
    public static final int buttonPanel = 2131362349;
    public static final int cancel = 2131362403;
    public static final int cancel_action = 2131362408;
    public static final int capture = 2131362435;
    public static final int checkbox = 2131362546;
    public static final int chronometer = 2131362584;
    public static final int collapseActionView = 2131362670;
    public static final int container = 2131362846;
    public static final int container_root = 2131362888;
    /**
     * container_root (2131362888) precedes content (2131362890) because "conta" sorts before
     * "conte".
     */
    public static final int content = 2131362890;
    public static final int contentPanel = 2131362893;
    public static final int count = 2131362936;
    public static final int cover = 2131362961;
    public static final int custom = 2131363010;
    public static final int customPanel = 2131363011;
    public static final int decor_content_parent = 2131363052;
    public static final int default_activity_button = 2131363055;
    public static final int disableHome = 2131363128;
    public static final int divider = 2131363140;
    /**
     * divider_middle and divider_top get 2131363146 and 2131363147 in the static block, six and
     * seven above divider at 2131363140.
     */
    public static final int divider_middle;
    public static final int divider_top;
    public static final int edit_query = 2131363224;
    public static final int end = 2131363268;
    public static final int end_padder = 2131363272;
    public static final int expand_activities_button = 2131363391;
    public static final int expanded_menu = 2131363393;
    public static final int gallery = 2131363563;
    public static final int home = 2131363873;
    public static final int homeAsUp = 2131363874;
    public static final int icon = 2131363890;
    public static final int icon_group = 2131363904;
    public static final int ifRoom = 2131363909;
    public static final int image = 2131363912;
    /**
     * Set to 2131363932 in the static block, between image (2131363912) and image_toggle
     * (2131364031).
     */
    public static final int image_accessory;
    public static final int image_toggle = 2131364031;
    public static final int info = 2131364075;
    public static final int input_send = 2131364085;
    public static final int keyboard_height_panel = 2131364367;
    public static final int label_rating = 2131364375;
    public static final int left_amplitude = 2131364452;
    public static final int line1 = 2131364491;
    public static final int line3 = 2131364492;
    public static final int line_bottom = 2131364499;
    public static final int line_top = 2131364505;
    /**
     * listMode (2131364513) precedes list_container (2131364514) because 'M' has a lower character
     * code than '_'. The same rule puts topPanel before top_divider and titleDividerNoCustom
     * before title_bar.
     */
    public static final int listMode = 2131364513;
    /**
     * Set in the static block to 2131364514, filling the slot between listMode and list_item.
     */
    public static final int list_container;
    public static final int list_item = 2131364515;
    public static final int list_view = 2131364516;
    public static final int media_actions = 2131365041;
    public static final int middle = 2131365102;
    public static final int multiply = 2131365188;
    public static final int my_comment = 2131365217;
    public static final int never = 2131365243;
    public static final int no_comment = 2131365279;
    public static final int none = 2131365320;
    public static final int normal = 2131365321;
    public static final int notification_background = 2131365333;
    public static final int notification_main_column = 2131365340;
    public static final int notification_main_column_container = 2131365341;
    public static final int parentPanel = 2131365483;
    /**
     * play_stop (2131365556) and practice_adapter_topic_task_comment (2131365608) are both
     * static-block fields, lying between parentPanel and progress_circular.
     */
    public static final int play_stop;
    public static final int practice_adapter_topic_task_comment;
    public static final int progress_circular = 2131365657;
    public static final int progress_horizontal = 2131365660;
    public static final int radio = 2131365775;
    public static final int rating = 2131365783;
    public static final int rating_bar = 2131365784;
    public static final int record_container = 2131365813;
    public static final int right_amplitude = 2131365931;
    public static final int right_icon = 2131365938;
    public static final int right_side = 2131365948;
    public static final int root_layout = 2131365979;
    public static final int score = 2131366024;
    public static final int screen = 2131366030;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView take the consecutive values 2131366036
     * to 2131366038.
     */
    public static final int scrollIndicatorDown = 2131366036;
    public static final int scrollIndicatorUp = 2131366037;
    public static final int scrollView = 2131366038;
    /**
     * The ten search_ ids run without a gap from 2131366047 to 2131366056.
     */
    public static final int search_badge = 2131366047;
    public static final int search_bar = 2131366048;
    public static final int search_button = 2131366049;
    public static final int search_close_btn = 2131366050;
    public static final int search_edit_frame = 2131366051;
    public static final int search_go_btn = 2131366052;
    public static final int search_mag_icon = 2131366053;
    public static final int search_plate = 2131366054;
    public static final int search_src_text = 2131366055;
    public static final int search_voice_btn = 2131366056;
    public static final int select_dialog_listview = 2131366091;
    public static final int shortcut = 2131366200;
    public static final int showCustom = 2131366201;
    public static final int showHome = 2131366206;
    public static final int showTitle = 2131366207;
    public static final int spacer = 2131366287;
    public static final int split_action_bar = 2131366306;
    public static final int src_atop = 2131366312;
    public static final int src_in = 2131366313;
    public static final int src_over = 2131366314;
    /**
     * Static-block field holding 2131366363, below status_bar_latest_event_content at 2131366378.
     */
    public static final int start_record;
    public static final int status_bar_latest_event_content = 2131366378;
    public static final int submenuarrow = 2131366444;
    public static final int submit = 2131366445;
    public static final int submit_area = 2131366446;
    public static final int tabMode = 2131366481;
    public static final int text = 2131366544;
    public static final int text2 = 2131366547;
    /**
     * textSpacerNoButtons and textSpacerNoTitle are consecutive, with 'B' ordering before 'T'.
     */
    public static final int textSpacerNoButtons = 2131366563;
    public static final int textSpacerNoTitle = 2131366564;
    public static final int time = 2131366740;
    public static final int tip = 2131366757;
    public static final int title = 2131366775;
    public static final int titleDividerNoCustom = 2131366784;
    public static final int title_bar = 2131366795;
    public static final int title_template = 2131366811;
    public static final int top = 2131366830;
    public static final int topPanel = 2131366851;
    public static final int top_divider = 2131366872;
    public static final int tree_level_indicator = 2131366965;
    public static final int up = 2131367272;
    public static final int useLogo = 2131367297;
    public static final int withText = 2131367534;
    public static final int wrap_content = 2131367552;
    /**
     * The 26 ytkcomment_ ids fill 2131367572 to 2131367597 without a gap. The six assigned in the
     * static block, such as this one at 2131367572, sit in the slots that the order of their names
     * gives them.
     */
    public static final int ytkcomment_adapter_item;
    public static final int ytkcomment_all_comment = 2131367573;
    public static final int ytkcomment_avatar = 2131367574;
    public static final int ytkcomment_comment_container = 2131367575;
    /**
     * Holds 2131367576, between comment_container (2131367575) and hot (2131367577).
     */
    public static final int ytkcomment_divider;
    public static final int ytkcomment_hot = 2131367577;
    public static final int ytkcomment_hot_footer = 2131367578;
    /**
     * The three hot_footer divider fields take 2131367579 to 2131367581 from the static block.
     */
    public static final int ytkcomment_hot_footer_divider;
    public static final int ytkcomment_hot_footer_divider_left;
    public static final int ytkcomment_hot_footer_divider_right;
    public static final int ytkcomment_info = 2131367582;
    public static final int ytkcomment_input_audio = 2131367583;
    public static final int ytkcomment_input_container = 2131367584;
    public static final int ytkcomment_input_cover = 2131367585;
    public static final int ytkcomment_input_divider;
    public static final int ytkcomment_input_send = 2131367587;
    public static final int ytkcomment_input_text = 2131367588;
    public static final int ytkcomment_item = 2131367589;
    public static final int ytkcomment_latest = 2131367590;
    public static final int ytkcomment_like = 2131367591;
    public static final int ytkcomment_message = 2131367592;
    public static final int ytkcomment_name = 2131367593;
    public static final int ytkcomment_rating_bar = 2131367594;
    public static final int ytkcomment_reply_container = 2131367595;
    public static final int ytkcomment_title = 2131367596;
    public static final int ytkcomment_voice_record = 2131367597;
    /**
     * The eight ytkfdialog_ ids continue straight on from 2131367598 to 2131367605.
     */
    public static final int ytkfdialog_background = 2131367598;
    public static final int ytkfdialog_container = 2131367599;
    public static final int ytkfdialog_desc = 2131367600;
    public static final int ytkfdialog_desc_container = 2131367601;
    public static final int ytkfdialog_divider = 2131367602;
    public static final int ytkfdialog_list_view = 2131367603;
    public static final int ytkfdialog_title = 2131367604;
    public static final int ytkfdialog_title_text = 2131367605;
    /**
     * Values 2131367606 to 2131367615, and 2131367617, belong to no field here, so
     * ytkloadmore_footer_progress and ytkloadmore_footer_text are two apart.
     */
    public static final int ytkloadmore_footer_progress = 2131367616;
    public static final int ytkloadmore_footer_text = 2131367618;
    /**
     * The ytkmedia_ (6), ytknavibar_ (5), ytkprogress_ (5) and ytktoast_ (2) ids run without gaps
     * from 2131367619 to 2131367636.
     */
    public static final int ytkmedia_voice_piece = 2131367619;
    public static final int ytkmedia_voice_piece_indicator = 2131367620;
    public static final int ytkmedia_voice_piece_text = 2131367621;
    public static final int ytkmedia_voice_record_fail_resend = 2131367622;
    public static final int ytkmedia_voice_record_progress = 2131367623;
    public static final int ytkmedia_voice_record_unread = 2131367624;
    public static final int ytknavibar_left = 2131367625;
    public static final int ytknavibar_right = 2131367626;
    public static final int ytknavibar_right_button1 = 2131367627;
    public static final int ytknavibar_right_button2 = 2131367628;
    public static final int ytknavibar_title = 2131367629;
    public static final int ytkprogress_bar = 2131367630;
    public static final int ytkprogress_container = 2131367631;
    public static final int ytkprogress_message_text = 2131367632;
    public static final int ytkprogress_view = 2131367633;
    public static final int ytkprogress_view_transparent = 2131367634;
    public static final int ytktoast_message_image = 2131367635;
    public static final int ytktoast_message_text = 2131367636;
    /**
     * The 13 ytkui_ ids run to 2131367649, the largest value in the table.
     */
    public static final int ytkui_border_bottom = 2131367637;
    public static final int ytkui_border_top = 2131367638;
    public static final int ytkui_divider = 2131367639;
    public static final int ytkui_empty_image = 2131367640;
    public static final int ytkui_empty_text = 2131367641;
    public static final int ytkui_empty_tip_bottom = 2131367642;
    public static final int ytkui_empty_tip_container = 2131367643;
    public static final int ytkui_empty_tip_image = 2131367644;
    public static final int ytkui_empty_tip_title = 2131367645;
    public static final int ytkui_empty_view = 2131367646;
    public static final int ytkui_reload = 2131367647;
    public static final int ytkui_section = 2131367648;
    public static final int ytkui_title_text = 2131367649;

    static {
        audio_accessory = 2131362051;
        btn_negative = 2131362310;
        btn_positive = 2131362313;
        divider_middle = 2131363146;
        divider_top = 2131363147;
        image_accessory = 2131363932;
        list_container = 2131364514;
        play_stop = 2131365556;
        practice_adapter_topic_task_comment = 2131365608;
        start_record = 2131366363;
        ytkcomment_adapter_item = 2131367572;
        ytkcomment_divider = 2131367576;
        ytkcomment_hot_footer_divider = 2131367579;
        ytkcomment_hot_footer_divider_left = 2131367580;
        ytkcomment_hot_footer_divider_right = 2131367581;
        ytkcomment_input_divider = 2131367586;
    }
}
