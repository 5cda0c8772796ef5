/*
 * Runnable that checks the push token and channel held in PushTargetManager's static fields. When
 * both are set, it reports them through the given reporter, and on a true result it cancels any
 * pending registration future. When either is missing, it asks the shared push SDK to register
 * with the context instead. Every failure is caught and logged, so the task never throws to its
 * executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.concurrent.Future;

public final class PushTargetRegistrar implements Runnable {
    public final PushTokenReporter tokenChecker;
    public final Context context;

    public PushTargetRegistrar(PushTokenReporter tokenChecker, Context context) {
        this.tokenChecker = tokenChecker;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // Logs both values before the check, so a null shows up in the log as "null".
            final StringBuilder tokenLine = new StringBuilder("token: ");
            tokenLine.append(PushTargetManager.token);
            ZLog.d("PushTargetManager", tokenLine.toString());
            final StringBuilder channelLine = new StringBuilder("channel: ");
            channelLine.append(PushTargetManager.channel);
            ZLog.d("PushTargetManager", channelLine.toString());
            if (PushTargetManager.token != null && PushTargetManager.channel != null) {
                final PushTokenReporter tokenChecker = this.tokenChecker;
                // Reads the static fields again into locals. If one was cleared after the check
                // above, the NPE here is caught and logged below.
                final String token = PushTargetManager.token;
                if (token == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                final Integer channel = PushTargetManager.channel;
                if (channel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A reported token makes the pending registration task unnecessary.
                if (tokenChecker.report(channel, token)) {
                    final Future registerFuture = PushTargetManager.registerFuture;
                    if (registerFuture != null) {
                        // Passing false lets a registration task that is already running finish;
                        // only a task not yet started is stopped.
                        registerFuture.cancel(false);
                    }
                }
            } else {
                // With no SDK instance set, nothing happens and no retry is scheduled here.
                final PushSdk pushSdk = PushTargetManager.pushSdk;
                if (pushSdk != null) {
                    pushSdk.registerSDK(this.context);
                }
            }
        } catch (Throwable t) {
            // Catches every Throwable, including Errors, and logs it without rethrowing.
            ZLog.error("PushTargetManager", "registerSDK error: ", t);
        }
    }
}
