package unnamed;

/**
 * Content of an animation layer; the drawing and bounds members come from ContentDrawable.
 */
public interface LayerContent {
}
