// Stands in for the Yuanfudao common webview library's bean (not served by any registry).
package com.yuanfudao.android.common.webview.bean;

import com.yuanfudao.android.common.webview.base.JsBridgeBean;

/** The page asks to put {@code text} on the clipboard. */
public class CopyToClipboardBean extends JsBridgeBean {
    private String text;

    public String getText() {
        return text;
    }
}
