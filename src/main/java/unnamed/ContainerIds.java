package unnamed;

/** Ids of the container views that screens look up, as the build assigns them. */
public final class ContainerIds {
    public static final int animation_view = R.id.animation_view;
    public static final int container = R.id.container;
    public static final int image_card = R.id.image_card;
    public static final int image_hand = R.id.image_hand;
    public static final int scale_contaienr = R.id.scale_contaienr;
    public static final int scroll_container = R.id.scroll_container;
    public static final int step_group_page_container = R.id.step_group_page_container;
    public static final int view_container = R.id.view_container;

    private ContainerIds() {
    }
}
