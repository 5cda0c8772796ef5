package unnamed;

import com.yuanfudao.android.common.webview.base.JsBridgeBean;

/** Handles one JS-bridge call of the common web page, given its arguments' bean. */
public interface JsBridgeHandler {
    void handle(JsBridgeBean bean);
}
