package unnamed;

/**
 * The scope that receives native route calls. liteExamPatterns are the native route keys the
 * lite-exam handler answers (the key ServiceRegistry registers it under).
 */
public final class ReceiverScope {
    public static final String[] liteExamPatterns = {"liteExam"};
}
