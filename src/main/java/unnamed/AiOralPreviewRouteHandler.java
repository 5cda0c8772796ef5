/*
 * Handles native routes for a web preview screen. route reads url, title and a hide-navigation
 * flag from the route parameters and logs them through the logger for this owner. It then passes
 * them as extras to the "/bizAiOralApi/PreviewWebAppActivity" destination, navigating with the
 * application context. An empty url stops routing early.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AiOralPreviewRouteHandler implements NativeRouteHandler, BizTagOwner {
    @NotNull
    public final AiOralPreviewTag bizTag;

    @NotNull
    public final String[] validNativePatterns;

    public AiOralPreviewRouteHandler() {
        this.bizTag = new AiOralPreviewTag();
        // The field holds the same array object as AiOralPreviewRoutes.PATTERNS, since Java array
        // assignment does not copy.
        this.validNativePatterns = AiOralPreviewRoutes.PATTERNS;
    }

    @Override
    @NotNull
    public final BizTag2 getBizTag() {
        return this.bizTag;
    }

    @Override
    @NotNull
    public final String[] getValidNativePatterns() {
        return this.validNativePatterns;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        String url = RouteParams.getString("url", parameters);
        // Returning false reports the route as not handled, and no activity is started.
        if (url.length() == 0) {
            BizTagOwner.DefaultImpls.getLogger(this).info("url is empty, skip route");
            return false;
        }
        String title = RouteParams.getString("title", parameters);
        // The same key is used to read the flag and to put it into the postcard, so the activity
        // receives it under the name it was sent with.
        String hideNavigationKey = AiOralPreviewRoutes.HIDE_NAVIGATION_KEY;
        boolean hideNavigation = RouteParams.getBoolean(hideNavigationKey, parameters);
        StringBuilder message = StringBuilders.of("url: ", url, " title: ", title, " hideNavigation: ");
        message.append(hideNavigation);
        BizTagOwner.DefaultImpls.getLogger(this).info(message.toString());
        Context appContext = AppContextHolder.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext(...)");
        PostcardWrapper postcard = Router.build("/bizAiOralApi/PreviewWebAppActivity");
        postcard.putString("url", url);
        postcard.putString("title", title);
        postcard.putBoolean(hideNavigationKey, hideNavigation);
        postcard.navigate(appContext);
        return true;
    }

}
