/*
 * A callback that does the same thing whether its request succeeds or fails. It posts a
 * LogoutRunnable built from the handler, the silent flag, the activity and the relogin flag. It
 * then calls AppRestartHelper.a when a restart listener was given. The outcome only changes which
 * superclass method runs first.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.dialog.portal.ChangeHostDialog$RestartListener;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.exit.AppRestartHelper;

public final class RestartAfterHostChangeCallback extends ApiCallback {
    public final HostChangeHandler handler;
    public final YtkActivity activity;
    public final boolean relogin;
    public final boolean silent;
    public final ChangeHostDialog$RestartListener restartListener;

    @Override
    public final void onFailed(@Nullable Throwable th) {
        super.onFailed(th);
        HostChangeHandler hostChangeHandler = this.handler;
        // A null handler throws NullPointerException here, before anything is posted.
        hostChangeHandler.getClass();
        // The logout work is handed to AppContextHolder.post rather than run inline in the
        // callback.
        AppContextHolder.post(new LogoutRunnable(hostChangeHandler, this.silent, this.activity, this.relogin));
        ChangeHostDialog$RestartListener listener = this.restartListener;
        // The listener itself is never called; whether it is non-null alone decides if
        // AppRestartHelper.a runs.
        if (listener != null) {
            AppRestartHelper.a();
        }
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        super.onSuccess((Void) obj);
        HostChangeHandler hostChangeHandler = this.handler;
        hostChangeHandler.getClass();
        AppContextHolder.post(new LogoutRunnable(hostChangeHandler, this.silent, this.activity, this.relogin));
        ChangeHostDialog$RestartListener listener = this.restartListener;
        if (listener != null) {
            AppRestartHelper.a();
        }
    }

    /**
     * Mind the argument order. z is relogin and z2 is silent, while LogoutRunnable receives silent
     * before the activity and relogin.
     */
    public RestartAfterHostChangeCallback(HostChangeHandler hostChangeHandler, YtkActivity ytkActivity, boolean z, boolean z2, ChangeHostDialog$RestartListener listener) {
        this.handler = hostChangeHandler;
        this.activity = ytkActivity;
        this.relogin = z;
        this.silent = z2;
        this.restartListener = listener;
    }
}
