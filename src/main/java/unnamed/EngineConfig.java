package unnamed;

/** The config an EngineFactory builds an engine from; no caller reads its fields. */
public interface EngineConfig {
}
