package unnamed;

/**
 * Something that dismisses the dialogs it keeps (HomeDialogCleaner clears those shown over home).
 */
public interface DialogClearer {
    void clearDialogs();
}
