package unnamed;

/** The function type FunctionFlags extends; it declares nothing of its own. */
public interface KFunctionLike<R> {
}
