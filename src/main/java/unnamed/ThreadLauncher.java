package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's thread(start = false, isDaemon, contextClassLoader, name, priority, block) as the
 * decompiled callers call it, with the name, the priority, the block and Kotlin's default-argument
 * mask (bit 8: name left unset, bit 16: priority left unset). The thread is returned unstarted.
 */
public final class ThreadLauncher {
    private ThreadLauncher() {
    }

    public static SenderThread launch(String name, int priority, Function0<?> block, int defaultsMask) {
        SenderThread thread = new SenderThread((defaultsMask & 8) != 0 ? null : name, block);
        if ((defaultsMask & 16) == 0 && priority > 0) {
            thread.setPriority(priority);
        }
        return thread;
    }
}
