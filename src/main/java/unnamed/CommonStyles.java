package unnamed;

/** Style resource ids of the common dialogs, as the build assigns them. */
public final class CommonStyles {
    public static final int YtkAlertDialog_Theme_Dialog = R.style.YtkAlertDialog_Theme_Dialog;

    private CommonStyles() {
    }
}
