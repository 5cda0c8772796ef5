/*
 * Handles a Handler message by releasing the capsule preload manager when the message's what is 1,
 * logging the hit under the capsulePreload module first; every message, whatever its what, is
 * reported as handled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;

import com.vallenix.android.zebraenglish.capsule.v2.preload.CapsulePreloadManager;

public final class CapsuleReleaseCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "it");
        if (message.what == 1) {
            ModuleLog.create("capsulePreload", LogHelper.INSTANCE, null, 6).log("schedule hit, release really");
            CapsulePreloadManager manager = CapsulePreloadManager.INSTANCE;
            CapsulePreloadManager.release();
        }
        // Returning true marks each message as consumed, so the Handler's own handleMessage is not
        // called for it.
        return true;
    }
}
