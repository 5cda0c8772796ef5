// Stands in for the Yuanfudao common webview library's web view interface (not served by any
// registry); only the member the app calls. Kotlin mangles the name of the library's internal
// bridgeMap getter with the module's name, and the app calls it under that name.
package com.yuanfudao.android.common.webview;

import java.util.Map;

/** A web view of the library: its JS bridges, by their class. */
public interface CommonWebViewInterface {
    Map<Class<?>, Object> getBridgeMap$com_yuanfudao_android_common_yfd_android_common_webview_interface();
}
