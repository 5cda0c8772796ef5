package unnamed;

/**
 * The start or end of a Caption; Caption only prints it.
 */
public class CaptionTime {
}
