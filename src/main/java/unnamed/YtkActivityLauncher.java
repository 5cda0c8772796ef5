/*
 * Supplies WebActivityDelegate with a context, a permissions helper and activity starts through a
 * weak reference to a YtkActivity, so this object does not keep the activity reachable. Once the
 * activity has been collected, each method returns null or does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.vallenix.android.zebraenglish.util.RxTipPermissions;
import com.vallenix.android.zebraenglish.web.utils.WebActivityDelegate;
import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YtkActivityLauncher extends WebActivityDelegate {

    @NotNull
    public final WeakReference<YtkActivity> activityRef;

    public YtkActivityLauncher(@NotNull YtkActivity ytkActivity) {
        Intrinsics.checkNotNullParameter(ytkActivity, "activity");
        this.activityRef = new WeakReference<>(ytkActivity);
    }

    @Override
    @Nullable
    public final Context getContext() {
        return this.activityRef.get();
    }

    @Override
    @Nullable
    public final RxTipPermissions getPermissions() {
        // A new RxTipPermissions is built on each call rather than kept.
        YtkActivity ytkActivity = this.activityRef.get();
        if (ytkActivity != null) {
            return new RxTipPermissions(ytkActivity);
        }
        return null;
    }

    @Override
    public final void startActivityForResult(@NotNull Intent intent, int i) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // ActivityNotFoundException, thrown when nothing can handle the intent, is logged and
        // swallowed; if the activity is already gone, the request is dropped without any error.
        try {
            YtkActivity ytkActivity = this.activityRef.get();
            if (ytkActivity != null) {
                ytkActivity.startActivityForResult(intent, i);
            }
        } catch (ActivityNotFoundException e) {
            Logger2.INSTANCE.e(e);
        }
    }
}
