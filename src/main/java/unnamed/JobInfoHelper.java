/*
 * Marks a job builder as important while the app is in the foreground.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    public static void markImportant(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
