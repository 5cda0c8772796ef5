/*
 * Gives each name a fixed int and nothing else: there are no methods and no instance state, so
 * callers read a value directly as ViewIds3.NAME. Most fields get their number in the declaration
 * and are compile-time constants. The rest are declared blank and receive their numbers in the one
 * static initializer at the end, so reading them is an ordinary run-time field access that first
 * runs class initialization. If the static-block values are slotted in among the inline ones, the
 * numbers climb with the declaration order, from BLOCK's 2131361793 to zoom's 2131367665. The
 * numbers carry no pattern a caller can compute with: neighbours often differ by more than one,
 * and names that differ only in case or separator are separate fields with separate values.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would hold nothing, because every member is static, and access should always go through
 * the class name. Keeping the class final means no subclass can add members under this type.
 */
public final class ViewIds3 {
  /**
   * This is the lowest inline value. Because the field is static final with a literal initializer,
   * it is a constant variable, and javac copies 2131361793 into every class that reads it. If the
   * number is edited, each reader must be recompiled, or it will keep the old literal.
   */
  public static final int BLOCK = 2131361793;

  /**
   * This value is exactly one above BLOCK, but that is only true for this pair. Just below,
   * BOTTOM_END is two above BOTTOM, so code must never find a neighbour's id by adding one.
   */
  public static final int BOTH = 2131361794;

  public static final int BOTTOM = 2131361795;

  /**
   * This value is two above BOTTOM (2131361797 against 2131361795). No field between them in this
   * stretch takes 2131361796, which shows that consecutive declarations do not have to be
   * consecutive numbers.
   */
  public static final int BOTTOM_END = 2131361797;

  /**
   * This is 2131361800. The blank finals BgLeft and BgRight are declared right after it and
   * receive 2131361801 and 2131361802 in the static block, and then Bottom holds 2131361803. With
   * both groups merged, the run from 800 to 803 has no gaps.
   */
  public static final int BOTTOM_START = 2131361800;

  /**
   * This field has no initializer and is assigned 2131361801 in the static block, so it is not a
   * constant variable. As a result it cannot be used as a switch case label or an annotation
   * value. Each read goes through the field, and the first read anywhere triggers initialization
   * of ViewIds3.
   */
  public static final int BgLeft;

  /**
   * This blank final gets 2131361802 in the static block, one above BgLeft. Moving that value into
   * the declaration would make it a compile-time constant, and code that reads it would then bake
   * in the literal.
   */
  public static final int BgRight;

  /**
   * Java names are case-sensitive, so Bottom (2131361803), BOTTOM (2131361795) and bottom
   * (2131362191) are three separate fields. A slip in case still compiles and quietly yields a
   * different number.
   */
  public static final int Bottom = 2131361803;

  /**
   * Center is 2131361811, eight above Bottom, and it is a separate field from the lowercase center
   * (2131362480). As with the other upper-case names, the capitalised form sorts, and is numbered,
   * ahead of every lowercase name.
   */
  public static final int Center = 2131361811;

  public static final int FixedBehind = 2131361816;

  /**
   * FixedBehind (2131361816) and FixedFront (2131361817) sit next to each other because "Fixed" is
   * followed by "B" then "F" in sort order, not because of any link between them in meaning.
   */
  public static final int FixedFront = 2131361817;

  /**
   * LEFT (2131361819) and left (2131364426) differ only in case, and their values are 2607 apart.
   * The same split is found in RIGHT/right and NONE/none.
   */
  public static final int LEFT = 2131361819;

  public static final int MatchLayout = 2131361822;

  /**
   * NONE is 2131361823 and none is 2131365320. Code comparing against one of these will not match
   * the other, so the spelling has to match exactly what the other side stored.
   */
  public static final int NONE = 2131361823;

  public static final int NORMAL = 2131361824;

  public static final int NO_DEBUG = 2131361825;

  public static final int RIGHT = 2131361829;

  public static final int SELECT = 2131361832;

  /**
   * SHOW_ALL (2131361834), SHOW_PATH (2131361835) and SHOW_PROGRESS (2131361836) are consecutive,
   * while SELECT sits two below SHOW_ALL at 2131361832.
   */
  public static final int SHOW_ALL = 2131361834;

  public static final int SHOW_PATH = 2131361835;

  public static final int SHOW_PROGRESS = 2131361836;

  public static final int Scale = 2131361838;

  public static final int TAG_ANIMATOR = 2131361839;

  /**
   * TOP is 2131361842, Top is 2131361849 and top is 2131366830. These are three separate fields.
   * TOP_END (844) and TOP_START (847) come between TOP and Top with gaps of two and three.
   */
  public static final int TOP = 2131361842;

  public static final int TOP_END = 2131361844;

  public static final int TOP_START = 2131361847;

  /**
   * TRIANGLE (2131361848) is not the same as triangle (2131366966). The upper-case field sorts
   * among the capitalised names near the start, while the lowercase one sorts late in the file.
   */
  public static final int TRIANGLE = 2131361848;

  public static final int Top = 2131361849;

  public static final int Translate = 2131361850;

  public static final int above = 2131361853;

  public static final int accelerate = 2131361855;

  public static final int accessibility_action_clickable_span = 2131361856;

  /**
   * The numbers in the accessibility_custom_action series follow the string order of the names,
   * not the numeric suffix. Because of that, action_N is not action_0 + N. For example, action_1
   * is 2131361858 (+1), action_10 is 2131361859 (+2), and action_2 is 2131361869, which is
   * action_0 + 12.
   */
  public static final int accessibility_custom_action_0 = 2131361857;

  public static final int accessibility_custom_action_1 = 2131361858;

  /**
   * Suffix 10 comes right after suffix 1 because the text "10" sorts before "2". This gives
   * 2131361859, only two above action_0.
   */
  public static final int accessibility_custom_action_10 = 2131361859;

  public static final int accessibility_custom_action_11 = 2131361860;

  public static final int accessibility_custom_action_12 = 2131361861;

  public static final int accessibility_custom_action_13 = 2131361862;

  public static final int accessibility_custom_action_14 = 2131361863;

  public static final int accessibility_custom_action_15 = 2131361864;

  public static final int accessibility_custom_action_16 = 2131361865;

  public static final int accessibility_custom_action_17 = 2131361866;

  public static final int accessibility_custom_action_18 = 2131361867;

  public static final int accessibility_custom_action_19 = 2131361868;

  /**
   * This is 2131361869, and it follows action_19 (2131361868). Code that builds these ids in a
   * loop has to look each one up by name instead of adding the loop index to action_0.
   */
  public static final int accessibility_custom_action_2 = 2131361869;

  public static final int accessibility_custom_action_20 = 2131361870;

  public static final int accessibility_custom_action_21 = 2131361871;

  public static final int accessibility_custom_action_22 = 2131361872;

  public static final int accessibility_custom_action_23 = 2131361873;

  public static final int accessibility_custom_action_24 = 2131361874;

  public static final int accessibility_custom_action_25 = 2131361875;

  public static final int accessibility_custom_action_26 = 2131361876;

  public static final int accessibility_custom_action_27 = 2131361877;

  public static final int accessibility_custom_action_28 = 2131361878;

  public static final int accessibility_custom_action_29 = 2131361879;

  /**
   * The value for suffix 3 (2131361880) comes after suffixes 29 (2131361879) and before 30
   * (2131361881). This is string order at work again.
   */
  public static final int accessibility_custom_action_3 = 2131361880;

  public static final int accessibility_custom_action_30 = 2131361881;

  /**
   * Suffix 31 is 2131361882, the highest suffix. It still sits below suffix 4 (2131361883),
   * because "31" sorts before "4".
   */
  public static final int accessibility_custom_action_31 = 2131361882;

  public static final int accessibility_custom_action_4 = 2131361883;

  public static final int accessibility_custom_action_5 = 2131361884;

  public static final int accessibility_custom_action_6 = 2131361885;

  public static final int accessibility_custom_action_7 = 2131361886;

  public static final int accessibility_custom_action_8 = 2131361887;

  /**
   * Suffix 9 holds the series' largest value, 2131361888. That puts it 31 above action_0, while
   * its suffix is only 9.
   */
  public static final int accessibility_custom_action_9 = 2131361888;

  /**
   * action0 (2131361895) is a separate field from accessibility_custom_action_0, and the two
   * values are 38 apart. The digit 0 sorts before the capital letters of actionDown, which is why
   * action0 comes first here.
   */
  public static final int action0 = 2131361895;

  public static final int actionDown = 2131361896;

  public static final int actionDownUp = 2131361897;

  /**
   * actionUp (2131361898) is directly followed by action_bar (2131361899). In the character order
   * used here, "U" sorts before "_", so all the camel-case action names come before the underscore
   * ones.
   */
  public static final int actionUp = 2131361898;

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
   * actions (2131361916) differs from action_* and action0. A trailing "s" after "action" sorts
   * after "_", so this field follows action_text (2131361915).
   */
  public static final int actions = 2131361916;

  public static final int activityContainer = 2131361917;

  public static final int activityDescTv = 2131361918;

  public static final int activityIv = 2131361919;

  public static final int activityNameTv = 2131361920;

  public static final int activityPromotionTagTv = 2131361921;

  /**
   * This field jumps three, from activityPromotionTagTv (2131361921) to 2131361924. Neighbouring
   * names in this class do not have to be neighbouring numbers.
   */
  public static final int activity_chooser_view_content = 2131361924;

  public static final int actual_indicator = 2131361926;

  public static final int add = 2131361934;

  public static final int adjacent = 2131361945;

  public static final int aiClassNumberText = 2131361952;

  public static final int alertTitle = 2131361963;

  public static final int aligned = 2131361965;

  public static final int all = 2131361966;

  public static final int allStates = 2131361967;

  public static final int always = 2131361970;

  public static final int alwaysAllow = 2131361971;

  public static final int alwaysDisallow = 2131361972;

  /**
   * The two androidx_ fields are consecutive (2131361982, 2131361983). Their values are plain ints
   * like the rest, and their prefix gives no special handling in this class.
   */
  public static final int androidx_compose_ui_view_composition_context = 2131361982;

  public static final int androidx_window_activity_scope = 2131361983;

  public static final int animateToEnd = 2131361989;

  public static final int animateToStart = 2131361990;

  public static final int antiClockwise = 2131362022;

  public static final int anticipate = 2131362023;

  public static final int appBarLayout = 2131362024;

  public static final int arc = 2131362025;

  public static final int arc_progress_view = 2131362026;

  public static final int asConfigured = 2131362040;

  public static final int async = 2131362043;

  public static final int auto = 2131362058;

  public static final int autoComplete = 2131362059;

  public static final int autoCompleteToEnd = 2131362060;

  public static final int autoCompleteToStart = 2131362061;

  public static final int automatic = 2131362062;

  /**
   * This is a blank final assigned 2131362073 in the static block. That value lies between
   * automatic (2131362062) and axisRelative (2131362074), in line with the ordering of the inline
   * constants.
   */
  public static final int awardEnterBg;

  public static final int axisRelative = 2131362074;

  public static final int backButton = 2131362094;

  /**
   * backIv gets 2131362098 in the static block. It is separate from back_iv (2131362110, twelve
   * higher) and from ivBack (2131364155), so the three spellings do not stand for the same number.
   */
  public static final int backIv;

  public static final int back_hotzone = 2131362107;

  /**
   * back_iv is a compile-time constant, while backIv is a run-time field. Swapping one for the
   * other changes the number, and it also changes whether the value may appear in a switch case.
   */
  public static final int back_iv = 2131362110;

  public static final int background = 2131362111;

  public static final int backgroundView = 2131362114;

  public static final int background_image = 2131362117;

  public static final int bannerView = 2131362123;

  public static final int banner_view_pager = 2131362125;

  public static final int barrierDiv = 2131362129;

  /**
   * barrierEntryTop (static 2131362130) and barrierUserEnd (static 2131362133) are mixed in with
   * inline neighbours. The merged run goes 129, 130, 131, 132, 133, from barrierDiv to
   * barrierUserEnd.
   */
  public static final int barrierEntryTop;

  public static final int barrierText = 2131362131;

  public static final int barrierTimePrediction = 2131362132;

  public static final int barrierUserEnd;

  public static final int baseline = 2131362135;

  public static final int beginning = 2131362139;

  public static final int below = 2131362140;

  public static final int bestChoice = 2131362141;

  public static final int bg = 2131362142;

  /**
   * bgCardView (2131362143), bgToTop (2131362149) and bgView (2131362150) are all assigned in the
   * static block. bg itself is an inline constant at 2131362142, directly below bgCardView.
   */
  public static final int bgCardView;

  public static final int bgToTop;

  public static final int bgView;

  public static final int bigAreaSpace = 2131362158;

  public static final int binding_reference = 2131362161;

  public static final int black = 2131362167;

  public static final int blocker = 2131362170;

  public static final int blocking = 2131362171;

  /**
   * The lowercase bottom is 2131362191, which is 396 above BOTTOM (2131361795). The bottomBar,
   * bottomBtn and bottomContainer that follow form a contiguous run from 192 to 194, and the
   * middle one of those comes from the static block.
   */
  public static final int bottom = 2131362191;

  public static final int bottomBar = 2131362192;

  public static final int bottomBtn;

  /**
   * bottomContainer (2131362194) and bottom_container (2131362241) are separate fields, 47 apart.
   * Code has to use whichever spelling matches the value it compares against.
   */
  public static final int bottomContainer = 2131362194;

  public static final int bottomLayout;

  public static final int bottomOperationMask = 2131362209;

  public static final int bottomSmallCard = 2131362215;

  public static final int bottomStar;

  public static final int bottomText;

  public static final int bottomTextContainer;

  public static final int bottomTimeContainer = 2131362227;

  public static final int bottomToTop = 2131362228;

  public static final int bottomWrap = 2131362234;

  public static final int bottom_button = 2131362239;

  public static final int bottom_container = 2131362241;

  public static final int bottom_divider = 2131362242;

  public static final int bounce = 2131362253;

  /**
   * The eight break_user_benefits_ fields are all blank finals. The static block gives them the
   * contiguous values 2131362264 to 2131362271, in the same order as declared here.
   */
  public static final int break_user_benefits_bg;

  public static final int break_user_benefits_bottom_space;

  public static final int break_user_benefits_buy;

  public static final int break_user_benefits_image;

  public static final int break_user_benefits_price;

  public static final int break_user_benefits_price_tag;

  public static final int break_user_benefits_title;

  /**
   * top_space (2131362271) closes the break_user_benefits_ run, since "top" sorts after "title"
   * (2131362270).
   */
  public static final int break_user_benefits_top_space;

  public static final int btnLogin = 2131362292;

  public static final int btnPositiveBackground = 2131362297;

  public static final int btnTry = 2131362302;

  public static final int btn_below_negative = 2131362303;

  public static final int btn_bottom_negative = 2131362304;

  /**
   * btn_cancel (2131362305), cancel (2131362403) and cancel_button (2131362410) are three distinct
   * numbers. A check written against one will not match the others.
   */
  public static final int btn_cancel = 2131362305;

  public static final int btn_close = 2131362306;

  public static final int btn_contact_us = 2131362307;

  public static final int btn_negative = 2131362310;

  public static final int btn_ok = 2131362312;

  public static final int btn_positive = 2131362313;

  public static final int btn_text = 2131362317;

  /**
   * The bulk_item_ fields run from 2131362326 to 2131362340 with no gaps. They continue into
   * bulk_title_item_bg (341), bulk_title_item_desc (342) and button (343).
   */
  public static final int bulk_item_avatar_holder = 2131362326;

  public static final int bulk_item_bg = 2131362327;

  public static final int bulk_item_bottom = 2131362328;

  public static final int bulk_item_bottom_buy = 2131362329;

  public static final int bulk_item_bottom_buy_arrow = 2131362330;

  public static final int bulk_item_bottom_desc1 = 2131362331;

  public static final int bulk_item_bottom_desc2 = 2131362332;

  public static final int bulk_item_bottom_space = 2131362333;

  public static final int bulk_item_desc = 2131362334;

  public static final int bulk_item_image = 2131362335;

  public static final int bulk_item_original_price = 2131362336;

  public static final int bulk_item_original_price_bg = 2131362337;

  public static final int bulk_item_price = 2131362338;

  public static final int bulk_item_tag = 2131362339;

  public static final int bulk_item_title = 2131362340;

  public static final int bulk_title_item_bg = 2131362341;

  public static final int bulk_title_item_desc = 2131362342;

  public static final int button = 2131362343;

  public static final int buttonImage = 2131362348;

  public static final int buttonPanel = 2131362349;

  public static final int buttonTv = 2131362350;

  /**
   * calculateSizeView gets 2131362376 in the static block. callMeasure, declared next, is the
   * inline 2131362377, so the merged values here are contiguous.
   */
  public static final int calculateSizeView;

  public static final int callMeasure = 2131362377;

  /**
   * The five cameraPermission fields hold 2131362387 to 2131362391, and cameraZone follows at 392.
   * Btn, Desc, Guide, Icon and Title take their numbers in alphabetical order.
   */
  public static final int cameraPermissionBtn = 2131362387;

  public static final int cameraPermissionDesc = 2131362388;

  public static final int cameraPermissionGuide = 2131362389;

  public static final int cameraPermissionIcon = 2131362390;

  public static final int cameraPermissionTitle = 2131362391;

  public static final int cameraZone = 2131362392;

  public static final int cancel = 2131362403;

  public static final int cancel_action = 2131362408;

  public static final int cancel_button = 2131362410;

  public static final int cancel_toast_tag = 2131362412;

  /**
   * capsuleEnterBg is a blank final given 2131362415 in the static block. That falls between
   * cancel_toast_tag (2131362412) and captureContainer (2131362436).
   */
  public static final int capsuleEnterBg;

  public static final int captureContainer = 2131362436;

  public static final int captureFragmentContainer = 2131362437;

  public static final int captureIv = 2131362438;

  public static final int card = 2131362440;

  public static final int cardContainer = 2131362451;

  public static final int cardTagLeft = 2131362454;

  public static final int cardTagTv = 2131362455;

  /**
   * This static value, 2131362459, is separate from coverContainer (2131362964) and
   * cover_container (2131362970). The three container names share a word but not a value.
   */
  public static final int cardView_cover_container;

  public static final int carryVelocity = 2131362472;

  public static final int center = 2131362480;

  public static final int centerCrop = 2131362483;

  public static final int centerInside = 2131362486;

  public static final int center_holder = 2131362502;

  public static final int center_horizontal = 2131362503;

  public static final int center_vertical = 2131362505;

  public static final int chain = 2131362506;

  /**
   * chain2 is chain + 1 (2131362507 against 2131362506). Even so, change, declared two lines
   * later, jumps to 2131362514.
   */
  public static final int chain2 = 2131362507;

  public static final int change = 2131362514;

  public static final int change_tv = 2131362521;

  public static final int checkbox = 2131362546;

  public static final int checked = 2131362547;

  public static final int children_protect_icon = 2131362549;

  public static final int chronometer = 2131362584;

  public static final int circle_center = 2131362592;

  public static final int clearTv = 2131362610;

  public static final int clear_birth = 2131362611;

  public static final int clear_text = 2131362615;

  public static final int clip_horizontal = 2131362619;

  public static final int clip_vertical = 2131362620;

  /**
   * clockIv (static 2131362621) sits directly below clockwise (2131362622) and close (2131362623).
   * The run stays contiguous even though the first of these is assigned at run time.
   */
  public static final int clockIv;

  public static final int clockwise = 2131362622;

  public static final int close = 2131362623;

  public static final int closeBtn = 2131362624;

  public static final int close_icon = 2131362629;

  public static final int close_image = 2131362630;

  public static final int closest = 2131362632;

  public static final int coil_request_manager = 2131362647;

  /**
   * coinIv (2131362654) and coinNumTv (2131362655) are both assigned in the static block. The
   * inline coins_container follows at 2131362667.
   */
  public static final int coinIv;

  public static final int coinNumTv;

  public static final int coins_container = 2131362667;

  public static final int coins_count_text = 2131362668;

  public static final int collapseActionView = 2131362670;

  public static final int collapseTv = 2131362678;

  /**
   * commentContainer gets 2131362688 from the static block. The comment_ fields that follow get
   * 701, 702, 703, 705 and 707, so that group has gaps of two at title and week.
   */
  public static final int commentContainer;

  public static final int comment_date;

  public static final int comment_image;

  public static final int comment_star_level;

  public static final int comment_title;

  public static final int comment_week;

  public static final int commodityDescTv = 2131362711;

  /**
   * This field is commodityDescTv + 1 (2131362712), and _2 is + 2. The InfoContainer, Iv and
   * NameTv groups repeat the same base, _1, _2 pattern, each in three consecutive numbers.
   */
  public static final int commodityDescTv_1 = 2131362712;

  public static final int commodityDescTv_2 = 2131362713;

  public static final int commodityInfoContainer = 2131362714;

  public static final int commodityInfoContainer_1 = 2131362715;

  public static final int commodityInfoContainer_2 = 2131362716;

  public static final int commodityIv = 2131362717;

  public static final int commodityIv_1 = 2131362718;

  public static final int commodityIv_2 = 2131362719;

  public static final int commodityNameTv = 2131362720;

  public static final int commodityNameTv_1 = 2131362721;

  public static final int commodityNameTv_2 = 2131362722;

  public static final int commodityView = 2131362723;

  public static final int commonLoadingView = 2131362724;

  public static final int compatible = 2131362726;

  public static final int composeView = 2131362730;

  public static final int compose_view_saveable_id_tag = 2131362731;

  public static final int compress = 2131362732;

  /**
   * The confirm_ fields run from 2131362830 to 2131362837 with no gaps. Because "_divider" sorts
   * before "_negative", the two divider fields sit between confirm_button and
   * confirm_button_negative.
   */
  public static final int confirm_button = 2131362830;

  public static final int confirm_button_divider_middle = 2131362831;

  public static final int confirm_button_divider_top = 2131362832;

  public static final int confirm_button_negative = 2131362833;

  public static final int confirm_button_positive = 2131362834;

  public static final int confirm_dialog_description = 2131362835;

  public static final int confirm_dialog_title = 2131362836;

  public static final int confirm_dialog_title_desc_divider = 2131362837;

  public static final int constraint = 2131362840;

  public static final int consume_window_insets_tag = 2131362842;

  public static final int container = 2131362846;

  /**
   * containerView gets 2131362854 in the static block, and the inline containerViewChangeUser is
   * 2131362855. The shorter name sorts first, so it takes the lower number.
   */
  public static final int containerView;

  public static final int containerViewChangeUser = 2131362855;

  public static final int container_activities = 2131362873;

  public static final int container_bg = 2131362875;

  public static final int container_info = 2131362879;

  public static final int container_root = 2131362888;

  public static final int content = 2131362890;

  public static final int contentContainer = 2131362892;

  public static final int contentPanel = 2131362893;

  /**
   * contentSizeView (static 2131362894) and contentTv (static 2131362897) are mixed in with the
   * inline contentPanel (893) and contentView (898). Merged, these give 893, 894, 897, 898.
   */
  public static final int contentSizeView;

  public static final int contentTv;

  public static final int contentView = 2131362898;

  public static final int content_container = 2131362900;

  public static final int contiguous = 2131362909;

  public static final int continuousVelocity = 2131362911;

  public static final int coordinator = 2131362916;

  public static final int coordinatorLayout = 2131362917;

  public static final int cos = 2131362935;

  public static final int count = 2131362936;

  public static final int countDownContainer = 2131362937;

  public static final int countDownPrefixTv = 2131362938;

  public static final int countdownContainer = 2131362940;

  public static final int counterclockwise = 2131362941;

  public static final int courseContainer = 2131362951;

  public static final int cover = 2131362961;

  public static final int coverCard = 2131362963;

  public static final int coverContainer = 2131362964;

  public static final int coverImage = 2131362965;

  /**
   * coverIv is assigned 2131362966 in the static block. It sits between coverImage (965) and
   * coverView (969), and like the others it is a different number from iv_cover and ivCover.
   */
  public static final int coverIv;

  public static final int coverView = 2131362969;

  public static final int cover_container = 2131362970;

  public static final int cpuCell = 2131362978;

  public static final int cpuTextView = 2131362979;

  public static final int cradle = 2131362980;

  public static final int currentState = 2131362996;

  public static final int custom = 2131363010;

  public static final int customPanel = 2131363011;

  public static final int customViewContainer = 2131363015;

  public static final int cut = 2131363020;

  public static final int dachshund = 2131363021;

  public static final int date_picker_actions = 2131363024;

  public static final int dayTv = 2131363026;

  public static final int dec_text = 2131363049;

  public static final int decelerate = 2131363050;

  public static final int decelerateAndComplete = 2131363051;

  public static final int decor_content_parent = 2131363052;

  public static final int default_activity_button = 2131363055;

  public static final int default_bg = 2131363057;

  public static final int degradeMessageView = 2131363059;

  public static final int deltaRelative = 2131363066;

  public static final int desc = 2131363069;

  public static final int descTv = 2131363073;

  /**
   * The design_ fields are contiguous from 2131363078 to 2131363082. The action_area_stub entry is
   * one above action_area because it has the longer name with the same prefix.
   */
  public static final int design_bottom_sheet = 2131363078;

  public static final int design_menu_item_action_area = 2131363079;

  public static final int design_menu_item_action_area_stub = 2131363080;

  public static final int design_menu_item_text = 2131363081;

  public static final int design_navigation_view = 2131363082;

  public static final int detailContainer = 2131363083;

  public static final int dialogBox = 2131363105;

  public static final int dialogButton = 2131363107;

  public static final int dialogDesc = 2131363110;

  public static final int dialogEyeShieldMaskContainer = 2131363111;

  public static final int dialogLayout = 2131363112;

  public static final int dialogLottieView = 2131363113;

  public static final int dialogRoot = 2131363114;

  public static final int dialog_button = 2131363116;

  public static final int dialog_progress = 2131363119;

  public static final int dialog_root = 2131363120;

  public static final int dialog_text = 2131363121;

  public static final int diamondContainer = 2131363123;

  /**
   * difficulty_badge is a blank final given 2131363124. That slots it between diamondContainer
   * (123) and dimOverlay (125), so the merged run has no gap here.
   */
  public static final int difficulty_badge;

  public static final int dimOverlay = 2131363125;

  public static final int disableHome = 2131363128;

  public static final int discountPriceTv = 2131363134;

  public static final int disjoint = 2131363137;

  public static final int divider = 2131363140;

  public static final int divider_middle = 2131363146;

  public static final int divider_top = 2131363147;

  public static final int dot = 2131363155;

  public static final int downloadingIv;

  public static final int dragAnticlockwise = 2131363179;

  public static final int dragClockwise = 2131363180;

  public static final int dragDown = 2131363181;

  public static final int dragEnd = 2131363182;

  public static final int dragLeft = 2131363183;

  public static final int dragRight = 2131363184;

  public static final int dragStart = 2131363185;

  public static final int dragUp = 2131363186;

  public static final int draggable = 2131363188;

  public static final int drawable_item_transparent = 2131363190;

  public static final int dropdown_menu = 2131363191;

  public static final int durationTv;

  public static final int e2e_page_mark_view = 2131363197;

  public static final int easeIn = 2131363199;

  public static final int easeInOut = 2131363200;

  public static final int easeOut = 2131363201;

  public static final int east = 2131363202;

  public static final int edge = 2131363204;

  /**
   * The nine edge_to_edge_ fields run from 2131363206 to 2131363214. The fake_display_cutout_
   * group comes first because "d" sorts before "i" and "s".
   */
  public static final int edge_to_edge_fake_display_cutout_bottom = 2131363206;

  public static final int edge_to_edge_fake_display_cutout_container = 2131363207;

  public static final int edge_to_edge_fake_display_cutout_keep_front_listener = 2131363208;

  public static final int edge_to_edge_fake_display_cutout_left = 2131363209;

  public static final int edge_to_edge_fake_display_cutout_right = 2131363210;

  public static final int edge_to_edge_fake_display_cutout_top = 2131363211;

  public static final int edge_to_edge_fake_status_bar = 2131363212;

  public static final int edge_to_edge_fake_status_bar_keep_front_listener = 2131363213;

  public static final int edge_to_edge_insets_state = 2131363214;

  public static final int edit_query = 2131363224;

  public static final int edit_text_id = 2131363226;

  public static final int elastic = 2131363240;

  public static final int embed = 2131363241;

  public static final int emptyFragment;

  public static final int emptyIv = 2131363247;

  public static final int emptyTipTv = 2131363249;

  public static final int emptyView = 2131363251;

  public static final int emptyViewImage = 2131363252;

  public static final int emptyViewText = 2131363253;

  public static final int empty_tip_bottom = 2131363258;

  public static final int empty_tip_container = 2131363259;

  public static final int empty_tip_image = 2131363260;

  public static final int empty_tip_title = 2131363261;

  public static final int empty_view_image = 2131363265;

  public static final int empty_view_text = 2131363266;

  public static final int end = 2131363268;

  public static final int endToStart = 2131363269;

  public static final int end_padder = 2131363272;

  public static final int end_projection = 2131363273;

  public static final int end_projection_button = 2131363274;

  public static final int enterAlways = 2131363277;

  public static final int enterAlwaysCollapsed = 2131363278;

  public static final int enterButton = 2131363279;

  public static final int entryBg = 2131363285;

  public static final int episodeChapter = 2131363295;

  /**
   * The five epoxy_ fields are contiguous, from 2131363300 to 2131363304. As with every inline
   * field, their values are compiled directly into the code that reads them.
   */
  public static final int epoxy_model_group_child_container = 2131363300;

  public static final int epoxy_recycler_view_child_initial_size_id = 2131363301;

  public static final int epoxy_saved_view_style = 2131363302;

  public static final int epoxy_touch_helper_selection_status = 2131363303;

  public static final int epoxy_visibility_tracker = 2131363304;

  public static final int equalSymbol = 2131363305;

  public static final int escape = 2131363312;

  public static final int exitUntilCollapsed = 2131363334;

  /**
   * The exo_ fields from ad_overlay (2131363336) to track_selection_view (2131363381) make one
   * unbroken run of 46 values in name order.
   */
  public static final int exo_ad_overlay = 2131363336;

  public static final int exo_artwork = 2131363337;

  public static final int exo_basic_controls = 2131363338;

  public static final int exo_bottom_bar = 2131363339;

  public static final int exo_buffering = 2131363340;

  public static final int exo_center_view = 2131363341;

  public static final int exo_center_view_background = 2131363342;

  public static final int exo_check = 2131363343;

  public static final int exo_content_frame = 2131363344;

  public static final int exo_controller = 2131363345;

  public static final int exo_controller_placeholder = 2131363346;

  public static final int exo_duration = 2131363347;

  public static final int exo_embedded_transport_controls = 2131363348;

  public static final int exo_error_message = 2131363349;

  public static final int exo_extra_controls = 2131363350;

  public static final int exo_extra_controls_scroll_view = 2131363351;

  public static final int exo_ffwd = 2131363352;

  public static final int exo_ffwd_with_amount = 2131363353;

  public static final int exo_fullscreen = 2131363354;

  public static final int exo_icon = 2131363355;

  public static final int exo_main_text = 2131363356;

  public static final int exo_minimal_controls = 2131363357;

  public static final int exo_next = 2131363358;

  public static final int exo_overflow_hide = 2131363359;

  public static final int exo_overflow_show = 2131363360;

  public static final int exo_overlay = 2131363361;

  public static final int exo_pause = 2131363362;

  public static final int exo_play = 2131363363;

  public static final int exo_play_pause = 2131363364;

  public static final int exo_position = 2131363365;

  public static final int exo_prev = 2131363366;

  public static final int exo_progress = 2131363367;

  public static final int exo_progress_placeholder = 2131363368;

  public static final int exo_repeat_toggle = 2131363369;

  public static final int exo_rew = 2131363370;

  public static final int exo_rew_with_amount = 2131363371;

  public static final int exo_settings = 2131363372;

  public static final int exo_settings_listview = 2131363373;

  public static final int exo_shuffle = 2131363374;

  public static final int exo_shutter = 2131363375;

  public static final int exo_sub_text = 2131363376;

  public static final int exo_subtitle = 2131363377;

  public static final int exo_subtitles = 2131363378;

  public static final int exo_text = 2131363379;

  public static final int exo_time = 2131363380;

  public static final int exo_track_selection_view = 2131363381;

  /**
   * exo_vr is 2131363383, two above exo_track_selection_view. This ends the exo_ block with a gap,
   * so the block's size cannot be worked out from its first and last values.
   */
  public static final int exo_vr = 2131363383;

  public static final int expand_activities_button = 2131363391;

  public static final int expand_red_dot = 2131363392;

  public static final int expanded_menu = 2131363393;

  public static final int fade = 2131363413;

  public static final int failedTip = 2131363420;

  public static final int failedTipText = 2131363421;

  public static final int failedTipView = 2131363422;

  public static final int failedView = 2131363423;

  public static final int failed_tip = 2131363426;

  public static final int failed_tip_view = 2131363427;

  public static final int fakeSubTitleTv = 2131363429;

  public static final int featuresVideoContainer = 2131363439;

  public static final int fill = 2131363441;

  public static final int fillCenter = 2131363442;

  public static final int fillEnd = 2131363443;

  public static final int fillStart = 2131363445;

  public static final int fill_horizontal = 2131363446;

  public static final int fill_vertical = 2131363448;

  public static final int filled = 2131363450;

  public static final int finishState = 2131363457;

  public static final int finish_text = 2131363460;

  public static final int finished = 2131363461;

  public static final int firstNum = 2131363464;

  public static final int fit = 2131363469;

  public static final int fitCenter = 2131363470;

  public static final int fitEnd = 2131363471;

  public static final int fitStart = 2131363472;

  public static final int fitXY = 2131363474;

  public static final int fixed = 2131363475;

  public static final int fixed_height = 2131363476;

  public static final int fixed_width = 2131363477;

  public static final int flAspectRatio = 2131363478;

  public static final int flHour = 2131363481;

  /**
   * flLivingContainer gets 2131363484 from the static block. It falls between flHour (481) and
   * flMinute (485), and flSecond is two further on at 487.
   */
  public static final int flLivingContainer;

  public static final int flMinute = 2131363485;

  public static final int flSecond = 2131363487;

  public static final int fl_bottom_container = 2131363490;

  public static final int fl_video_aspect_ration = 2131363497;

  public static final int flip = 2131363506;

  public static final int floating = 2131363507;

  public static final int flutter_container = 2131363513;

  public static final int focusIndicatorOverlay = 2131363519;

  public static final int footerView = 2131363523;

  public static final int footer_progress = 2131363527;

  public static final int footer_retry = 2131363528;

  public static final int footer_text = 2131363529;

  public static final int forbidden_dialog_text = 2131363530;

  public static final int forever = 2131363531;

  public static final int fpsCell = 2131363534;

  public static final int fpsTextView = 2131363535;

  public static final int fragmentNameTipView = 2131363537;

  /**
   * fragment_container is a run-time field (2131363538). fragment_container_view_tag (2131363541)
   * and popup_fragment_container (2131365596) are separate inline constants with different values.
   */
  public static final int fragment_container;

  public static final int fragment_container_view_tag = 2131363541;

  public static final int frame1 = 2131363543;

  public static final int frame2 = 2131363544;

  public static final int frameView = 2131363545;

  public static final int frost = 2131363553;

  public static final int fullscreen_header = 2131363559;

  public static final int galleryBtn = 2131363564;

  public static final int gapLine = 2131363569;

  public static final int ghost_view = 2131363572;

  public static final int ghost_view_holder = 2131363573;

  public static final int giftIcon;

  public static final int glide_custom_view_target_tag = 2131363587;

  public static final int goIcon;

  public static final int gone = 2131363592;

  public static final int gptTalkTitle;

  public static final int gridOverlay = 2131363619;

  public static final int group2Tab = 2131363621;

  public static final int group3Tab = 2131363622;

  public static final int groupAward;

  public static final int groupBtnPositive = 2131363624;

  public static final int groupCapsule;

  public static final int groupHeader = 2131363627;

  public static final int groupInClass = 2131363628;

  public static final int group_divider = 2131363675;

  public static final int hardware = 2131363810;

  /**
   * The eight hd_1v1_ and nine hd_1vn_ fields are all blank finals. The static block gives them
   * one contiguous run of 17 values, from 2131363815 to 2131363831.
   */
  public static final int hd_1v1_card_bg;

  public static final int hd_1v1_card_bg_container;

  public static final int hd_1v1_card_blurred_bg;

  public static final int hd_1v1_card_teacher_avatar;

  public static final int hd_1v1_card_time_info_left_lottie;

  public static final int hd_1v1_card_time_info_start_soon;

  public static final int hd_1v1_card_time_text;

  public static final int hd_1v1_time_info_container;

  /**
   * This field is 2131363823, ahead of hd_1vn_card_bg (824). After the shared prefix
   * "hd_1vn_card_", the "1" sorts before "b".
   */
  public static final int hd_1vn_card_1vn_teacher_avatar;

  public static final int hd_1vn_card_bg;

  public static final int hd_1vn_card_bg_container;

  public static final int hd_1vn_card_blurred_bg;

  public static final int hd_1vn_card_subject_icon;

  public static final int hd_1vn_card_time_info_left_lottie;

  public static final int hd_1vn_card_time_info_start_soon;

  public static final int hd_1vn_card_time_text;

  public static final int hd_1vn_time_info_container;

  /**
   * headerFragment is a static-block value, 2131363847. header_title is an inline constant ten
   * higher (857), so the two are not interchangeable.
   */
  public static final int headerFragment;

  public static final int header_title = 2131363857;

  public static final int hideTv = 2131363860;

  public static final int hide_graphics_layer_in_inspector_tag = 2131363861;

  public static final int hide_ime_id = 2131363862;

  public static final int hide_in_inspector_tag = 2131363863;

  public static final int historyBtn = 2131363870;

  public static final int home = 2131363873;

  public static final int homeAsUp = 2131363874;

  /**
   * This run-time value, 2131363876, is separate from view_tree_view_model_store_owner
   * (2131367442). Each name stands for its own number.
   */
  public static final int home_hd_view_model_store_owner;

  public static final int honorRequest = 2131363877;

  public static final int horizontal = 2131363879;

  public static final int horizontal_only = 2131363882;

  public static final int hourTv = 2131363884;

  public static final int icon = 2131363890;

  public static final int iconIv = 2131363893;

  /**
   * Here iconIvN equals iconIv + N for N from 1 to 4. For example, iconIv3 is 2131363893 + 3 =
   * 2131363896. This holds only because the suffixes are single digits.
   */
  public static final int iconIv1 = 2131363894;

  public static final int iconIv2 = 2131363895;

  public static final int iconIv3 = 2131363896;

  public static final int iconIv4 = 2131363897;

  public static final int icon_group = 2131363904;

  public static final int icon_lottie = 2131363906;

  public static final int ifRoom = 2131363909;

  public static final int ignore = 2131363910;

  public static final int ignoreRequest = 2131363911;

  public static final int image = 2131363912;

  public static final int imageArrow = 2131363915;

  public static final int imageContainer = 2131363917;

  public static final int imageCover = 2131363918;

  public static final int imageTitleTv = 2131363923;

  public static final int imageView = 2131363924;

  /**
   * The image_blink_ fields are consecutive, at 2131363954, 955 and 956. The next field,
   * image_coin_exceed_toast, jumps to 2131363969.
   */
  public static final int image_blink_1 = 2131363954;

  public static final int image_blink_2 = 2131363955;

  public static final int image_blink_3 = 2131363956;

  public static final int image_coin_exceed_toast = 2131363969;

  public static final int image_coin_exceed_triangle = 2131363970;

  public static final int image_dot = 2131363977;

  public static final int image_downloading = 2131363979;

  public static final int image_failed_back = 2131363981;

  public static final int image_live = 2131363992;

  public static final int image_new_mission = 2131363998;

  public static final int image_pause = 2131364002;

  public static final int image_teacher_avatar = 2131364028;

  public static final int image_toggle = 2131364031;

  public static final int img_footer = 2131364057;

  public static final int immediateStop = 2131364062;

  public static final int in_class_text = 2131364065;

  public static final int included = 2131364066;

  public static final int includedInviteIcon;

  public static final int includedNewIcon = 2131364068;

  public static final int indeterminate = 2131364069;

  public static final int indicator = 2131364071;

  public static final int info = 2131364075;

  public static final int inspection_slot_table_set = 2131364087;

  public static final int invisible = 2131364100;

  public static final int invitTagContainer = 2131364101;

  public static final int inviteText = 2131364102;

  public static final int inward = 2131364111;

  public static final int italic = 2131364119;

  public static final int itemContainer = 2131364126;

  public static final int itemDesc = 2131364127;

  public static final int itemIcon = 2131364128;

  public static final int itemNewTag = 2131364131;

  public static final int itemRedDot = 2131364132;

  public static final int itemRedNum = 2131364133;

  public static final int itemSubIcon = 2131364136;

  public static final int itemTitle = 2131364137;

  public static final int item_touch_helper_previous_elevation = 2131364140;

  public static final int ivAccountChange2;

  public static final int ivAvatar;

  public static final int ivAvatarBg = 2131364153;

  public static final int ivAward;

  public static final int ivBack;

  public static final int ivBg;

  public static final int ivBlur;

  public static final int ivCapsule;

  public static final int ivCoinsX = 2131364164;

  /**
   * ivColon1 (2131364165) and ivColon2 (2131364166) are consecutive and come right after ivCoinsX
   * (164).
   */
  public static final int ivColon1 = 2131364165;

  public static final int ivColon2 = 2131364166;

  public static final int ivCorrect;

  public static final int ivCountDown;

  public static final int ivCover;

  public static final int ivCoverBg;

  public static final int ivFinished;

  public static final int ivGift = 2131364186;

  public static final int ivGo = 2131364188;

  public static final int ivHead = 2131364189;

  public static final int ivHeadContainer = 2131364190;

  public static final int ivIcon = 2131364191;

  public static final int ivLocked;

  public static final int ivMenu;

  public static final int ivNewTag;

  public static final int ivPrediction = 2131364223;

  public static final int ivReady;

  public static final int ivSection = 2131364235;

  public static final int ivSubject;

  public static final int ivTime = 2131364242;

  public static final int ivTipTag = 2131364243;

  public static final int ivToTop;

  /**
   * iv_bg is a run-time field (2131364271). ivBg (static 2131364158) and bg (inline 2131362142)
   * are different names with different numbers.
   */
  public static final int iv_bg;

  public static final int iv_count_down = 2131364290;

  public static final int iv_cover;

  public static final int iv_expand = 2131364297;

  public static final int iv_head = 2131364302;

  public static final int iv_homepage = 2131364303;

  public static final int iv_locked_tab = 2131364316;

  public static final int iv_misc = 2131364319;

  public static final int iv_playing = 2131364324;

  public static final int iv_subject;

  /**
   * iv_top is 2131364343. That is not the same as ivToTop (static 2131364247) or layoutToTop
   * (static 2131364402), and each of these needs its own spelling in callers.
   */
  public static final int iv_top = 2131364343;

  public static final int jbox2d_body_tag = 2131364352;

  public static final int jbox2d_view_circle_tag = 2131364353;

  public static final int jumpCut = 2131364358;

  public static final int jumpToEnd = 2131364361;

  public static final int jumpToStart = 2131364362;

  public static final int labeled = 2131364378;

  public static final int lastFrameIv = 2131364389;

  public static final int layer = 2131364392;

  public static final int layout = 2131364393;

  public static final int layoutCard = 2131364394;

  public static final int layoutCoins = 2131364396;

  public static final int layoutContainer = 2131364397;

  public static final int layoutLock;

  public static final int layoutThird = 2131364401;

  public static final int layoutToTop;

  public static final int layout_capsule_preload = 2131364406;

  public static final int layout_controller_view = 2131364410;

  public static final int layout_loading_view = 2131364414;

  public static final int left = 2131364426;

  public static final int leftButton = 2131364431;

  public static final int leftCard = 2131364432;

  public static final int leftContainer = 2131364434;

  public static final int leftIcon = 2131364438;

  public static final int leftSplitLine = 2131364446;

  public static final int leftText = 2131364447;

  public static final int leftToRight = 2131364450;

  public static final int left_button = 2131364456;

  public static final int left_item = 2131364462;

  public static final int legacy = 2131364473;

  public static final int lesson = 2131364474;

  public static final int lesson_adapter_mission = 2131364475;

  public static final int lesson_container = 2131364476;

  public static final int lesson_tab_container = 2131364477;

  public static final int levelTv = 2131364481;

  /**
   * level_1 to level_3 are 2131364482 to 2131364484, so level_K is levelTv + K, where levelTv is
   * 2131364481.
   */
  public static final int level_1 = 2131364482;

  public static final int level_2 = 2131364483;

  public static final int level_3 = 2131364484;

  public static final int lexile_label = 2131364485;

  /**
   * line1 is 2131364491 and line3 is 2131364492. This class declares no line2, so the two are one
   * apart even though their suffixes differ by two.
   */
  public static final int line1 = 2131364491;

  public static final int line3 = 2131364492;

  public static final int lineMove = 2131364495;

  public static final int line_bottom = 2131364499;

  public static final int line_top = 2131364505;

  public static final int linear = 2131364507;

  public static final int listMode = 2131364513;

  public static final int list_item = 2131364515;

  public static final int littleImage = 2131364522;

  public static final int liveBottomContainer = 2131364523;

  public static final int liveCardWithMarquee = 2131364524;

  public static final int liveSaleCardImg = 2131364531;

  public static final int liveSaleCardPrice = 2131364532;

  public static final int liveSaleCardTag = 2131364533;

  public static final int liveSaleCardTitle = 2131364534;

  public static final int liveStartTimeTv = 2131364537;

  public static final int liveStatus = 2131364538;

  public static final int liveStatusIv = 2131364539;

  public static final int liveStatusTv = 2131364540;

  public static final int liveSysCoreWebview = 2131364541;

  public static final int liveX5CoreWebview = 2131364542;

  public static final int live_common_gesture_progress_container = 2131364584;

  public static final int live_container = 2131364585;

  public static final int live_count_time = 2131364590;

  public static final int live_cover_container = 2131364592;

  public static final int live_dialog_container = 2131364595;

  public static final int live_error_image = 2131364597;

  public static final int live_gesture_image = 2131364601;

  public static final int live_gesture_progress = 2131364602;

  public static final int live_image = 2131364619;

  public static final int live_new_icon = 2131364665;

  public static final int live_progress = 2131364706;

  public static final int live_progress_bar = 2131364707;

  public static final int live_retry = 2131364717;

  public static final int live_show_gesture_change = 2131364736;

  public static final int live_speeds_view = 2131364739;

  public static final int live_time_split = 2131364767;

  public static final int live_tip = 2131364768;

  public static final int live_tip_desc = 2131364770;

  public static final int live_tip_retry = 2131364771;

  public static final int live_total_time = 2131364772;

  public static final int live_tv_dialog_msg = 2131364773;

  public static final int live_video_gesture_progress_container = 2131364775;

  public static final int living = 2131364833;

  public static final int livingContainer = 2131364834;

  public static final int livingLottie = 2131364835;

  public static final int llBottom = 2131364836;

  public static final int ll_container = 2131364851;

  public static final int ll_content = 2131364852;

  public static final int loading = 2131364872;

  /**
   * loadingView is a run-time field (2131364888). layout_loading_view (2131364414),
   * commonLoadingView (2131362724) and z_loading_view (2131367650) are separate inline values.
   */
  public static final int loadingView;

  public static final int loading_anim = 2131364892;

  public static final int loading_anim_text_space = 2131364893;

  public static final int loading_anim_top_space = 2131364894;

  public static final int loading_bg = 2131364895;

  public static final int loading_icon = 2131364898;

  public static final int loading_progress = 2131364901;

  public static final int loading_text = 2131364903;

  public static final int loading_text_bottom_space = 2131364904;

  public static final int loading_text_end_space = 2131364905;

  public static final int loading_text_start_space = 2131364906;

  public static final int loading_tv = 2131364907;

  public static final int locale = 2131364911;

  public static final int lockedCover;

  public static final int logLevelSp = 2131364916;

  public static final int logTv = 2131364917;

  public static final int loginEmptyView;

  public static final int lottieAnimationView = 2131364935;

  public static final int lottieInClass;

  public static final int lottieView = 2131364938;

  public static final int lottieView2 = 2131364940;

  public static final int lottieViewLiving;

  public static final int lottie_layer_name = 2131364945;

  public static final int lottie_playing_animation = 2131364947;

  public static final int ltr = 2131364954;

  public static final int m3_side_sheet = 2131364972;

  public static final int mainTitle = 2131364983;

  public static final int main_container = 2131364987;

  public static final int marquee = 2131364994;

  /**
   * marquee1 to marquee4 are marquee + 1 through marquee + 4 (2131364995 to 2131364998), with
   * marquee itself at 2131364994.
   */
  public static final int marquee1 = 2131364995;

  public static final int marquee2 = 2131364996;

  public static final int marquee3 = 2131364997;

  public static final int marquee4 = 2131364998;

  public static final int maskIv;

  public static final int masked = 2131365006;

  public static final int match_constraint = 2131365007;

  public static final int match_parent = 2131365008;

  /**
   * The material_clock_ fields run from 2131365009 to 2131365016. material_hour_text_input then
   * skips to 2131365018.
   */
  public static final int material_clock_display = 2131365009;

  public static final int material_clock_display_and_toggle = 2131365010;

  public static final int material_clock_face = 2131365011;

  public static final int material_clock_hand = 2131365012;

  public static final int material_clock_level = 2131365013;

  public static final int material_clock_period_am_button = 2131365014;

  public static final int material_clock_period_pm_button = 2131365015;

  public static final int material_clock_period_toggle = 2131365016;

  public static final int material_hour_text_input = 2131365018;

  public static final int material_hour_tv = 2131365019;

  public static final int material_label = 2131365024;

  public static final int material_minute_text_input = 2131365025;

  public static final int material_minute_tv = 2131365026;

  public static final int material_textinput_timepicker = 2131365027;

  public static final int material_timepicker_cancel_button = 2131365028;

  public static final int material_timepicker_container = 2131365029;

  public static final int material_timepicker_mode_button = 2131365030;

  public static final int material_timepicker_ok_button = 2131365031;

  public static final int material_timepicker_view = 2131365032;

  public static final int material_value_index = 2131365033;

  public static final int matrix = 2131365036;

  public static final int media_actions = 2131365041;

  public static final int meetZebra;

  public static final int memCell = 2131365047;

  public static final int memTextView = 2131365048;

  public static final int message = 2131365084;

  public static final int middle = 2131365102;

  public static final int mini = 2131365109;

  public static final int minuteTv = 2131365110;

  public static final int misc = 2131365111;

  public static final int miscContainer;

  public static final int misc_container = 2131365113;

  public static final int misc_guideline = 2131365114;

  public static final int misc_red_dot = 2131365115;

  public static final int misc_tab_container = 2131365116;

  public static final int mission = 2131365121;

  public static final int missionContainer = 2131365122;

  /**
   * missionEmptyView (2131365123) and missionFragment (2131365124) are static-block values. They
   * sit between the inline missionContainer (122) and missionLarge (125).
   */
  public static final int missionEmptyView;

  public static final int missionFragment;

  public static final int missionLarge = 2131365125;

  public static final int missionShared = 2131365126;

  public static final int missionSmall = 2131365127;

  public static final int missionTitle = 2131365128;

  public static final int mission_container = 2131365129;

  public static final int mission_guideline = 2131365132;

  public static final int mission_icon_not_top = 2131365133;

  public static final int mission_icon_top = 2131365134;

  public static final int mission_invite_tag = 2131365135;

  public static final int mission_tab_container = 2131365136;

  public static final int mission_tab_item = 2131365137;

  public static final int month_grid = 2131365144;

  public static final int month_navigation_bar = 2131365145;

  public static final int month_navigation_fragment_toggle = 2131365146;

  public static final int month_navigation_next = 2131365147;

  public static final int month_navigation_previous = 2131365148;

  public static final int month_title = 2131365149;

  public static final int moreCommentTv = 2131365151;

  public static final int moreRemarkTv;

  public static final int moreTv = 2131365155;

  public static final int motion_base = 2131365158;

  /**
   * The mtrl_ fields form one contiguous run of 23 values, from 2131365159 to 2131365181, in name
   * order.
   */
  public static final int mtrl_anchor_parent = 2131365159;

  public static final int mtrl_calendar_day_selector_frame = 2131365160;

  public static final int mtrl_calendar_days_of_week = 2131365161;

  public static final int mtrl_calendar_frame = 2131365162;

  public static final int mtrl_calendar_main_pane = 2131365163;

  public static final int mtrl_calendar_months = 2131365164;

  public static final int mtrl_calendar_selection_frame = 2131365165;

  public static final int mtrl_calendar_text_input_frame = 2131365166;

  public static final int mtrl_calendar_year_selector_frame = 2131365167;

  public static final int mtrl_card_checked_layer_id = 2131365168;

  public static final int mtrl_child_content_container = 2131365169;

  public static final int mtrl_internal_children_alpha_tag = 2131365170;

  public static final int mtrl_motion_snapshot_view = 2131365171;

  public static final int mtrl_picker_fullscreen = 2131365172;

  public static final int mtrl_picker_header = 2131365173;

  public static final int mtrl_picker_header_selection_text = 2131365174;

  public static final int mtrl_picker_header_title_and_selection = 2131365175;

  public static final int mtrl_picker_header_toggle = 2131365176;

  public static final int mtrl_picker_text_input_date = 2131365177;

  public static final int mtrl_picker_text_input_range_end = 2131365178;

  public static final int mtrl_picker_text_input_range_start = 2131365179;

  public static final int mtrl_picker_title_text = 2131365180;

  public static final int mtrl_view_tag_bottom_padding = 2131365181;

  public static final int multiply = 2131365188;

  public static final int mvrx_container = 2131365212;

  public static final int nameTv = 2131365226;

  /**
   * nameTv1 to nameTv4 are nameTv + 1 through + 4 (2131365227 to 2131365230). tvName and tv_name
   * are unrelated numbers.
   */
  public static final int nameTv1 = 2131365227;

  public static final int nameTv2 = 2131365228;

  public static final int nameTv3 = 2131365229;

  public static final int nameTv4 = 2131365230;

  public static final int navigation_bar_item_active_indicator_view = 2131365234;

  public static final int navigation_bar_item_icon_container = 2131365235;

  public static final int navigation_bar_item_icon_view = 2131365236;

  public static final int navigation_bar_item_labels_group = 2131365237;

  public static final int navigation_bar_item_large_label_view = 2131365238;

  public static final int navigation_bar_item_small_label_view = 2131365239;

  public static final int navigation_header_container = 2131365240;

  public static final int never = 2131365243;

  public static final int neverCompleteToEnd = 2131365244;

  public static final int neverCompleteToStart = 2131365245;

  public static final int newCommentTip;

  public static final int newTag = 2131365250;

  public static final int newTagContainer = 2131365251;

  public static final int new_tag = 2131365253;

  /**
   * The nine new_user_benefits_ fields are blank finals. The static block gives them the
   * contiguous values 2131365254 to 2131365262, which includes a desc field that the
   * break_user_benefits_ group does not have.
   */
  public static final int new_user_benefits_bg;

  public static final int new_user_benefits_bottom_space;

  public static final int new_user_benefits_buy;

  public static final int new_user_benefits_desc;

  public static final int new_user_benefits_image;

  public static final int new_user_benefits_price;

  public static final int new_user_benefits_price_tag;

  public static final int new_user_benefits_title;

  public static final int new_user_benefits_top_space;

  public static final int noMissionView = 2131365274;

  public static final int noState = 2131365276;

  public static final int nomore_footer_text = 2131365319;

  public static final int none = 2131365320;

  public static final int normal = 2131365321;

  public static final int normalSubjectIcon = 2131365325;

  public static final int north = 2131365326;

  /**
   * noticeContainer, noticeTv and noticeView get 2131365330, 331 and 332 from the static block.
   * The inline notification_background continues at 333.
   */
  public static final int noticeContainer;

  public static final int noticeTv;

  public static final int noticeView;

  public static final int notification_background = 2131365333;

  public static final int notification_content = 2131365335;

  public static final int notification_icon = 2131365338;

  public static final int notification_img = 2131365339;

  public static final int notification_main_column = 2131365340;

  public static final int notification_main_column_container = 2131365341;

  public static final int notification_title = 2131365342;

  public static final int notification_wrap = 2131365343;

  public static final int notify_close_btn = 2131365344;

  public static final int notify_setting_container = 2131365345;

  /**
   * Here numK equals num1 + K - 1 for K from 1 to 9. For example, num5 is 2131365346 + 4 =
   * 2131365350. Unlike the accessibility_custom_action series, single-digit suffixes keep string
   * order and numeric order the same.
   */
  public static final int num1 = 2131365346;

  public static final int num2 = 2131365347;

  public static final int num3 = 2131365348;

  public static final int num4 = 2131365349;

  public static final int num5 = 2131365350;

  public static final int num6 = 2131365351;

  public static final int num7 = 2131365352;

  public static final int num8 = 2131365353;

  /**
   * num9 is 2131365354, the last in the series. Looping past 9 by arithmetic would reach
   * 2131365355, which none of these num fields holds.
   */
  public static final int num9 = 2131365354;

  public static final int off = 2131365365;

  public static final int on = 2131365368;

  public static final int onTouch = 2131365372;

  public static final int open_header_view = 2131365380;

  public static final int open_loading_group = 2131365381;

  public static final int open_rl_container = 2131365383;

  public static final int open_search_bar_text_view = 2131365384;

  public static final int open_search_view_background = 2131365385;

  public static final int open_search_view_clear_button = 2131365386;

  public static final int open_search_view_content_container = 2131365387;

  public static final int open_search_view_divider = 2131365388;

  public static final int open_search_view_dummy_toolbar = 2131365389;

  public static final int open_search_view_edit_text = 2131365390;

  public static final int open_search_view_header_container = 2131365391;

  public static final int open_search_view_root = 2131365392;

  public static final int open_search_view_scrim = 2131365393;

  public static final int open_search_view_search_prefix = 2131365394;

  public static final int open_search_view_status_bar_spacer = 2131365395;

  public static final int open_search_view_toolbar = 2131365396;

  public static final int open_search_view_toolbar_container = 2131365397;

  public static final int oral_class_title = 2131365433;

  public static final int oral_teacher_avatar = 2131365437;

  /**
   * originalPriceTV (2131365449) and priceTv (2131365636) each have _1 and _2 variants one and two
   * higher. The capital "TV" in this name is part of the spelling callers must use.
   */
  public static final int originalPriceTV = 2131365449;

  public static final int originalPriceTV_1 = 2131365450;

  public static final int originalPriceTV_2 = 2131365451;

  public static final int outline = 2131365454;

  public static final int outward = 2131365457;

  public static final int oval = 2131365458;

  public static final int overshoot = 2131365462;

  public static final int packed = 2131365463;

  public static final int page_index_container = 2131365473;

  public static final int parallax = 2131365480;

  public static final int parent = 2131365481;

  public static final int parentPanel = 2131365483;

  public static final int parentRelative = 2131365484;

  public static final int parent_matrix = 2131365486;

  public static final int parent_unlock = 2131365487;

  public static final int password_toggle = 2131365490;

  public static final int path = 2131365491;

  public static final int pathRelative = 2131365492;

  public static final int percent = 2131365494;

  public static final int performance = 2131365495;

  public static final int permission_cancel_btn = 2131365496;

  public static final int permission_dialog_desc = 2131365497;

  public static final int permission_text = 2131365498;

  public static final int permission_title = 2131365499;

  public static final int phone = 2131365501;

  public static final int photoPreview = 2131365515;

  /**
   * picIv is assigned 2131365516, directly above photoPreview (515). picker_month follows later at
   * 523.
   */
  public static final int picIv;

  public static final int picker_month = 2131365523;

  public static final int picker_year = 2131365524;

  public static final int pin = 2131365526;

  public static final int playBtn = 2131365535;

  /**
   * playFailedTip (536), playIcon (539), playIv (541) and playingIv (560) are all static-block
   * values. They are interleaved with the inline playBtn at 535.
   */
  public static final int playFailedTip;

  public static final int playIcon;

  public static final int playIv;

  public static final int playingIv;

  public static final int pointMove = 2131365581;

  public static final int popup_fragment_container = 2131365596;

  public static final int position = 2131365597;

  public static final int postLayout = 2131365599;

  public static final int posterContainer = 2131365601;

  public static final int pressCover = 2131365624;

  public static final int pressed = 2131365625;

  public static final int priceExtraTv = 2131365633;

  public static final int priceTagTv = 2131365635;

  public static final int priceTv = 2131365636;

  public static final int priceTv_1 = 2131365637;

  public static final int priceTv_2 = 2131365638;

  public static final int progressBar = 2131365643;

  public static final int progress_bar = 2131365655;

  public static final int progress_circular = 2131365657;

  public static final int progress_container = 2131365658;

  public static final int progress_horizontal = 2131365660;

  public static final int progress_message_text = 2131365665;

  public static final int projection_container = 2131365676;

  public static final int projection_device = 2131365677;

  public static final int projection_empty_description = 2131365678;

  public static final int projection_mirror_searching_viewstub = 2131365679;

  public static final int projection_pic_anim = 2131365680;

  public static final int projection_pic_phone = 2131365681;

  public static final int projection_pic_tv = 2131365682;

  public static final int projection_retry = 2131365683;

  public static final int projection_tip = 2131365684;

  public static final int projection_tv_searching_viewstub = 2131365686;

  public static final int ptr_classic_header_rotate_view = 2131365693;

  public static final int ptr_classic_header_rotate_view_header_last_update = 2131365694;

  public static final int ptr_classic_header_rotate_view_header_text = 2131365695;

  public static final int ptr_classic_header_rotate_view_header_title = 2131365696;

  public static final int ptr_classic_header_rotate_view_progressbar = 2131365697;

  public static final int purchase_button = 2131365711;

  public static final int purchase_icon = 2131365712;

  public static final int purchase_tip = 2131365713;

  public static final int qrCodeImg = 2131365716;

  public static final int qrCodeIv = 2131365717;

  public static final int quickLoginBar = 2131365769;

  public static final int quick_login_bar = 2131365770;

  public static final int radio = 2131365775;

  public static final int reading = 2131365791;

  public static final int reading_container = 2131365792;

  public static final int reading_tab_container = 2131365794;

  public static final int rectangle = 2131365826;

  public static final int rectangles = 2131365827;

  /**
   * recyclerMenu (830) and recyclerView (831) come from the static block, while recycler_view is
   * the inline 2131365833. recyclerView and recycler_view differ in value as well as in spelling.
   */
  public static final int recyclerMenu;

  public static final int recyclerView;

  public static final int recycler_view = 2131365833;

  public static final int redDotIv;

  public static final int refreshButton = 2131365838;

  /**
   * refreshFooter, refreshHeader and refreshLayout get 2131365839, 840 and 841 at run time. The
   * inline refresh_and_stop_button_container continues at 842.
   */
  public static final int refreshFooter;

  public static final int refreshHeader;

  public static final int refreshLayout;

  public static final int refresh_and_stop_button_container = 2131365842;

  public static final int refresh_projection_button = 2131365843;

  public static final int refresh_tv = 2131365844;

  public static final int reloadView = 2131365846;

  public static final int reload_tip = 2131365848;

  public static final int remainTv = 2131365850;

  /**
   * remindView (2131365854) and reminderContainer (855) are run-time fields, and the inline
   * reminderTv is 856. "remindV" sorts before "reminde" because "V" comes before "e".
   */
  public static final int remindView;

  public static final int reminderContainer;

  public static final int reminderTv = 2131365856;

  public static final int replay_image = 2131365864;

  public static final int reportImageContainer;

  public static final int report_drawn = 2131365871;

  public static final int restart = 2131365875;

  public static final int result = 2131365876;

  public static final int retryImage = 2131365887;

  public static final int reverse = 2131365894;

  public static final int reverseSawtooth = 2131365895;

  public static final int right = 2131365899;

  public static final int rightButton = 2131365905;

  public static final int rightCard = 2131365906;

  public static final int rightContainer = 2131365908;

  public static final int rightIcon = 2131365913;

  public static final int rightLiveContainer = 2131365917;

  public static final int rightSmallCardContainer = 2131365921;

  public static final int rightSplitLine = 2131365923;

  public static final int rightText = 2131365924;

  public static final int rightToLeft = 2131365928;

  public static final int right_button = 2131365935;

  public static final int right_icon = 2131365938;

  public static final int right_item = 2131365941;

  public static final int right_side = 2131365948;

  public static final int rl_dialog = 2131365961;

  public static final int rl_title = 2131365962;

  public static final int root = 2131365972;

  public static final int rootContainer = 2131365973;

  public static final int rootLayout = 2131365974;

  public static final int root_container = 2131365978;

  public static final int root_layout = 2131365979;

  public static final int rounded = 2131365984;

  public static final int row_index_key = 2131365988;

  public static final int rtl = 2131365989;

  public static final int rv_menu = 2131365993;

  public static final int saleCardMarquee = 2131366002;

  /**
   * saleContainer is a static-block value, 2131366003. It is placed between the inline
   * saleCardMarquee (002) and saleLabelContainer (004).
   */
  public static final int saleContainer;

  public static final int saleLabelContainer = 2131366004;

  public static final int saleTabId = 2131366005;

  public static final int sampleBtn = 2131366011;

  public static final int sampleCard = 2131366012;

  public static final int sampleConfirm = 2131366013;

  public static final int sampleVideo = 2131366014;

  public static final int save_non_transition_alpha = 2131366016;

  public static final int save_overlay_view = 2131366017;

  public static final int sawtooth = 2131366018;

  public static final int scale = 2131366019;

  public static final int screen = 2131366030;

  public static final int scroll = 2131366034;

  public static final int scrollBottom = 2131366035;

  public static final int scrollIndicatorDown = 2131366036;

  public static final int scrollIndicatorUp = 2131366037;

  public static final int scrollView = 2131366038;

  public static final int scroll_view = 2131366043;

  public static final int scrollable = 2131366045;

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

  public static final int secondNum = 2131366058;

  public static final int secondTv = 2131366060;

  public static final int select_dialog_listview = 2131366091;

  public static final int selected = 2131366093;

  public static final int selection_type = 2131366095;

  /**
   * The sentry_dialog_user_feedback_ fields are eleven consecutive values, from 2131366113 to
   * 2131366123, and sentry_privacy continues at 124.
   */
  public static final int sentry_dialog_user_feedback_btn_cancel = 2131366113;

  public static final int sentry_dialog_user_feedback_btn_send = 2131366114;

  public static final int sentry_dialog_user_feedback_edt_description = 2131366115;

  public static final int sentry_dialog_user_feedback_edt_email = 2131366116;

  public static final int sentry_dialog_user_feedback_edt_name = 2131366117;

  public static final int sentry_dialog_user_feedback_layout = 2131366118;

  public static final int sentry_dialog_user_feedback_logo = 2131366119;

  public static final int sentry_dialog_user_feedback_title = 2131366120;

  public static final int sentry_dialog_user_feedback_txt_description = 2131366121;

  public static final int sentry_dialog_user_feedback_txt_email = 2131366122;

  public static final int sentry_dialog_user_feedback_txt_name = 2131366123;

  public static final int sentry_privacy = 2131366124;

  public static final int seriesBg = 2131366126;

  public static final int seriesLightBg = 2131366128;

  public static final int seriesLottie = 2131366129;

  public static final int shareAvatar = 2131366141;

  public static final int shareAvatarWrap = 2131366142;

  public static final int shareContentHeaderBg = 2131366149;

  public static final int shareDesc = 2131366150;

  public static final int shareTitle = 2131366164;

  public static final int shareTv = 2131366167;

  public static final int shareUserAge = 2131366168;

  public static final int shareUsername = 2131366169;

  public static final int share_container = 2131366175;

  public static final int share_grid_image = 2131366178;

  public static final int share_grid_text = 2131366179;

  public static final int sharedValueSet = 2131366191;

  public static final int sharedValueUnset = 2131366192;

  public static final int shortcut = 2131366200;

  public static final int showCustom = 2131366201;

  public static final int showHome = 2131366206;

  public static final int showTitle = 2131366207;

  public static final int shutterBtn = 2131366213;

  public static final int sin = 2131366216;

  public static final int skipped = 2131366230;

  public static final int slide = 2131366232;

  public static final int slogonIv = 2131366233;

  public static final int snackbar_action = 2131366237;

  public static final int snackbar_text = 2131366238;

  public static final int snap = 2131366239;

  public static final int software = 2131366246;

  public static final int south = 2131366248;

  /**
   * sp (2131366249) and sp_bottom (250) are static-block values, and sp_upper is inline at 256.
   * spaceName (static 264) follows, because "_" sorts before "a".
   */
  public static final int sp;

  public static final int sp_bottom;

  public static final int sp_upper = 2131366256;

  public static final int spaceName;

  public static final int spacer = 2131366287;

  public static final int spacerBeforeHours = 2131366288;

  public static final int special_effects_controller_view_tag = 2131366293;

  public static final int spherical_gl_surface_view = 2131366294;

  public static final int spline = 2131366302;

  public static final int splitLine;

  public static final int split_action_bar = 2131366306;

  public static final int spread = 2131366308;

  public static final int spread_inside = 2131366309;

  public static final int spring = 2131366310;

  public static final int square = 2131366311;

  public static final int src_atop = 2131366312;

  public static final int src_in = 2131366313;

  public static final int src_over = 2131366314;

  public static final int srl_classics_arrow = 2131366315;

  public static final int srl_classics_center = 2131366316;

  public static final int srl_classics_progress = 2131366317;

  public static final int srl_classics_title = 2131366318;

  public static final int srl_classics_update = 2131366319;

  public static final int srl_tag = 2131366320;

  public static final int standard = 2131366321;

  public static final int starLevel = 2131366326;

  /**
   * starView (static 2131366329), star_view (static 2131366350), starLevel (2131366326) and
   * star_level (2131366340) are four separate numbers.
   */
  public static final int starView;

  public static final int star_level = 2131366340;

  public static final int star_level_live = 2131366342;

  public static final int star_view;

  public static final int start = 2131366356;

  public static final int startHorizontal = 2131366357;

  public static final int startToEnd = 2131366359;

  public static final int startVertical = 2131366360;

  public static final int staticLayout = 2131366365;

  public static final int staticPostLayout = 2131366366;

  public static final int statusBarHolder = 2131366367;

  public static final int statusBarHolderMask = 2131366368;

  /**
   * statusBarPlaceHolder is 2131366369 and statusBarPlaceholder is 2131366370. They differ only in
   * the case of one letter, and the upper-case "H" sorts first.
   */
  public static final int statusBarPlaceHolder;

  public static final int statusBarPlaceholder;

  /**
   * statusContainer (372) and statusIv (375) are run-time fields. statusTv is the inline
   * 2131366376, one above statusIv.
   */
  public static final int statusContainer;

  public static final int statusIv;

  public static final int statusTv = 2131366376;

  public static final int status_bar_latest_event_content = 2131366378;

  public static final int stop = 2131366402;

  public static final int stretch = 2131366409;

  public static final int styleAI = 2131366423;

  public static final int styleTV = 2131366424;

  public static final int subTitleTv = 2131366428;

  public static final int subject = 2131366432;

  public static final int subjectIcon = 2131366433;

  public static final int subject_down = 2131366434;

  public static final int subject_entry_container = 2131366435;

  public static final int subject_entry_content = 2131366436;

  public static final int subject_icon = 2131366437;

  public static final int subject_name = 2131366438;

  public static final int subject_name_container = 2131366439;

  public static final int subject_selector_bg = 2131366441;

  public static final int subject_selector_root = 2131366442;

  public static final int subject_switch_area = 2131366443;

  public static final int submenuarrow = 2131366444;

  public static final int submit_area = 2131366446;

  public static final int submit_button = 2131366447;

  public static final int subscribeCard = 2131366449;

  public static final int subscribeTv = 2131366450;

  public static final int subtitleTv = 2131366452;

  public static final int surface_view = 2131366456;

  /**
   * switchUserIv is assigned 2131366464 in the static block. That places it between surface_view
   * (456) and systemDefault (469).
   */
  public static final int switchUserIv;

  public static final int systemDefault = 2131366469;

  public static final int tabLayout = 2131366478;

  public static final int tabLayoutContainer = 2131366479;

  public static final int tabMode = 2131366481;

  public static final int tab_bar = 2131366483;

  public static final int tab_extension = 2131366484;

  public static final int tab_me = 2131366487;

  public static final int tab_mission = 2131366488;

  public static final int tab_sale = 2131366489;

  public static final int tag = 2131366490;

  public static final int tagEt = 2131366497;

  public static final int tagTv = 2131366503;

  public static final int tagTv_1 = 2131366504;

  public static final int tagTv_2 = 2131366505;

  /**
   * The four tag_accessibility_ fields are 2131366506 to 2131366509, and
   * tag_compat_insets_dispatch continues at 510.
   */
  public static final int tag_accessibility_actions = 2131366506;

  public static final int tag_accessibility_clickable_spans = 2131366507;

  public static final int tag_accessibility_heading = 2131366508;

  public static final int tag_accessibility_pane_title = 2131366509;

  public static final int tag_compat_insets_dispatch = 2131366510;

  /**
   * This field is four above tag_compat_insets_dispatch (2131366514 against 2131366510). No field
   * between them in this stretch uses 511 to 513.
   */
  public static final int tag_on_apply_window_listener = 2131366514;

  public static final int tag_on_receive_content_listener = 2131366515;

  public static final int tag_on_receive_content_mime_types = 2131366516;

  public static final int tag_remark = 2131366517;

  public static final int tag_screen_reader_focusable = 2131366518;

  public static final int tag_state_description = 2131366519;

  public static final int tag_system_bar_state_monitor = 2131366520;

  public static final int tag_transition_group = 2131366521;

  public static final int tag_unhandled_key_event_manager = 2131366522;

  public static final int tag_unhandled_key_listeners = 2131366523;

  public static final int tag_window_insets_animation_callback = 2131366525;

  public static final int teacherAvatar = 2131366529;

  /**
   * teacherAvatarIv (static 2131366530) sits one above the inline teacherAvatar, and teacherNameTv
   * (static 534) sits one above teacherName.
   */
  public static final int teacherAvatarIv;

  public static final int teacherName = 2131366533;

  public static final int teacherNameTv;

  public static final int templateIdTv = 2131366537;

  public static final int text = 2131366544;

  public static final int text2 = 2131366547;

  public static final int textShortName = 2131366562;

  public static final int textSpacerNoButtons = 2131366563;

  public static final int textSpacerNoTitle = 2131366564;

  public static final int textTime = 2131366569;

  public static final int textView = 2131366573;

  public static final int text_cancel = 2131366587;

  public static final int text_coins = 2131366593;

  public static final int text_current = 2131366604;

  public static final int text_failed_tip = 2131366616;

  /**
   * text_input_end_icon, error_icon and start_icon are 2131366632 to 2131366634. These are
   * distinct from the textinput_ fields, which begin at 2131366721.
   */
  public static final int text_input_end_icon = 2131366632;

  public static final int text_input_error_icon = 2131366633;

  public static final int text_input_start_icon = 2131366634;

  public static final int text_live_state = 2131366642;

  public static final int text_live_time_one = 2131366643;

  public static final int text_live_time_two = 2131366644;

  public static final int text_notice = 2131366650;

  public static final int text_notice_count = 2131366651;

  public static final int text_slash = 2131366675;

  public static final int text_title = 2131366686;

  public static final int text_total = 2131366689;

  public static final int textinput_counter = 2131366721;

  public static final int textinput_error = 2131366722;

  public static final int textinput_helper_text = 2131366723;

  public static final int textinput_placeholder = 2131366724;

  public static final int textinput_prefix_text = 2131366725;

  public static final int textinput_suffix_text = 2131366726;

  public static final int texture_view = 2131366727;

  /**
   * thumbnailContainer gets 2131366729 from the static block. That is two above texture_view
   * (727).
   */
  public static final int thumbnailContainer;

  public static final int tiltGuidanceOverlay = 2131366739;

  public static final int time = 2131366740;

  public static final int timeTv = 2131366743;

  public static final int time_text = 2131366746;

  public static final int tipText = 2131366761;

  public static final int title = 2131366775;

  public static final int titleBar;

  public static final int titleContainer = 2131366783;

  public static final int titleDividerNoCustom = 2131366784;

  public static final int titleIv = 2131366787;

  /**
   * titleTV (2131366791) and titleTv (2131366794) differ only in the case of the last letter.
   * titleBar (static 778) and title_bar (inline 795) are also separate.
   */
  public static final int titleTV = 2131366791;

  public static final int titleTv = 2131366794;

  public static final int title_bar = 2131366795;

  public static final int title_divider = 2131366803;

  public static final int title_template = 2131366811;

  public static final int title_text = 2131366812;

  public static final int toAllTabTv = 2131366816;

  public static final int to_setting_text = 2131366818;

  public static final int toastText = 2131366819;

  public static final int toggleView = 2131366822;

  public static final int top = 2131366830;

  public static final int topBar = 2131366833;

  public static final int topBg = 2131366834;

  public static final int topContainer = 2131366835;

  public static final int topOperationMask = 2131366850;

  public static final int topPanel = 2131366851;

  public static final int topRightBg = 2131366853;

  public static final int topSmallCard = 2131366856;

  public static final int topToBottom = 2131366864;

  public static final int top_container = 2131366871;

  public static final int top_tab_tip = 2131366881;

  public static final int top_title = 2131366882;

  public static final int top_title_container = 2131366883;

  public static final int torchBtn = 2131366889;

  public static final int touch_outside = 2131366905;

  /**
   * The transition_ fields go from 2131366946 to 2131366954, with one step of two between
   * layout_save (949) and pause_alpha (951).
   */
  public static final int transition_clip = 2131366946;

  public static final int transition_current_scene = 2131366947;

  public static final int transition_image_transform = 2131366948;

  public static final int transition_layout_save = 2131366949;

  public static final int transition_pause_alpha = 2131366951;

  public static final int transition_position = 2131366952;

  public static final int transition_scene_layoutid_cache = 2131366953;

  public static final int transition_transform = 2131366954;

  public static final int tree_level_indicator = 2131366965;

  public static final int triangle = 2131366966;

  public static final int tutor_background = 2131366970;

  public static final int tutor_cancel_share = 2131366971;

  public static final int tutor_dialog_container = 2131366972;

  public static final int tutor_eyeShieldMask = 2131366973;

  public static final int tutor_image = 2131366974;

  public static final int tutor_platform_moments = 2131366975;

  /**
   * tutor_platform_moments to tutor_platform_weibo are consecutive, at 2131366975 to 2131366979.
   * Their order comes from the names alone.
   */
  public static final int tutor_platform_qq = 2131366976;

  public static final int tutor_platform_qzone = 2131366977;

  public static final int tutor_platform_wechat = 2131366978;

  public static final int tutor_platform_weibo = 2131366979;

  public static final int tutor_popup_stub = 2131366980;

  public static final int tutor_progress_bar = 2131366981;

  public static final int tutor_share_choose_background = 2131366982;

  public static final int tutor_share_to = 2131366983;

  public static final int tutor_tv_dialog_msg = 2131366984;

  public static final int tvAward;

  public static final int tvBottomSold = 2131366997;

  public static final int tvCapsule;

  /**
   * tvCountdownHours is 2131367012, and Label (013) sits between Hours and Minutes (014) because
   * of alphabetical order. So Minutes is Hours + 2, not Hours + 1.
   */
  public static final int tvCountdownHours = 2131367012;

  public static final int tvCountdownLabel = 2131367013;

  public static final int tvCountdownMinutes = 2131367014;

  /**
   * Seconds is 2131367015, which is Hours + 3. The three time fields are not evenly spaced from
   * their base.
   */
  public static final int tvCountdownSeconds = 2131367015;

  public static final int tvDiamondCount = 2131367030;

  public static final int tvIndicator = 2131367047;

  public static final int tvLivingOrCountDown;

  public static final int tvLocked = 2131367054;

  public static final int tvMenu;

  public static final int tvMessage = 2131367059;

  /**
   * tvName is a run-time field (2131367062). tv_name (inline 2131367183) and nameTv (2131365226)
   * are unrelated numbers.
   */
  public static final int tvName;

  public static final int tvNotice = 2131367067;

  public static final int tvStatus;

  public static final int tvTag;

  /**
   * tvTitle gets 2131367103 in the static block. tv_title (2131367217), title (2131366775) and
   * titleTv (2131366794) are all different values.
   */
  public static final int tvTitle;

  public static final int tvTopSold = 2131367107;

  public static final int tvTopSoldCp = 2131367108;

  public static final int tv_confirm = 2131367125;

  public static final int tv_container = 2131367128;

  public static final int tv_content = 2131367129;

  public static final int tv_content_default = 2131367130;

  public static final int tv_count = 2131367133;

  public static final int tv_desc = 2131367146;

  public static final int tv_empty_wrap = 2131367148;

  public static final int tv_hint = 2131367157;

  public static final int tv_instruction = 2131367161;

  public static final int tv_list = 2131367171;

  public static final int tv_live_title = 2131367174;

  public static final int tv_locked_tab = 2131367177;

  public static final int tv_logout = 2131367178;

  public static final int tv_menu = 2131367180;

  public static final int tv_name = 2131367183;

  public static final int tv_ok = 2131367186;

  public static final int tv_search_device_text = 2131367197;

  public static final int tv_searching = 2131367198;

  public static final int tv_searching_and_result_wrap = 2131367199;

  public static final int tv_searching_wrap = 2131367200;

  public static final int tv_start_time = 2131367207;

  public static final int tv_status = 2131367208;

  public static final int tv_status_make_up = 2131367209;

  public static final int tv_tab_title = 2131367212;

  public static final int tv_tav_title_dmg = 2131367214;

  public static final int tv_text = 2131367216;

  public static final int tv_title = 2131367217;

  /**
   * type_16_9 (2131367246) comes before type_4_3 (247), because "1" sorts before "4" in the names.
   */
  public static final int type_16_9 = 2131367246;

  public static final int type_4_3 = 2131367247;

  public static final int type_center_crop = 2131367248;

  public static final int type_default = 2131367249;

  public static final int type_match_parent = 2131367252;

  public static final int type_original = 2131367253;

  public static final int unchecked = 2131367263;

  public static final int uniform = 2131367264;

  public static final int unlabeled = 2131367270;

  public static final int up = 2131367272;

  /**
   * upgradeEmptyView (static 2131367280) and userBg (static 2131367299) are interleaved with the
   * inline up (272) and useLogo (297).
   */
  public static final int upgradeEmptyView;

  public static final int useLogo = 2131367297;

  public static final int userBg;

  public static final int verifyPanel = 2131367322;

  public static final int vertical = 2131367324;

  public static final int vertical_only = 2131367326;

  public static final int videoAnimationView = 2131367328;

  public static final int videoBuffering = 2131367329;

  public static final int videoContainer = 2131367330;

  /**
   * videoCoverIv is assigned 2131367333. It sits between the inline videoContainer (330) and
   * videoDuration (337).
   */
  public static final int videoCoverIv;

  public static final int videoDuration = 2131367337;

  public static final int videoFeaturesView = 2131367339;

  public static final int videoPlaceholder = 2131367343;

  public static final int videoPoster = 2131367346;

  public static final int videoStatus = 2131367351;

  public static final int videoTextureView = 2131367352;

  public static final int videoView = 2131367356;

  public static final int video_decoder_gl_surface_view = 2131367366;

  public static final int video_snapshot_view = 2131367383;

  public static final int video_texture_view = 2131367386;

  public static final int viewPager = 2131367390;

  public static final int view_frame = 2131367404;

  public static final int view_gap_line = 2131367407;

  public static final int view_model_state_saving_id = 2131367420;

  public static final int view_offset_helper = 2131367423;

  public static final int view_pager = 2131367424;

  public static final int view_transition = 2131367437;

  /**
   * The five view_tree_ fields are contiguous, from 2131367438 to 2131367442.
   */
  public static final int view_tree_disjoint_parent = 2131367438;

  public static final int view_tree_lifecycle_owner = 2131367439;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367440;

  public static final int view_tree_saved_state_registry_owner = 2131367441;

  public static final int view_tree_view_model_store_owner = 2131367442;

  public static final int viewfinderTip = 2131367444;

  public static final int visible = 2131367465;

  public static final int visible_removing_fragment_view_tag = 2131367466;

  /**
   * voiceBar (467) and voicePlay (469) are static-block values. voiceBar sits one above the inline
   * visible_removing_fragment_view_tag (466).
   */
  public static final int voiceBar;

  public static final int voicePlay;

  public static final int watchCountTv = 2131367498;

  public static final int webAppContainer = 2131367504;

  public static final int web_view = 2131367513;

  public static final int web_view_container = 2131367514;

  /**
   * weekRecycler gets 2131367521 in the static block. That is between web_view_container (514) and
   * west (524).
   */
  public static final int weekRecycler;

  public static final int west = 2131367524;

  public static final int when_playing = 2131367525;

  public static final int white = 2131367527;

  public static final int withText = 2131367534;

  public static final int with_icon = 2131367535;

  public static final int withinBounds = 2131367536;

  public static final int wrap = 2131367551;

  public static final int wrap_content = 2131367552;

  public static final int wrap_content_constrained = 2131367553;

  public static final int wrapped_composition_tag = 2131367554;

  /**
   * x_left (2131367568) and x_right (2131367569) are consecutive. They are separate from LEFT/left
   * and RIGHT/right.
   */
  public static final int x_left = 2131367568;

  public static final int x_right = 2131367569;

  /**
   * ytkfdialog_container (599) and ytkfdialog_desc (600) are consecutive, but ytkfdialog_title
   * jumps to 604.
   */
  public static final int ytkfdialog_container = 2131367599;

  public static final int ytkfdialog_desc = 2131367600;

  public static final int ytkfdialog_title = 2131367604;

  /**
   * The ten ytkimagecrop_ fields run from 2131367606 to 2131367615 with no gaps. The ytkloadmore_
   * fields continue at 616 to 618.
   */
  public static final int ytkimagecrop_bottom_bar = 2131367606;

  public static final int ytkimagecrop_btn_close = 2131367607;

  public static final int ytkimagecrop_btn_crop = 2131367608;

  public static final int ytkimagecrop_btn_retake = 2131367609;

  public static final int ytkimagecrop_btn_rotate = 2131367610;

  public static final int ytkimagecrop_crop_image_view = 2131367611;

  public static final int ytkimagecrop_crop_overlay_view = 2131367612;

  public static final int ytkimagecrop_crop_progress_bar = 2131367613;

  public static final int ytkimagecrop_image = 2131367614;

  public static final int ytkimagecrop_tips = 2131367615;

  public static final int ytkloadmore_footer_progress = 2131367616;

  public static final int ytkloadmore_footer_retry = 2131367617;

  public static final int ytkloadmore_footer_text = 2131367618;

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
   * The thirteen ytkui_ fields run from 2131367637 to 2131367649, and z_loading_view follows at
   * 650.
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

  public static final int z_loading_view = 2131367650;

  /**
   * zoom holds the largest value, 2131367665. That is 5872 above BLOCK and 16115982 below
   * Integer.MAX_VALUE (2147483647), so any value in this range fits in an int.
   */
  public static final int zoom = 2131367665;

  static {
    // This block runs once, during class initialization, before the first read of any blank final.
    // Java requires each of these fields to be assigned exactly once here, so deleting or
    // duplicating a line is a compile error. The order of the lines does not matter, because each
    // one stores a literal.
    BgLeft = 2131361801;
    BgRight = 2131361802;
    awardEnterBg = 2131362073;
    backIv = 2131362098;
    barrierEntryTop = 2131362130;
    barrierUserEnd = 2131362133;
    bgCardView = 2131362143;
    bgToTop = 2131362149;
    bgView = 2131362150;
    bottomBtn = 2131362193;
    bottomLayout = 2131362205;
    bottomStar = 2131362218;
    bottomText = 2131362219;
    bottomTextContainer = 2131362226;
    break_user_benefits_bg = 2131362264;
    break_user_benefits_bottom_space = 2131362265;
    break_user_benefits_buy = 2131362266;
    break_user_benefits_image = 2131362267;
    break_user_benefits_price = 2131362268;
    break_user_benefits_price_tag = 2131362269;
    break_user_benefits_title = 2131362270;
    break_user_benefits_top_space = 2131362271;
    calculateSizeView = 2131362376;
    capsuleEnterBg = 2131362415;
    cardView_cover_container = 2131362459;
    clockIv = 2131362621;
    coinIv = 2131362654;
    coinNumTv = 2131362655;
    commentContainer = 2131362688;
    comment_date = 2131362701;
    comment_image = 2131362702;
    comment_star_level = 2131362703;
    comment_title = 2131362705;
    comment_week = 2131362707;
    containerView = 2131362854;
    contentSizeView = 2131362894;
    contentTv = 2131362897;
    coverIv = 2131362966;
    difficulty_badge = 2131363124;
    downloadingIv = 2131363177;
    durationTv = 2131363193;
    emptyFragment = 2131363245;
    flLivingContainer = 2131363484;
    fragment_container = 2131363538;
    giftIcon = 2131363575;
    goIcon = 2131363590;
    gptTalkTitle = 2131363604;
    groupAward = 2131363623;
    groupCapsule = 2131363625;
    // These are the 17 hd_ values, 2131363815 to 2131363831, assigned one after another. Their
    // declarations earlier in the file carry no initializer.
    hd_1v1_card_bg = 2131363815;
    hd_1v1_card_bg_container = 2131363816;
    hd_1v1_card_blurred_bg = 2131363817;
    hd_1v1_card_teacher_avatar = 2131363818;
    hd_1v1_card_time_info_left_lottie = 2131363819;
    hd_1v1_card_time_info_start_soon = 2131363820;
    hd_1v1_card_time_text = 2131363821;
    hd_1v1_time_info_container = 2131363822;
    hd_1vn_card_1vn_teacher_avatar = 2131363823;
    hd_1vn_card_bg = 2131363824;
    hd_1vn_card_bg_container = 2131363825;
    hd_1vn_card_blurred_bg = 2131363826;
    hd_1vn_card_subject_icon = 2131363827;
    hd_1vn_card_time_info_left_lottie = 2131363828;
    hd_1vn_card_time_info_start_soon = 2131363829;
    hd_1vn_card_time_text = 2131363830;
    hd_1vn_time_info_container = 2131363831;
    headerFragment = 2131363847;
    home_hd_view_model_store_owner = 2131363876;
    includedInviteIcon = 2131364067;
    ivAccountChange2 = 2131364147;
    ivAvatar = 2131364152;
    ivAward = 2131364154;
    ivBack = 2131364155;
    ivBg = 2131364158;
    ivBlur = 2131364159;
    ivCapsule = 2131364161;
    ivCorrect = 2131364173;
    ivCountDown = 2131364174;
    ivCover = 2131364176;
    ivCoverBg = 2131364177;
    ivFinished = 2131364184;
    ivLocked = 2131364202;
    ivMenu = 2131364206;
    ivNewTag = 2131364210;
    ivReady = 2131364227;
    ivSubject = 2131364241;
    ivToTop = 2131364247;
    iv_bg = 2131364271;
    iv_cover = 2131364291;
    iv_subject = 2131364340;
    layoutLock = 2131364398;
    layoutToTop = 2131364402;
    loadingView = 2131364888;
    lockedCover = 2131364915;
    loginEmptyView = 2131364925;
    lottieInClass = 2131364937;
    lottieViewLiving = 2131364941;
    maskIv = 2131365002;
    meetZebra = 2131365046;
    miscContainer = 2131365112;
    missionEmptyView = 2131365123;
    missionFragment = 2131365124;
    moreRemarkTv = 2131365154;
    newCommentTip = 2131365247;
    // These are the nine new_user_benefits_ values, 2131365254 to 2131365262, contiguous and in
    // the same order as their declarations.
    new_user_benefits_bg = 2131365254;
    new_user_benefits_bottom_space = 2131365255;
    new_user_benefits_buy = 2131365256;
    new_user_benefits_desc = 2131365257;
    new_user_benefits_image = 2131365258;
    new_user_benefits_price = 2131365259;
    new_user_benefits_price_tag = 2131365260;
    new_user_benefits_title = 2131365261;
    new_user_benefits_top_space = 2131365262;
    noticeContainer = 2131365330;
    noticeTv = 2131365331;
    noticeView = 2131365332;
    picIv = 2131365516;
    playFailedTip = 2131365536;
    playIcon = 2131365539;
    playIv = 2131365541;
    playingIv = 2131365560;
    recyclerMenu = 2131365830;
    recyclerView = 2131365831;
    redDotIv = 2131365835;
    refreshFooter = 2131365839;
    refreshHeader = 2131365840;
    refreshLayout = 2131365841;
    remindView = 2131365854;
    reminderContainer = 2131365855;
    reportImageContainer = 2131365866;
    saleContainer = 2131366003;
    // sp is 2131366249 and sp_bottom is 250. sp_upper stays an inline constant at 256, so only
    // these two are read at run time.
    sp = 2131366249;
    sp_bottom = 2131366250;
    spaceName = 2131366264;
    splitLine = 2131366304;
    starView = 2131366329;
    star_view = 2131366350;
    // These two lines give the one-letter-case pair consecutive numbers, 2131366369 and
    // 2131366370. A mix-up between the two names is not caught by the compiler.
    statusBarPlaceHolder = 2131366369;
    statusBarPlaceholder = 2131366370;
    statusContainer = 2131366372;
    statusIv = 2131366375;
    switchUserIv = 2131366464;
    teacherAvatarIv = 2131366530;
    teacherNameTv = 2131366534;
    thumbnailContainer = 2131366729;
    titleBar = 2131366778;
    tvAward = 2131366993;
    tvCapsule = 2131367000;
    tvLivingOrCountDown = 2131367053;
    tvMenu = 2131367058;
    tvName = 2131367062;
    tvStatus = 2131367095;
    tvTag = 2131367101;
    tvTitle = 2131367103;
    upgradeEmptyView = 2131367280;
    userBg = 2131367299;
    videoCoverIv = 2131367333;
    voiceBar = 2131367467;
    voicePlay = 2131367469;
    // This is the last assignment, 2131367521. After it, every blank final declared above holds
    // its number for the life of the class.
    weekRecycler = 2131367521;
  }
}
