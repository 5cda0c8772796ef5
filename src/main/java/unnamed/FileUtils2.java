package unnamed;

/** The question pages' mode, from the quiz's total count (which the weekly homework screens set to a mode code). */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /**
     * 1 while weekly homework is answered (1001, 1003: links may be corrected and are saved as
     * they are), 2 when a handed-in homework is reviewed (1002: the answer is shown), 0 for a plain
     * quiz; null without a count.
     */
    public static Integer normalizeMode(Integer totalCount) {
        if (totalCount == null) return null;
        if (totalCount == 1001 || totalCount == 1003) return 1;
        if (totalCount == 1002) return 2;
        return 0;
    }
}
