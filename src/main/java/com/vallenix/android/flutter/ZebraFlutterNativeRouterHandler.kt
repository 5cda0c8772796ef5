package com.vallenix.android.flutter

import com.vallenix.android.flutter.api.FlutterServiceApi
import unnamed.NativeRouteHandler

/**
 * native://flutter?page=/some/page&... (ServiceRegistry key "flutter"): opens the Flutter page
 * [page] in ZebraFlutterActivity, with the link's other parameters as the page's parameters. A
 * route without a page is not handled.
 */
class ZebraFlutterNativeRouterHandler : NativeRouteHandler {
    override fun getValidNativePatterns(): Array<String> = arrayOf("flutter")

    override fun route(path: String, params: MutableMap<String, String>, context: Any?): Boolean {
        val page = params["page"]
        if (page.isNullOrEmpty()) return false
        FlutterServiceApi.startZebraFlutterActivity(route = page, params = params.filterKeys { it != "page" })
        return true
    }
}
