/*
 * Reports a pen device's version result through PenConnectManager's logger. It acts only when the
 * session has a listener and that listener's manager still treats the session's client as current,
 * so results for a client that has been replaced are dropped.
 */
package unnamed;

import com.vallenix.android.zebraenglish.readingpen.PenConnectManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckTask implements Runnable {
    public final PenSession manager;
    public final int resultCode;
    public final PenResponse response;

    public VersionCheckTask(PenSession session, int i, PenResponse penResponse) {
        this.manager = session;
        this.resultCode = i;
        this.response = penResponse;
    }

    @Override
    public final void run() {
        PenSession session = this.manager;
        int i = this.resultCode;
        PenResponse response = this.response;
        if (session.listener != null) {
            PenConnectManager.ClientListener connect = session.listener;
            ConnectCallback client = session.client;
            connect.getClass();
            Intrinsics.checkNotNullParameter(client, "client");
            Intrinsics.checkNotNullParameter(response, "response");
            if (connect.this$0.isCurrentClient(client)) {
                // Code 0 is the success case. response.data is read as an int array whose first
                // two entries form the version, so data {2, 5} logs "Receive device version:
                // V2.5".
                if (i == 0) {
                    PenLog.LogChannel logger = PenConnectManager.getLogger();
                    Locale locale = Locale.ENGLISH;
                    int[] iArr = (int[]) response.data;
                    logger.log("Receive device version: ".concat("V" + iArr[0] + "." + iArr[1]));
                    return;
                }
                // Any other code logs only the numeric error code, and response.data is not read.
                PenConnectManager.getLogger().log(StringFormatter2.concatInt(i, "Device version error, code="));
            }
        }
    }

}
