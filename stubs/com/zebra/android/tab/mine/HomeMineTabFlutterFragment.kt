// Stand-in for the host program's com.zebra.android.tab.mine.HomeMineTabFlutterFragment, the "mine"
// tab's Flutter page (a Flutter engine page, not in the first commit). It is a plain Flutter fragment
// that draws nothing, so being shown or hidden changes nothing on it.
package com.zebra.android.tab.mine

import io.flutter.embedding.android.FlutterFragment

class HomeMineTabFlutterFragment : FlutterFragment() {
    fun onPageShown(fromTab: Boolean) {
    }

    fun onPageHidden(fromTab: Boolean) {
    }
}
