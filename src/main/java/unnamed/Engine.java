package unnamed;

/** The engine an EngineFactory creates; nothing in the tree calls into it. */
public interface Engine {
}
