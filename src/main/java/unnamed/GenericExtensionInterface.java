/*
 * Extends GenericBaseInterface with the same type parameter and adds no members.
 */
package unnamed;

public interface GenericExtensionInterface<T> extends GenericBaseInterface<T> {
}
