package unnamed;

/** The base of typed extension interfaces (see GenericExtensionInterface). */
public interface GenericBaseInterface<T> {
}
