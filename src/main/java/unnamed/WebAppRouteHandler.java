/*
 * Handles native routes in one of two ways, chosen by the type given at construction. Type 0 opens
 * a web app by its id and reports whether it did. Any other type opens a fixed native page and
 * always reports handled. The type also selects which pattern list the handler claims.
 */
package unnamed;

import android.text.TextUtils;

import com.zebra.service.webapp.WebAppLauncher;
import com.zebra.service.webapp.WebAppServiceApi;

import java.util.HashMap;
import java.util.Map;

public final class WebAppRouteHandler implements NativeRouteHandler {

    public final int type;

    public WebAppRouteHandler(int type) {
        this.type = type;
    }

    @Override
    public final String[] getValidNativePatterns() {
        // Type 0 uses EventBusHelper.PATTERNS, and every other type uses RoutePatterns.PATTERNS.
        switch (type) {
            case 0:
                return EventBusHelper.PATTERNS;
            default:
                return RoutePatterns.PATTERNS;
        }
    }

    @Override
    public final boolean route(String path, Map parameters, Object metadata) {
        switch (type) {
            case 0:
                {
                    // The parameters must be a HashMap, or the cast fails. -1 is the fallback
                    // passed to toInt, so a missing id fails the id > 0 test.
                    int id = ParseUtils.toInt(-1, (String) ((HashMap) parameters).get("id"));
                    boolean handled = false;
                    // Nothing opens while the app mode is restricted, and the route then returns
                    // false.
                    if (id > 0 && !AppModeState.getInstance().restricted) {
                        String url = WebAppServiceApi.INSTANCE.getWebAppManager().getEntryUrl(id);
                        // An id with no entry URL also leaves the route unhandled.
                        if (!TextUtils.isEmpty(url)) {
                            WebAppLauncher.launch(null, url, true);
                            handled = true;
                        }
                    }
                    return handled;
                }
            default:
                {
                    Integer tab = 6;
                    Integer source = 9;
                    Boolean flag = Boolean.TRUE;
                    Boolean secondFlag = Boolean.TRUE;
                    // Every argument is a fixed value or null, so the route ignores path,
                    // parameters and metadata.
                    NativePageLauncher.open(null, null, tab, null, null, null, null, null, source, flag, false, false, secondFlag, 3323);
                    return true;
                }
        }
    }
}
