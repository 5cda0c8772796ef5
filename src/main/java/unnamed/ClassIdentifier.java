package unnamed;

/** Names the class an IncompatibleVersionErrorData is about; it is only compared and printed. */
public interface ClassIdentifier {
}
