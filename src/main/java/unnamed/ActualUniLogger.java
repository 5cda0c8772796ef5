package unnamed;

/** The logger that does the writing behind a {@link UniLogger} adapter. */
public class ActualUniLogger {
}
