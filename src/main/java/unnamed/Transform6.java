/*
 * A generic interface over seven type parameters that declares no methods.
 */
package unnamed;

public interface Transform6<T1, T2, T3, T4, T5, T6, R> {}
