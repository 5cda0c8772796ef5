package unnamed;

/** Gives stability information (see EmptyStabilityProvider). */
public interface StabilityProvider {
}
