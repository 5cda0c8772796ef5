package unnamed;

import java.util.concurrent.Future;

/**
 * The push target of this device: the token and channel once the push SDK hands them over, the SDK
 * that registers for them, and the pending registration task.
 */
public final class PushTargetManager {
    public static volatile String token;
    public static volatile Integer channel;
    public static volatile PushSdk pushSdk;
    public static volatile Future<?> registerFuture;

    private PushTargetManager() {
    }
}
