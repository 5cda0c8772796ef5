package unnamed;

/**
 * What a word-play page does with the activity's back press and its leave dialog: the V2 hamster
 * view model implements it, and HamsterBackHandler forwards it to a V1 hamster page.
 */
public interface BackPressHandler {
    /** The user leaves: the page stops for good. */
    void onBackPressed();

    /** The leave dialog is shown over the page. */
    void onBackDialogShow();

    /** The leave dialog is closed and the user stays. */
    void onBackDialogCancel();
}
