/*
 * Creates every thread for a given task with the fixed name MomentScoreStore and default settings.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class MomentScoreThreadFactory implements ThreadFactory {
    public MomentScoreThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "MomentScoreStore");
    }
}
