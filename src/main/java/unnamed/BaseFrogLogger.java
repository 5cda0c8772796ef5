package unnamed;

/** Base of the frog (event) loggers: a label is logged only when it has text. */
public abstract class BaseFrogLogger {
    public final int flags;

    public BaseFrogLogger(int flags) {
        this.flags = flags;
    }

    public static boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
