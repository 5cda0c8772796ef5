/*
 * Dispatches Handler messages for the open-read fragment by their what code. Code 2 tells the
 * fragment's listener it is ready, code 4 triggers progress handling and code 5 triggers finish
 * handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import galrinia.chn.openread.ChineseOpenReadBlockFragment;

public final class OpenReadHandlerCallback implements Handler.Callback {
    public final ChineseOpenReadBlockFragment fragment;

    public OpenReadHandlerCallback(ChineseOpenReadBlockFragment chineseOpenReadBlockFragment) {
        this.fragment = chineseOpenReadBlockFragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ChineseOpenReadBlockFragment chineseOpenReadBlockFragment = this.fragment;
        int i = message.what;
        // Other codes do nothing, yet true is returned for every message, so all of them count as
        // handled. Code 2 also does nothing when no listener is set.
        if (i != 2) {
            if (i != 4) {
                if (i == 5) {
                    chineseOpenReadBlockFragment.onFinishMessage();
                }
            } else {
                chineseOpenReadBlockFragment.onProgressMessage();
            }
        } else {
            ChineseOpenReadBlockFragment.Listener listener = chineseOpenReadBlockFragment.listener;
            if (listener != null) {
                listener.onReady(true);
            }
        }
        return true;
    }
}
