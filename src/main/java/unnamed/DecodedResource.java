package unnamed;

/** A decoded image resource holding a value of type Z. */
public interface DecodedResource<Z> {
}
