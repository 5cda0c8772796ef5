package unnamed;

/** The kind of a marker (see EmptyMarker). */
public interface MarkerKind {
}
