package unnamed;

/**
 * The raw resource ids ConstantsReflector reads from its public static int fields. That module's raw
 * resources are not in this program, so there are none.
 */
public final class ConstantIds {
}
