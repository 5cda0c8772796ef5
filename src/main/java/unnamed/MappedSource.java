package unnamed;

/** The result type FunctionMapper casts its transform's output to; it declares nothing. */
public interface MappedSource {
}
