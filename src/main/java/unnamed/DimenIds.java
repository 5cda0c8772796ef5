/*
 * Named int size ids whose values rise in the text order of the names, not in the order of their
 * numeric suffixes.
 */
package unnamed;

public final class DimenIds {
    public static final int margin_10;
    public static final int margin_15;
    public static final int margin_20;
    public static final int margin_30;
    /**
     * margin_5 sorts after margin_30 as text, so it holds the largest margin value.
     */
    public static final int margin_5;
    public static final int text_10 = 2131166426;
    public static final int text_11 = 2131166427;
    public static final int text_12;
    public static final int text_13 = 2131166429;
    public static final int text_14 = 2131166430;
    public static final int text_15 = 2131166431;
    public static final int text_16 = 2131166432;
    public static final int text_17 = 2131166433;
    public static final int text_18 = 2131166434;
    public static final int text_19 = 2131166435;
    public static final int text_20 = 2131166436;
    public static final int text_21 = 2131166437;
    public static final int text_22 = 2131166438;
    public static final int text_23 = 2131166439;
    public static final int text_24 = 2131166440;
    /**
     * Because names sort as text, text_7 (2131166442) comes after text_24 (2131166440), and one
     * value between them is not assigned here.
     */
    public static final int text_7 = 2131166442;
    public static final int text_8 = 2131166443;
    public static final int text_9 = 2131166444;
    /**
     * text_any follows text_9 because letters sort after digits.
     */
    public static final int text_any = 2131166445;
    public static final int ytknavibar_height;
    public static final int ytkui_button_height = 2131166470;
    public static final int ytkui_button_radius = 2131166471;
    public static final int ytkui_common_dialog_btn_radius = 2131166472;
    public static final int ytkui_divider_height;
    public static final int ytkui_margin_button_horizontal = 2131166474;
    public static final int ytkui_margin_section_bottom = 2131166475;
    public static final int ytkui_margin_section_split;
    public static final int ytkui_margin_section_top = 2131166477;
    public static final int ytkui_tree_item_margin_top = 2131166478;

    static {
        margin_10 = 2131166121;
        margin_15 = 2131166123;
        margin_20 = 2131166124;
        margin_30 = 2131166127;
        margin_5 = 2131166129;
        text_12 = 2131166428;
        ytknavibar_height = 2131166467;
        ytkui_divider_height = 2131166473;
        ytkui_margin_section_split = 2131166476;
    }
}
