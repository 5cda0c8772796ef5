/*
 * Implemented by objects that expose the Kotlin function they delegate to.
 */
package unnamed;

public interface FunctionDelegateHolder {
    kotlin.Function<?> getFunctionDelegate();
}
