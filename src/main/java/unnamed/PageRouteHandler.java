/*
 * A native route handler whose behaviour is set by the constructor int: 0 handles mall paths and
 * any other value handles mission paths. Each route checks the enabled flag of the Singleton2
 * instance and returns whether it took the route. The mall route opens a web page only when that
 * flag is off. The mission route brings the top activity forward when the flag is on, and
 * otherwise rebuilds the route as a native mission URI from the parameter map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zebra.service.webapp.WebAppLauncher;
import com.zebra.service.webapp.WebAppServiceApi;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PageRouteHandler implements NativeRouteHandler {
    public final int kind;

    public PageRouteHandler(int i) {
        this.kind = i;
    }

    @Override
    public final String[] getValidNativePatterns() {
        switch (this.kind) {
            case 0:
                return FileUtils2.MALL_PATTERNS;
            default:
                return FileUtils2.MISSION_PATTERNS;
        }
    }

    @Override
    public final boolean route(String str, Map map, Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "path");
                boolean handled = false;
                if (!Singleton2.getInstance().enabled) {
                    // Looks up the mall page url; if it is null or empty, the path is left
                    // unhandled and false is returned.
                    String url = WebAppServiceApi.INSTANCE.getWebAppManager().getPageUrl("page_ip_mall", true);
                    if (!TextUtils.isEmpty(url)) {
                        WebAppLauncher.open(null, url, true);
                        handled = true;
                    }
                }
                return handled;
            default:
                Intrinsics.checkNotNullParameter(str, "path");
                boolean z = false;
                if (Singleton2.getInstance().enabled) {
                    Activity topActivity = ActivityStack.getInstance().getTopActivity();
                    if (topActivity != null) {
                        // Copies the top activity's own intent and starts it again from the
                        // application context with two added flags; if there is no top activity,
                        // the route counts as unhandled.
                        Intent intent = new Intent(topActivity.getIntent());
                        intent.addFlags(268435456);
                        intent.addFlags(131072);
                        AppContextHolder.getContext().startActivity(intent);
                        z = true;
                    }
                } else {
                    Uri.Builder routeBuilder = new Uri.Builder().scheme("native").authority("mission");
                    // Each map entry becomes a query parameter, so the map must be a HashMap of
                    // strings or the casts throw; an empty map gives a URI with no query.
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) map).entrySet()) {
                        routeBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }
                    String uri = routeBuilder.build().toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                    z = ZebraActivityRouter.INSTANCE.openUri(uri);
                }
                return z;
        }
    }
}
