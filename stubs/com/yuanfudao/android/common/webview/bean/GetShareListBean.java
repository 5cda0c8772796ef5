// Stands in for the Yuanfudao common webview library's bean (not served by any registry).
package com.yuanfudao.android.common.webview.bean;

import com.yuanfudao.android.common.webview.base.JsBridgeBean;

/** The page asks where it can share to. */
public class GetShareListBean extends JsBridgeBean {
}
