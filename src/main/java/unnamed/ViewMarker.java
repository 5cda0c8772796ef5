package unnamed;

/** The marker type that DefaultViewMarker implements; it declares nothing. */
public interface ViewMarker {
}
