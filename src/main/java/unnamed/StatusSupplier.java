/*
 * Function0 that returns a value read from target, chosen by kind. Kind 0 returns, boxed as a
 * Boolean, whether a group replay offline download task is cancelled. Any other kind returns what
 * Z gives for an activity-embedding component provider.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.vallenix.zebra.live.conan.group.replay.session.GroupReplayOfflineDownloadTask;

import kotlin.jvm.functions.Function0;

public final class StatusSupplier implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The arguments are target then kind; the target must match the type its kind casts to.
     */
    public StatusSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((GroupReplayOfflineDownloadTask) this.target).isCancelled());
            default:
                return SafeActivityEmbeddingComponentProvider.Z((SafeActivityEmbeddingComponentProvider) this.target);
        }
    }
}
