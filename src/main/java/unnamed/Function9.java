/*
 * Generic over nine inputs and a result, but declares no methods and no supertype.
 */
package unnamed;

public interface Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
}
