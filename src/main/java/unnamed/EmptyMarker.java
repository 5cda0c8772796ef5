package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyMarker implements MarkerKind {
  /**
   * Holds no state; use the shared INSTANCE.
   */
  @NotNull
  public static final EmptyMarker INSTANCE = new EmptyMarker();
}
