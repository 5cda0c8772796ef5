package unnamed;

/** Marks what hosts a share dialog. */
public interface ShareDialogHost {
}
