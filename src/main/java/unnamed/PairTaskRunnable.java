/*
 * Runnable that carries two arguments and a kind selector. Kind 0 applies a mic request state to a
 * group mic module view; any other kind calls o on the first object, passing the second object and
 * the name "replay.json".
 */
package unnamed;

import com.vallenix.zebra.live.conan.group.mic.GroupGlobalMicModuleView;
import com.vallenix.zebra.live.conan.group.mic.GroupGlobalMicRequestState;

public final class PairTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments are first, second, then kind; each must match the types its kind casts to.
     */
    public PairTaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GroupGlobalMicModuleView.applyRequestState((GroupGlobalMicModuleView) this.first, (GroupGlobalMicRequestState) this.second);
                return;
            default:
                ((io.sentry.cache.j) this.first).o((io.sentry.protocol.r) this.second, "replay.json");
                return;
        }
    }
}
