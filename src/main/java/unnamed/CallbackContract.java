package unnamed;

/** A callback contract with no calls of its own (see NoOpCallback). */
public interface CallbackContract {
}
