package com.zebra.android.flutter.question

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Question pages drawn by the Flutter host, by its route. */
object FlutterQuestionServiceApi {
    /** A page showing the Flutter [route] at pager position [index], with the route's [extras]. */
    @JvmStatic
    fun createFlutterQuestionFragment(route: String, index: Int, extras: Map<String, String>): Fragment =
        FlutterRouteQuestionFragment().apply {
            arguments = bundleOf("route" to route, "index" to index, "extras" to HashMap(extras))
        }
}

/** The Flutter host's page of a route; the host draws it (nothing here). */
class FlutterRouteQuestionFragment : FlutterQuestionFragment()
