/*
 * A final subclass of BaseHelper that adds no members.
 */
package unnamed;

public final class EmptyBaseHelper extends BaseHelper {
}
