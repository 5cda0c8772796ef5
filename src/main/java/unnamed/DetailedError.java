package unnamed;

/** An exception with a message and a details text (CodedException adds a code). */
public class DetailedError extends Exception {
    public final String details;

    public DetailedError(String message, String details) {
        super(message);
        this.details = details;
    }
}
