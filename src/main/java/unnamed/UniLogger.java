package unnamed;

/** A logger of the uni log pipeline. */
public interface UniLogger {
}
