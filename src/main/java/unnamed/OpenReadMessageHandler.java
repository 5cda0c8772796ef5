/*
 * Routes handler messages to the open-read fragment by their what code: 2 enables its read
 * controller when one exists, 4 runs its update step and 5 its finish step. Every message, known
 * code or not, returns true, marking it handled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;

import galrinia.chn.openread.ChineseOpenReadBlockFragment;

public final class OpenReadMessageHandler implements Handler.Callback {
    public final ChineseOpenReadBlockFragment fragment;

    public OpenReadMessageHandler(ChineseOpenReadBlockFragment chineseOpenReadBlockFragment) {
        this.fragment = chineseOpenReadBlockFragment;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ChineseOpenReadBlockFragment chineseOpenReadBlockFragment = this.fragment;
        // The fragment is checked for null on every message, so a handler built with null fails at
        // the first message.
        Intrinsics.checkNotNullParameter(chineseOpenReadBlockFragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "msg");
        int i = message.what;
        if (i == 2) {
            ChineseOpenReadBlockFragment.ReadController readController = chineseOpenReadBlockFragment.readController;
            if (readController != null) {
                readController.setEnabled(true);
            }
        } else if (i == 4) {
            chineseOpenReadBlockFragment.handleUpdateMessage();
        } else if (i == 5) {
            chineseOpenReadBlockFragment.handleFinishMessage();
        }
        return true;
    }
}
