package unnamed;

/**
 * Base of DefaultPlaceholder; its only user adds and reads no member.
 */
public class Placeholder {
}
