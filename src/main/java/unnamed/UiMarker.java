package unnamed;

/** The marker type that DefaultUiMarker implements; it declares nothing. */
public interface UiMarker {
}
