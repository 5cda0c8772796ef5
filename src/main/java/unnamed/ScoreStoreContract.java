/*
 * Adds no members of its own to StoreContract, giving it a distinct type name.
 */
package unnamed;

public interface ScoreStoreContract extends StoreContract {}
