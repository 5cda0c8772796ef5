/*
 * Handles the native pattern recitepoetrylist by opening the Flutter page /poetry/list. It ignores
 * path, params and tag and always reports the route as handled.
 */
package unnamed

import com.vallenix.android.flutter.api.FlutterServiceApi

class PoetryListRouteHandler : NativeRouteHandler {
    override fun getValidNativePatterns(): Array<String> = arrayOf("recitepoetrylist")

    override fun route(path: String, params: Map<String, String>, tag: Any?): Boolean {
        FlutterServiceApi.startZebraFlutterActivity(null, "/poetry/list")
        return true
    }
}
