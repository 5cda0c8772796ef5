/*
 * Converts between a flyIndex and an index, in both directions.
 */
package unnamed;

public interface IndexMapper {
    int toIndex(int flyIndex);

    int fromIndex(int index);
}
