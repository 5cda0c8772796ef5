package com.vallenix.android.flutter.ui

import android.os.Bundle
import io.flutter.embedding.android.FlutterFragment

/** The app's Flutter page: an engine with the app's plugins, started on its initial route. */
open class ZebraFlutterFragment : FlutterFragment() {

    companion object {
        @JvmStatic
        fun newInstance(route: String): ZebraFlutterFragment = ZebraFlutterFragment().apply {
            arguments = Bundle().apply { putString(ARG_INITIAL_ROUTE, route) }
        }
    }
}
