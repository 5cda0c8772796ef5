/*
 * Mirrors generated R.id values as static int constants, so other code can refer to these views
 * through this class; each constant equals the R.id field of the same name.
 */
package unnamed;

/**
 * View ids referenced by name: those of the episode cover's header and chapter card, and of the
 * phonics report cards.
 */
public final class ResourceIds4 {
    /**
     * Each value is read straight from R.id. If an id is renamed or removed in the layouts, the
     * matching line here stops compiling until it is changed too.
     */
    public static final int cover_image = R.id.cover_image;
    public static final int difficulty_badge = R.id.difficulty_badge;
    public static final int time_textview = R.id.time_textview;
    public static final int title_textview = R.id.title_textview;
    public static final int ue_hd_title_container = R.id.ue_hd_title_container;
    /**
     * From here the names switch to camelCase. Each constant keeps exactly the name of its id in
     * the resources, whatever case that id uses.
     */
    public static final int ivWord = R.id.ivWord;
    public static final int tvWord = R.id.tvWord;
    public static final int bgView = R.id.bgView;
    public static final int bottomSpace = R.id.bottomSpace;
    public static final int chapterImage = R.id.chapterImage;
    public static final int chapterShadow = R.id.chapterShadow;
    public static final int footerImage = R.id.footerImage;
    public static final int footerViewBottomSpace = R.id.footerViewBottomSpace;
    public static final int footerViewSpace = R.id.footerViewSpace;
    public static final int guidelineBottom = R.id.guidelineBottom;
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int guidelineTop = R.id.guidelineTop;
    public static final int iconBg = R.id.iconBg;
    public static final int tickImage = R.id.tickImage;
    public static final int titleText = R.id.titleText;
    public static final int topSpace = R.id.topSpace;
    /**
     * The remaining ids are back to snake_case. Like the rest, each is only an alias, so comparing
     * a view's id with it is the same as comparing with the R.id field.
     */
    public static final int header_and_chapter_list_view = R.id.header_and_chapter_list_view;
    public static final int projection = R.id.projection;
    public static final int layout_webapp_preload = R.id.layout_webapp_preload;
    public static final int download_view = R.id.download_view;
    public static final int text_enter = R.id.text_enter;
    public static final int status_bar_placeholder = R.id.status_bar_placeholder;
    public static final int list_view = R.id.list_view;
    public static final int title_bar = R.id.title_bar;
    public static final int cover_header = R.id.cover_header;
}
