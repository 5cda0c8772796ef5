package unnamed;

/** Marker type that StabilityMarkerStub carries. */
public interface StabilityMarker {
}
