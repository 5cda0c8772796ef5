package unnamed;

/**
 * The answer result CheckErrorReceiver.showResult is handed; its only user reads no member of it.
 */
public class AnswerResult {
}
