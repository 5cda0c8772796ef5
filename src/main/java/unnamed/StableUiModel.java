package unnamed;

/** The marker type of UI models that Compose may treat as stable (ComposeStabilityMarker); it declares nothing. */
public interface StableUiModel {
}
