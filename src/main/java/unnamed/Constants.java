/*
 * Holds an empty nested class, Holder, which has no members or behavior.
 */
package unnamed;

public final class Constants {
    public static final class Holder {

    }
}
