/*
 * Stores, for each subject, whether the free-lesson tips should still be shown. The flags are
 * booleans in the default preference table and read as true until set.
 */
package unnamed;

public final class FreeLessonTipsPrefs extends PreferenceStore {

    public static final KeyValueTable table;

    static {
        PreferenceManager.getInstance();
        table = PreferenceManager.getDefaultTable();
    }

    // Subject 1 and 2 use their own legacy keys; other subjects use a key suffixed with the subject.
    public static boolean shouldShowFreeLessonTips(int subject) {
        if (subject == 1) {
            return PreferenceStore.getBoolean(table, "key_should_show_free_lesson_tips", true);
        } else if (subject == 2) {
            return PreferenceStore.getBoolean(table, "key_should_show_free_lesson_tips_math", true);
        }
        // Any subject other than 1 and 2, including 0 or negatives, uses the suffixed key. For
        // example, subject 5 reads key_should_show_free_lesson_tips_subject_5.
        return PreferenceStore.getBoolean(table, "key_should_show_free_lesson_tips_subject_" + subject, true);
    }

    /**
     * Writes false under the same key that shouldShowFreeLessonTips reads for that subject, so
     * afterwards that method returns false for it.
     */
    public static void setFreeLessonTipsShown(int subject) {
        if (subject == 1) {
            PreferenceStore.putBoolean(table, "key_should_show_free_lesson_tips", false);
        } else if (subject == 2) {
            PreferenceStore.putBoolean(table, "key_should_show_free_lesson_tips_math", false);
        } else {
            PreferenceStore.putBoolean(table, "key_should_show_free_lesson_tips_subject_" + subject, false);
        }
    }
}
