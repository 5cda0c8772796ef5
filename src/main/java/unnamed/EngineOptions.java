package unnamed;

/** The options an EngineFactory builds an engine with; no caller reads its fields. */
public interface EngineOptions {
}
