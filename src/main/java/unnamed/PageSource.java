package unnamed;

/** Marker for page content sources such as TextSegmentSource. */
public interface PageSource {
}
