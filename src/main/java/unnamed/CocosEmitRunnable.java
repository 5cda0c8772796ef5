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

    /**
     * The constructor takes its arguments in the order activity, key, context, callback, which
     * differs from the field order.
     */
    public CocosEmitRunnable(Activity activity, String str, String str2, Function2 function2) {
        this.owner = activity;
        this.callback = function2;
        this.key = str;
        this.context = str2;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.owner, "$owner");
        String str = this.key;
        Intrinsics.checkNotNullParameter(str, "$key");
        String str2 = this.context;
        Intrinsics.checkNotNullParameter(str2, "$context");
        // bind the callback for this thread while emitting, then restore the previous binding
        CocosCallbacks.Binding previous = CocosCallbacks.current.get();
        CocosCallbacks.current.set(new CocosCallbacks.Binding(this.callback, this.owner));
        try {
            CocosManagerHelper.emitWithLog(str, str2, false);
        } finally {
            // finally restores the binding even if emit throws. remove() is used when nothing was
            // bound before, so no entry is left on the thread.
            if (previous == null) {
                CocosCallbacks.current.remove();
            } else {
                CocosCallbacks.current.set(previous);
            }
        }
    }
}
