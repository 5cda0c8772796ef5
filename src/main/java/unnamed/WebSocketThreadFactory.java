package unnamed;

import java.util.concurrent.ThreadFactory;

/** Names the thread that closes scoring sockets. */
public final class WebSocketThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "WebSocketClose");
        thread.setDaemon(true);
        return thread;
    }
}
