/*
 * Gathers int id values as public static final fields, with no methods or instance state. The
 * first block holds integer literals fixed in this class, one of them assigned in a static
 * initializer; the blocks after it copy same-named R.id fields.
 */
package unnamed;

public final class ViewIds {
    /**
     * Fields initialized with a literal are compile-time constants, so javac copies each value
     * into every class that reads it; after changing one, classes compiled against the old value
     * keep it until they are rebuilt.
     */
    public static final int action0 = 2131361895;
    /**
     * Literal values rise with field order down to wrap_content, e.g. action_bar 2131361899 after
     * action0 2131361895, so a new literal placed by name can be checked against its neighbours.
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
    /**
     * Nothing here computes one id from another; each field only has to equal the id its view was
     * given, so each value can change on its own.
     */
    public static final int actions = 2131361916;
    public static final int activity_chooser_view_content = 2131361924;
    public static final int add = 2131361934;
    public static final int alertTitle = 2131361963;
    public static final int async = 2131362043;
    public static final int blocking = 2131362171;
    public static final int buttonPanel = 2131362349;
    public static final int cancel_action = 2131362408;
    public static final int checkbox = 2131362546;
    public static final int chronometer = 2131362584;
    public static final int contentPanel = 2131362893;
    public static final int custom = 2131363009;
    public static final int customPanel = 2131363010;
    public static final int decor_content_parent = 2131363050;
    public static final int default_activity_button = 2131363053;
    public static final int edit_query = 2131363221;
    public static final int end_padder = 2131363269;
    public static final int expand_activities_button = 2131363387;
    public static final int expanded_menu = 2131363389;
    public static final int forever = 2131363526;
    public static final int home = 2131363867;
    /**
     * icon is a blank final assigned in the static initializer, so unlike the literal fields it is
     * not a constant variable: it cannot be a switch case label or annotation value, and readers
     * load it at run time after class initialization.
     */
    public static final int icon;
    /**
     * icon's value, 2131363884, falls between home and icon_group, so the ascending order holds
     * across the split declaration.
     */
    public static final int icon_group = 2131363898;
    public static final int image = 2131363906;
    public static final int info = 2131364069;
    public static final int italic = 2131364113;
    public static final int line1 = 2131364484;
    public static final int line3 = 2131364485;
    public static final int listMode = 2131364506;
    public static final int list_item = 2131364508;
    public static final int media_actions = 2131365035;
    public static final int message = 2131365078;
    public static final int multiply = 2131365180;
    public static final int none = 2131365312;
    public static final int normal = 2131365313;
    public static final int notification_background = 2131365325;
    public static final int notification_main_column = 2131365332;
    public static final int notification_main_column_container = 2131365333;
    public static final int parentPanel = 2131365475;
    public static final int progress_circular = 2131365648;
    public static final int progress_horizontal = 2131365651;
    public static final int radio = 2131365766;
    public static final int right_icon = 2131365927;
    public static final int right_side = 2131365937;
    public static final int screen = 2131366021;
    public static final int scrollIndicatorDown = 2131366027;
    public static final int scrollIndicatorUp = 2131366028;
    public static final int scrollView = 2131366029;
    /**
     * The ten search_ fields, search_badge through search_voice_btn, hold ten consecutive values.
     */
    public static final int search_badge = 2131366038;
    public static final int search_bar = 2131366039;
    public static final int search_button = 2131366040;
    public static final int search_close_btn = 2131366041;
    public static final int search_edit_frame = 2131366042;
    public static final int search_go_btn = 2131366043;
    public static final int search_mag_icon = 2131366044;
    public static final int search_plate = 2131366045;
    public static final int search_src_text = 2131366046;
    public static final int search_voice_btn = 2131366047;
    public static final int select_dialog_listview = 2131366082;
    public static final int shortcut = 2131366191;
    public static final int spacer = 2131366278;
    public static final int split_action_bar = 2131366297;
    /**
     * src_atop, src_in and src_over likewise hold three consecutive values.
     */
    public static final int src_atop = 2131366303;
    public static final int src_in = 2131366304;
    public static final int src_over = 2131366305;
    public static final int status_bar_latest_event_content = 2131366369;
    public static final int submenuarrow = 2131366431;
    public static final int submit_area = 2131366433;
    public static final int tabMode = 2131366468;
    public static final int text = 2131366531;
    public static final int text2 = 2131366534;
    public static final int textSpacerNoButtons = 2131366550;
    public static final int textSpacerNoTitle = 2131366551;
    public static final int time = 2131366726;
    public static final int title = 2131366761;
    public static final int titleDividerNoCustom = 2131366770;
    public static final int title_template = 2131366797;
    public static final int topPanel = 2131366837;
    public static final int uniform = 2131367250;
    public static final int up = 2131367258;
    /**
     * Last literal initializer; the fields declared after it take the value of the same-named R.id
     * field.
     */
    public static final int wrap_content = 2131367533;

    // Views of the share dialogs and the personalized recommendation page, ids as the build
    // assigns them.
    // Views of the TV projection panels, ids as the build assigns them.
    public static final int change_tv = R.id.change_tv;
    /**
     * Because each field names an R.id field, renaming or removing that id breaks compilation of
     * this class instead of leaving a stale number.
     */
    public static final int fl_video_aspect_ration = R.id.fl_video_aspect_ration;
    /**
     * The field and its R.id source share one name, so a lookup through either reaches the same
     * value.
     */
    public static final int video_texture_view = R.id.video_texture_view;
    public static final int video_snapshot_view = R.id.video_snapshot_view;
    public static final int layout_controller_view = R.id.layout_controller_view;
    public static final int end_projection = R.id.end_projection;
    public static final int loading_tv = R.id.loading_tv;
    public static final int projection_device = R.id.projection_device;
    public static final int projection_pic_anim = R.id.projection_pic_anim;
    public static final int projection_pic_phone = R.id.projection_pic_phone;
    public static final int projection_pic_tv = R.id.projection_pic_tv;
    public static final int projection_retry = R.id.projection_retry;
    public static final int projection_tip = R.id.projection_tip;
    public static final int refresh_tv = R.id.refresh_tv;
    public static final int tv_connect_done = R.id.tv_connect_done;
    public static final int tv_connecting = R.id.tv_connecting;
    public static final int tv_empty_wrap = R.id.tv_empty_wrap;
    public static final int tv_icon = R.id.tv_icon;
    public static final int tv_instruction = R.id.tv_instruction;
    public static final int tv_list = R.id.tv_list;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_search_device_text = R.id.tv_search_device_text;
    public static final int tv_searching_wrap = R.id.tv_searching_wrap;
    public static final int tv_text = R.id.tv_text;
    // Views of the video upload screen, ids as the build assigns them.
    public static final int backIcon = R.id.backIcon;
    public static final int publishProgressText = R.id.publishProgressText;
    public static final int publishProgressView = R.id.publishProgressView;
    public static final int videoPlayButton = R.id.videoPlayButton;
    public static final int videoView = R.id.videoView;
    public static final int videoViewContainer = R.id.videoViewContainer;
    public static final int backButton = R.id.backButton;
    public static final int bottom_button = R.id.bottom_button;
    public static final int container = R.id.container;
    public static final int container_activities = R.id.container_activities;
    public static final int container_bg = R.id.container_bg;
    public static final int description = R.id.description;
    public static final int divider = R.id.divider;
    public static final int main_container = R.id.main_container;
    /**
     * scroll_view is a separate field from the literal scrollView above; the two names hold their
     * own values and are not interchangeable.
     */
    public static final int scroll_view = R.id.scroll_view;
    public static final int settingCard = R.id.settingCard;
    public static final int settingTitle = R.id.settingTitle;
    public static final int share_container = R.id.share_container;
    public static final int share_grid_image = R.id.share_grid_image;
    public static final int share_grid_text = R.id.share_grid_text;
    public static final int statusBarHolder = R.id.statusBarHolder;
    public static final int switchThumb = R.id.switchThumb;
    public static final int switchTrack = R.id.switchTrack;
    public static final int text_cancel = R.id.text_cancel;
    public static final int text_title = R.id.text_title;
    public static final int titleBar = R.id.titleBar;
    public static final int view_frame = R.id.view_frame;

    static {
        // Runs during class initialization together with the field initializers, in textual order;
        // no initializer here reads icon, so its place among them changes no value.
        icon = 2131363884;
    }

    // Views of the HD home page, ids as the build assigns them.
    public static final int headerFragment = R.id.headerFragment;
    /**
     * Like every field here this holds only an int id, whatever the name suggests; no object is
     * stored.
     */
    public static final int home_hd_view_model_store_owner = R.id.home_hd_view_model_store_owner;

    // Views of the workbook capture screen, ids as the build assigns them.
    public static final int bottomBar = R.id.bottomBar;
    public static final int bottomOperationMask = R.id.bottomOperationMask;
    public static final int cameraPermissionBtn = R.id.cameraPermissionBtn;
    public static final int cameraPermissionDesc = R.id.cameraPermissionDesc;
    public static final int cameraPermissionGuide = R.id.cameraPermissionGuide;
    public static final int cameraPermissionIcon = R.id.cameraPermissionIcon;
    public static final int cameraPermissionTitle = R.id.cameraPermissionTitle;
    public static final int cameraZone = R.id.cameraZone;
    public static final int closeBtn = R.id.closeBtn;
    public static final int focusIndicatorOverlay = R.id.focusIndicatorOverlay;
    public static final int galleryBtn = R.id.galleryBtn;
    public static final int gridOverlay = R.id.gridOverlay;
    public static final int historyBtn = R.id.historyBtn;
    public static final int photoPreview = R.id.photoPreview;
    public static final int sampleBtn = R.id.sampleBtn;
    public static final int shutterBtn = R.id.shutterBtn;
    public static final int tiltGuidanceOverlay = R.id.tiltGuidanceOverlay;
    public static final int topBar = R.id.topBar;
    public static final int topOperationMask = R.id.topOperationMask;
    public static final int torchBtn = R.id.torchBtn;
    public static final int viewfinderTip = R.id.viewfinderTip;
    public static final int popup_fragment_container = R.id.popup_fragment_container;
    public static final int live_choices_container = R.id.live_choices_container;
    public static final int image_container = R.id.image_container;
    public static final int image_view = R.id.image_view;
    public static final int image_judge = R.id.image_judge;
    public static final int descContainer = R.id.descContainer;
    public static final int descTv = R.id.descTv;
    public static final int dialogRoot = R.id.dialogRoot;
    public static final int titleTv = R.id.titleTv;
    public static final int tvAgree = R.id.tvAgree;
    public static final int tvDeny = R.id.tvDeny;
    public static final int tvDisagree = R.id.tvDisagree;
}
