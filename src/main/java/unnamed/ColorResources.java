/*
 * Holds a flat table of public static final int constants named after colors, with no methods or
 * state. The names are listed in alphabetical order and the values rise strictly down the list, so
 * a constant inserted in sorted position needs a value between its neighbours to keep that order.
 * Many names have a twin with a _night suffix, but nothing here maps one to the other, so callers
 * must pick the matching constant. These are compile-time constants, so Java copies the values
 * into each class that reads them, and a changed value reaches those classes only when they are
 * recompiled.
 */
package unnamed;

public final class ColorResources {
  /**
   * black and white are the only names without a ytk prefix, and their values lie below the whole
   * ytk block.
   */
  public static final int black = 2131099926;
  public static final int white = 2131101338;
  public static final int ytknavibar_bg = 2131101424;
  public static final int ytknavibar_bg_input_box = 2131101425;
  public static final int ytknavibar_selector_text = 2131101426;
  public static final int ytknavibar_shadow = 2131101427;
  /**
   * This night twin is exactly one above ytknavibar_shadow, but the gap is not fixed:
   * ytkui_bg_btn_night is three above ytkui_bg_btn.
   */
  public static final int ytknavibar_shadow_night = 2131101428;
  public static final int ytknavibar_text_btn = 2131101429;
  public static final int ytknavibar_text_btn_disable = 2131101430;
  public static final int ytknavibar_text_btn_pressed = 2131101431;
  public static final int ytknavibar_text_hint = 2131101432;
  public static final int ytknavibar_text_title = 2131101433;
  /**
   * The values jump by three from ytknavibar_text_title to here and by two before ytkui_bg_btn, so
   * the sequence has gaps.
   */
  public static final int ytktheme_cover = 2131101436;
  public static final int ytktheme_cover_night = 2131101437;
  public static final int ytkui_bg_btn = 2131101439;
  public static final int ytkui_bg_btn_disable = 2131101440;
  public static final int ytkui_bg_btn_disable_night = 2131101441;
  /**
   * Alphabetical order puts both disable variants before this night twin, so day and night pairs
   * are not always next to each other.
   */
  public static final int ytkui_bg_btn_night = 2131101442;
  public static final int ytkui_bg_btn_pressed = 2131101443;
  public static final int ytkui_bg_btn_pressed_night = 2131101444;
  public static final int ytkui_bg_common_dialog_btn_pressed = 2131101445;
  public static final int ytkui_bg_common_dialog_btn_pressed_night = 2131101446;
  public static final int ytkui_bg_divider = 2131101447;
  public static final int ytkui_bg_divider_list = 2131101448;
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
  public static final int ytkui_bg_window = 2131101459;
  public static final int ytkui_bg_window_night = 2131101460;
  public static final int ytkui_border_section = 2131101461;
  public static final int ytkui_border_section_night = 2131101462;
  public static final int ytkui_div_common_dialog_btn = 2131101463;
  public static final int ytkui_div_common_dialog_btn_night = 2131101464;
  public static final int ytkui_selector_text_common_dialog_btn = 2131101465;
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
  public static final int ytkui_text_empty_00 = 2131101481;
  public static final int ytkui_text_empty_00_night = 2131101482;
  /**
   * This tip has no _night twin, unlike ytkui_text_empty_tip_01 just below.
   */
  public static final int ytkui_text_empty_tip_00 = 2131101483;
  public static final int ytkui_text_empty_tip_01 = 2131101484;
  public static final int ytkui_text_empty_tip_01_night = 2131101485;
  public static final int ytkui_text_flow_section = 2131101486;
  public static final int ytkui_text_flow_section_night = 2131101487;
  public static final int ytkui_text_reload_tip_00 = 2131101488;
  public static final int ytkui_text_reload_tip_00_night = 2131101489;
  public static final int ytkui_text_section = 2131101490;
  public static final int ytkui_text_section_night = 2131101491;
  public static final int ytkui_tree_indicator_line = 2131101492;
  /**
   * This is the last constant and the highest value in the table.
   */
  public static final int ytkui_tree_indicator_line_night = 2131101493;
}
