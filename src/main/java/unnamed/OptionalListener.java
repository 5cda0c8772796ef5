package unnamed;

/** A listener whose callbacks are all optional (see NoOpListener2). */
public interface OptionalListener {
}
