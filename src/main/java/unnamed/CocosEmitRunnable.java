/*
 * Emits a key and context string to Cocos through CocosManagerHelper.emitWithLog. While it does, a
 * Binding of the callback and owner activity sits in CocosCallbacks.current, so code reached
 * during the emit can look them up.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import kotlin.jvm.functions.Function2;

import org.cocos2dx.cpp.util.CocosManagerHelper;

public final class CocosEmitRunnable implements Runnable {
    public final Activity owner;
    public final Function2 callback;
    public final String key;
    public final String context;

    public CocosEmitRunnable(Activity activity, String key, String context, Function2 callback) {
        this.owner = activity;
        this.callback = callback;
        this.key = key;
        this.context = context;
    }

    @Override
    public final void run() {
        // These checks throw before the binding changes, so a null field leaves
        // CocosCallbacks.current as it was.
        Intrinsics.checkNotNullParameter(this.owner, "$owner");
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "$key");
        String context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // bind the callback for this thread while emitting, then restore the previous binding
        CocosCallbacks.Binding previous = CocosCallbacks.current.get();
        CocosCallbacks.current.set(new CocosCallbacks.Binding(this.callback, this.owner));
        try {
            CocosManagerHelper.emitWithLog(key, context, false);
        } finally {
            // Restoring instead of always removing keeps an outer binding intact when one run
            // happens inside another on the same thread.
            if (previous == null) {
                CocosCallbacks.current.remove();
            } else {
                CocosCallbacks.current.set(previous);
            }
        }
    }
}
