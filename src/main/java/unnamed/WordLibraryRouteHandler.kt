/*
 * Native route handler for the wordLibrary pattern that opens a Flutter page, defaulting to the
 * knowledge list, and always reports the route as handled.
 */
package unnamed

import com.vallenix.android.flutter.api.FlutterServiceApi

class WordLibraryRouteHandler : NativeRouteHandler {

    private val routePatterns = arrayOf("wordLibrary")
    override fun getValidNativePatterns(): Array<String> {
        return routePatterns
    }

    override fun route(path: String, params: MutableMap<String, String>, context: Any?): Boolean {
        val flutterPage = params["page"] ?: "/knowledge/list"
        // Only the knowledge list page gets the fixed knowledgeType and keyfrom params; any other
        // page opens without params.
        if (flutterPage == "/knowledge/list") {
            FlutterServiceApi.startZebraFlutterActivity(route = flutterPage, params = mapOf("knowledgeType" to "1","keyfrom" to "1"))
        } else {
            FlutterServiceApi.startZebraFlutterActivity(route = flutterPage)
        }
        return true
    }
}
