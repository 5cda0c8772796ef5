/*
 * Sends every route it is given to the fixed Flutter page /featured/albumlist, ignoring path,
 * parameters and references, and always reports it as handled.
 */
package unnamed

import com.vallenix.android.flutter.api.FlutterServiceApi

class AlbumListRouteHandler: NativeRouteHandler {
    override fun getValidNativePatterns(): Array<String> {
        return AlbumListRoutes.PATTERNS
    }

    override fun route(path: String, parameters: Map<String, String>, references: Any?): Boolean {
        FlutterServiceApi.startZebraFlutterActivity(ApplicationUtils.getApplication(), "/featured/albumlist")
        return true
    }

}
