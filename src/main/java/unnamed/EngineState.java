package unnamed;

/** The state an EngineStatusSnapshot records; the snapshot only compares and prints it. */
public interface EngineState {
}
