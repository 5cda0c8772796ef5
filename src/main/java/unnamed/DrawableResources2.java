package unnamed;

/**
 * Drawable ids referenced by name: the episode cover's blurred background and chapter card icons,
 * the enter buttons, the power-up icons and the oral course and parent room buttons and avatar.
 */
public final class DrawableResources2 {
    public static final int ape_icon_default_avatar = R.drawable.ape_icon_default_avatar;
    public static final int bg_icon_power_up_locked = R.drawable.bg_icon_power_up_locked;
    public static final int bg_icon_power_up_unlocked = R.drawable.bg_icon_power_up_unlocked;
    public static final int enter_shape_bg_green_btn = R.drawable.enter_shape_bg_green_btn;
    public static final int enter_shape_bg_grey_btn = R.drawable.enter_shape_bg_grey_btn;
    public static final int episode_bg_cover_blur_ue_hd = R.drawable.episode_bg_cover_blur_ue_hd;
    public static final int shape_oral_course_detail_hd_gray_button_bg = R.drawable.shape_oral_course_detail_hd_gray_button_bg;
    public static final int shape_oral_course_detail_hd_green_button_bg = R.drawable.shape_oral_course_detail_hd_green_button_bg;
    public static final int ue_chapter_item_default_icon = R.drawable.ue_chapter_item_default_icon;
    public static final int ue_chapter_item_finish_icon = R.drawable.ue_chapter_item_finish_icon;
    public static final int ue_chapter_item_lock_icon = R.drawable.ue_chapter_item_lock_icon;
}
