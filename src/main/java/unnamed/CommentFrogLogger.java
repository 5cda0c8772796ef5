/*
 * Lazily creates one shared logger and sends click events as FrogData records with the fixed path
 * "/click".
 */
package unnamed;

import com.yuantiku.android.common.frog.data.FrogData;

import java.util.HashSet;

public final class CommentFrogLogger extends BaseFrogLogger {
    public static volatile CommentFrogLogger instance;

    public static CommentFrogLogger getInstance() {
        if (instance == null) {
            // Double-checked locking on the volatile field creates the instance only once, even
            // when threads race.
            synchronized (CommentFrogLogger.class) {
                if (instance == null) {
                    instance = new CommentFrogLogger();
                    new HashSet();
                }
            }
        }
        return instance;
    }

    public static void logClick(String page, String category, String label) {
        // Only category and label are checked with isValid; page goes through unchecked.
        if (BaseFrogLogger.isValid(category) && BaseFrogLogger.isValid(label)) {
            new FrogData(page, "/click", category, label).log();
        }
    }

    public CommentFrogLogger() {
        super(0);
    }
}
