// Stands in for the Yuanfudao common webview library's bean (not served by any registry).
package com.yuanfudao.android.common.webview.bean;

import com.yuanfudao.android.common.webview.base.JsBridgeBean;

/** The page asks to share a picture; its answer is the share's outcome. */
public class ShareAsImageBean extends JsBridgeBean {
}
