/*
 * Handles the routes listed in LessonSaleRoutes.PATTERNS by opening the
 * "/bizHomeHD/LessonSaleActivity" destination with the application context. The path and
 * parameters are not read, so every matching route opens the same screen, and route always reports
 * success by returning true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LessonSaleRouteHandler implements NativeRouteHandler {

    @Override
    @NotNull
    public final String[] getValidNativePatterns() {
        return LessonSaleRoutes.PATTERNS;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Context appContext = AppContextHolder.getAppContext();
        PostcardWrapper postcard = Router.build("/bizHomeHD/LessonSaleActivity");
        postcard.navigate(appContext);
        return true;
    }

}
