/*
 * Process-wide static slots: a volatile executor reference and a pending entry, plus a small
 * wrapper class around one HeldValue.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class PendingHolder {

    public static volatile ExecutorService executor;

    public static PendingState.Entry pendingHolder;

    public static final class Holder {

        public final HeldValue value;

        public Holder(HeldValue value) {
            this.value = value;
        }
    }
}
