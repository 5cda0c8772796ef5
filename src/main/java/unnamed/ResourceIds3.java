/*
 * Table of named int ids; the class only declares constants. Values rise in the text order of the
 * names, so comparing two names as text shows which id is larger, and a gap marks values not
 * assigned in this table. Most fields are initialized at their declaration, but nine are set in
 * the static block, which changes how the compiler treats them.
 */
package unnamed;

public final class ResourceIds3 {
    /**
     * The abc_ entries start at 2131099650. abc_color_highlight_material (2131099654) is followed
     * by abc_hint_foreground_material_dark (2131099657), so two values between them are not
     * assigned here.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    /**
     * In this pair and in the dark/light pairs below, dark takes the lower value and light the
     * next one, since 'dark' sorts before 'light'.
     */
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    /**
     * abc_search_url_text and its _normal, _pressed and _selected forms take four consecutive
     * values, with the bare name first because a shorter prefix sorts earlier.
     */
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    /**
     * The abc_tint_ entries run in the text order of their suffixes, btn_checkable through
     * switch_track, on consecutive values 2131099669 to 2131099674.
     */
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    /**
     * background_floating_material sorts before background_material, which is why it has the
     * smaller ids.
     */
    public static final int background_floating_material_dark = 2131099691;
    public static final int background_floating_material_light = 2131099692;
    public static final int background_material_dark = 2131099693;
    public static final int background_material_light = 2131099694;
    /**
     * black jumps from 2131099694 to 2131099926, so the values between the background entries and
     * black are not assigned in this table.
     */
    public static final int black = 2131099926;
    public static final int bright_foreground_disabled_material_dark = 2131099927;
    public static final int bright_foreground_disabled_material_light = 2131099928;
    public static final int bright_foreground_inverse_material_dark = 2131099929;
    public static final int bright_foreground_inverse_material_light = 2131099930;
    public static final int bright_foreground_material_dark = 2131099931;
    public static final int bright_foreground_material_light = 2131099932;
    public static final int button_material_dark = 2131099933;
    public static final int button_material_light = 2131099934;
    /**
     * The dim_ and foreground_ entries again follow name order, with a gap between 2131100115 and
     * 2131100165.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100112;
    public static final int dim_foreground_disabled_material_light = 2131100113;
    public static final int dim_foreground_material_dark = 2131100114;
    public static final int dim_foreground_material_light = 2131100115;
    public static final int foreground_material_dark = 2131100165;
    public static final int foreground_material_light = 2131100166;
    public static final int highlighted_text_material_dark = 2131100229;
    public static final int highlighted_text_material_light = 2131100230;
    /**
     * material_blue_grey_800 to 950 take 2131100704 to 2131100706. material_deep_teal_200 starts
     * at 2131100708, after one value that is not assigned here.
     */
    public static final int material_blue_grey_800 = 2131100704;
    public static final int material_blue_grey_900 = 2131100705;
    public static final int material_blue_grey_950 = 2131100706;
    public static final int material_deep_teal_200 = 2131100708;
    public static final int material_deep_teal_500 = 2131100709;
    /**
     * The grey suffixes sort as text, not as numbers: material_grey_50 (2131100786) comes after
     * material_grey_300 (2131100785) and before material_grey_600.
     */
    public static final int material_grey_100 = 2131100784;
    public static final int material_grey_300 = 2131100785;
    public static final int material_grey_50 = 2131100786;
    public static final int material_grey_600 = 2131100787;
    public static final int material_grey_800 = 2131100788;
    public static final int material_grey_850 = 2131100789;
    public static final int material_grey_900 = 2131100790;
    /**
     * The three notification_ entries use consecutive values 2131101057 to 2131101059.
     */
    public static final int notification_action_color_filter = 2131101057;
    public static final int notification_icon_bg_color = 2131101058;
    public static final int notification_material_background_media_default_color = 2131101059;
    /**
     * primary_dark_ precedes primary_material_ and primary_text_, matching the text order of the
     * words after primary_.
     */
    public static final int primary_dark_material_dark = 2131101080;
    public static final int primary_dark_material_light = 2131101081;
    public static final int primary_material_dark = 2131101082;
    public static final int primary_material_light = 2131101083;
    public static final int primary_text_default_material_dark = 2131101084;
    public static final int primary_text_default_material_light = 2131101085;
    public static final int primary_text_disabled_material_dark = 2131101086;
    public static final int primary_text_disabled_material_light = 2131101087;
    /**
     * The ripple_, secondary_text_ and switch_thumb_ entries keep the same order, with dark before
     * light in each pair.
     */
    public static final int ripple_material_dark = 2131101099;
    public static final int ripple_material_light = 2131101100;
    public static final int secondary_text_default_material_dark = 2131101104;
    public static final int secondary_text_default_material_light = 2131101105;
    public static final int secondary_text_disabled_material_dark = 2131101106;
    public static final int secondary_text_disabled_material_light = 2131101107;
    public static final int switch_thumb_disabled_material_dark = 2131101129;
    public static final int switch_thumb_disabled_material_light = 2131101130;
    public static final int switch_thumb_material_dark = 2131101131;
    public static final int switch_thumb_material_light = 2131101132;
    public static final int switch_thumb_normal_material_dark = 2131101133;
    public static final int switch_thumb_normal_material_light = 2131101134;
    /**
     * white sits above the switch_thumb_ entries and below the ytk entries, in keeping with the
     * name order.
     */
    public static final int white = 2131101338;
    /**
     * This field is left blank here and set in the static block, so it is not a constant variable.
     * Its _night partner just below is a plain constant.
     */
    public static final int ytkfdialog_bg_01;
    /**
     * Each ytkfdialog_ base id is followed directly by its _night form, one value higher, because
     * no other name sorts between them.
     */
    public static final int ytkfdialog_bg_01_night = 2131101411;
    public static final int ytkfdialog_div_01;
    public static final int ytkfdialog_div_01_night = 2131101413;
    public static final int ytkfdialog_text_00;
    public static final int ytkfdialog_text_00_night = 2131101415;
    public static final int ytkfdialog_text_01;
    public static final int ytkfdialog_text_01_night = 2131101417;
    /**
     * ytkfdialog_text_02 is initialized here, unlike text_00, text_01 and text_03, so it is the
     * only compile-time constant of the four.
     */
    public static final int ytkfdialog_text_02 = 2131101418;
    public static final int ytkfdialog_text_02_night = 2131101419;
    public static final int ytkfdialog_text_03;
    public static final int ytkfdialog_text_03_night = 2131101421;
    /**
     * ytktheme_cover and ytktoast_text sort before ytkui_, so they take 2131101436 to 2131101438.
     */
    public static final int ytktheme_cover = 2131101436;
    public static final int ytktheme_cover_night = 2131101437;
    public static final int ytktoast_text = 2131101438;
    /**
     * A _night form is not always one above its base. ytkui_bg_btn is 2131101439 but
     * ytkui_bg_btn_night is 2131101442, because ytkui_bg_btn_disable and its night form sort
     * between them.
     */
    public static final int ytkui_bg_btn = 2131101439;
    public static final int ytkui_bg_btn_disable = 2131101440;
    public static final int ytkui_bg_btn_disable_night = 2131101441;
    public static final int ytkui_bg_btn_night = 2131101442;
    public static final int ytkui_bg_btn_pressed = 2131101443;
    public static final int ytkui_bg_btn_pressed_night = 2131101444;
    public static final int ytkui_bg_common_dialog_btn_pressed = 2131101445;
    public static final int ytkui_bg_common_dialog_btn_pressed_night = 2131101446;
    /**
     * The same pattern holds here: ytkui_bg_divider_list and its night form (2131101448,
     * 2131101449) fall between ytkui_bg_divider and ytkui_bg_divider_night.
     */
    public static final int ytkui_bg_divider = 2131101447;
    public static final int ytkui_bg_divider_list;
    public static final int ytkui_bg_divider_list_night = 2131101449;
    public static final int ytkui_bg_divider_night = 2131101450;
    public static final int ytkui_bg_list = 2131101451;
    public static final int ytkui_bg_list_night = 2131101452;
    public static final int ytkui_bg_section = 2131101453;
    public static final int ytkui_bg_section_item = 2131101454;
    public static final int ytkui_bg_section_item_night = 2131101455;
    public static final int ytkui_bg_section_item_pressed = 2131101456;
    public static final int ytkui_bg_section_item_pressed_night = 2131101457;
    public static final int ytkui_bg_section_night = 2131101458;
    /**
     * ytkui_bg_window is set in the static block, so another class that reads it goes through the
     * field at run time instead of using an inlined number.
     */
    public static final int ytkui_bg_window;
    public static final int ytkui_bg_window_night = 2131101460;
    public static final int ytkui_border_section = 2131101461;
    public static final int ytkui_border_section_night = 2131101462;
    /**
     * The ytkui_div_common_dialog_btn and ytkui_selector_text_common_dialog_btn base ids are both
     * static-block fields, while their _night forms are constants.
     */
    public static final int ytkui_div_common_dialog_btn;
    public static final int ytkui_div_common_dialog_btn_night = 2131101464;
    public static final int ytkui_selector_text_common_dialog_btn;
    public static final int ytkui_selector_text_common_dialog_btn_night = 2131101466;
    public static final int ytkui_text_001 = 2131101467;
    public static final int ytkui_text_001_night = 2131101468;
    public static final int ytkui_text_btn = 2131101469;
    public static final int ytkui_text_btn_disable = 2131101470;
    public static final int ytkui_text_btn_disable_night = 2131101471;
    public static final int ytkui_text_btn_night = 2131101472;
    public static final int ytkui_text_common_dialog_btn = 2131101473;
    public static final int ytkui_text_common_dialog_btn_disabled = 2131101474;
    public static final int ytkui_text_common_dialog_btn_disabled_night = 2131101475;
    public static final int ytkui_text_common_dialog_btn_night = 2131101476;
    public static final int ytkui_text_edit = 2131101477;
    public static final int ytkui_text_edit_hint = 2131101478;
    public static final int ytkui_text_edit_hint_night = 2131101479;
    public static final int ytkui_text_edit_night = 2131101480;
    /**
     * ytkui_text_empty_tip_00 and ytkui_text_empty_tip_01 take the consecutive values 2131101483
     * and 2131101484.
     */
    public static final int ytkui_text_empty_00 = 2131101481;
    public static final int ytkui_text_empty_00_night = 2131101482;
    public static final int ytkui_text_empty_tip_00 = 2131101483;
    public static final int ytkui_text_empty_tip_01 = 2131101484;
    public static final int ytkui_text_empty_tip_01_night = 2131101485;
    public static final int ytkui_text_flow_section = 2131101486;
    public static final int ytkui_text_flow_section_night = 2131101487;
    public static final int ytkui_text_reload_tip_00 = 2131101488;
    public static final int ytkui_text_reload_tip_00_night = 2131101489;
    public static final int ytkui_text_section = 2131101490;
    public static final int ytkui_text_section_night = 2131101491;
    /**
     * The tree indicator pair ends the table at 2131101493.
     */
    public static final int ytkui_tree_indicator_line = 2131101492;
    public static final int ytkui_tree_indicator_line_night = 2131101493;

    static {
        ytkfdialog_bg_01 = 2131101410;
        ytkfdialog_div_01 = 2131101412;
        ytkfdialog_text_00 = 2131101414;
        ytkfdialog_text_01 = 2131101416;
        ytkfdialog_text_03 = 2131101420;
        ytkui_bg_divider_list = 2131101448;
        ytkui_bg_window = 2131101459;
        ytkui_div_common_dialog_btn = 2131101463;
        ytkui_selector_text_common_dialog_btn = 2131101465;
    }
}
