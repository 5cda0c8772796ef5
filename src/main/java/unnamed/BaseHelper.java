package unnamed;

/**
 * Base of EmptyBaseHelper; its only user adds and reads no member.
 */
public class BaseHelper {
}
