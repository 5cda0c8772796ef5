/*
 * Ping scheduler on a handler thread. Each successful ping posts the next ping after
 * intervalMillis and, on request, a timeout task after delayMillis, while a failed send reports a
 * timeout at once. Both methods synchronize on the instance, and stop clears the handler so that
 * later scheduling calls do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class HeartbeatTimer {

    public long delayMillis;
    public long intervalMillis;

    public HeartbeatListener listener;
    public HandlerThread thread;
    public Handler handler;

    public PingRunnable pingTask;
    public PongRunnable timeoutTask;

    /**
     * 停止计时
     */
    public final synchronized void stop() {
        if (handler != null) {
            // Pending ping and timeout tasks are removed before the thread quits so neither of
            // them runs afterwards.
            handler.removeCallbacks(timeoutTask);
            handler.removeCallbacks(pingTask);
        }

        if (thread != null) {
            thread.quit();
            thread = null;
        }
        handler = null;
    }

    /**
     * 更新计时
     */
    public final synchronized void schedulePing(boolean requestTimeout) {
        // Returns silently before setup or after stop, when either the listener or the handler is
        // missing.
        if (listener == null || handler == null) {
            return;
        }

        if (listener.this$0.sendPing()) {
            handler.postDelayed(pingTask, intervalMillis);
            if (requestTimeout) {
                handler.postDelayed(timeoutTask, delayMillis);
            }
        } else {
            listener.onTimeout();
        }
    }

}
