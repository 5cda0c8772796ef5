// Stand-in for the host program's com.zebra.android.tab.expand.HomeExpandTabFlutterFragment, the
// expand tab's Flutter page (a Flutter engine page, not in the first commit). It is a plain Flutter
// fragment that draws nothing, so being shown or preloading changes nothing on it.
package com.zebra.android.tab.expand

import io.flutter.embedding.android.FlutterFragment

class HomeExpandTabFlutterFragment : FlutterFragment() {
    fun setTabVisible(visible: Boolean) {
    }

    fun setTabPreload(preload: Boolean) {
    }
}
