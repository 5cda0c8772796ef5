package unnamed;

/** A component with no members of its own (see NoOpComponent). */
public interface Component {
}
