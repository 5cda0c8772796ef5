/*
 * Native route handler that claims the patterns in EssayHelper.featuredCourseTags and answers
 * every matched route by opening the Flutter activity at one fixed path, ignoring the path,
 * headers and intent it receives.
 */
package unnamed

import com.vallenix.android.flutter.api.FlutterServiceApi

class FlutterRouteHandler : NativeRouteHandler {

    companion object {
        private const val FLUTTER_PATH = "/featured/albumlist"
    }

    override fun getValidNativePatterns(): Array<out String> {
        return EssayHelper.featuredCourseTags
    }

    override fun route(path: String, headers: Map<String, String>, intent: Any?): Boolean {
        FlutterServiceApi.startZebraFlutterActivity(AppContextProvider.getContext(), FLUTTER_PATH)
        // Always reports the route as handled, even though nothing from the request is used.
        return true
    }
}
