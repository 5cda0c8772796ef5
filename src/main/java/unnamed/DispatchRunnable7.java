/*
 * Runs one of two deferred calls selected by kind. Kind 0 passes owner, key and value to
 * SurfaceProcessorNode.a as the node, a SurfaceEdge and a map entry. Any other kind reads the
 * NativeScope in field b of owner and sets a native extra, using key as its name and value as its
 * text. A wrong argument type for the chosen kind fails with ClassCastException when run.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;

import io.sentry.ndk.NativeScope;

import java.util.Map;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    public DispatchRunnable7(Object owner, int kind, Object key, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.value;
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.owner, (SurfaceEdge) this.key, entry);
                break;
            default:
                NativeScope nativeScope = ((io.sentry.android.ndk.c) this.owner).b;
                String extraKey = (String) this.key;
                // getClass only forces a NullPointerException when b is null, because the static
                // call that follows would not check it.
                nativeScope.getClass();
                NativeScope.nativeSetExtra(extraKey, (String) this.value);
        }

    }
}
