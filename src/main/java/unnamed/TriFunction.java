/*
 * Marks a three-argument function type; it declares no methods.
 */
package unnamed;

public interface TriFunction<T1, T2, T3, R> {
}
