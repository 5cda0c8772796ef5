/*
 * Creates plain threads named TrackerUpload- followed by the a field of the stored config, which
 * is read again for each new thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class TrackerThreadFactory implements ThreadFactory {
    public final com.xingin.xhssharesdk.b.r uploadConfig;

    public TrackerThreadFactory(com.xingin.xhssharesdk.b.r config) {
        this.uploadConfig = config;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "TrackerUpload-" + this.uploadConfig.a);
    }
}
