/*
 * Handles native routes whose patterns come from ReadingPenRoutes.saleReadingPenNames. Logged-in
 * users go to the sale list screen, others go to the type selection screen and a login-page
 * request is logged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.zebra.service.account.AccountServiceApi;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadingPenRouteHandler implements NativeRouteHandler {

    @Override
    @NotNull
    public final String[] getValidNativePatterns() {
        return ReadingPenRoutes.saleReadingPenNames;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> map, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(path, "path");
        // path, map and obj do not affect the destination; only login state chooses it, and the
        // route is reported as handled in both cases.
        if (AccountServiceApi.INSTANCE.getUserLogic().isLogin()) {
            Context context = AppContextHolder.getContext();
            PostcardWrapper wrapper = Router.build("/readingPen/SaleReadingPenListActivity");
            // CLEAR_TOP with SINGLE_TOP reuses an existing list activity in the task and closes
            // the activities above it rather than stacking a new copy.
            wrapper.postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            wrapper.navigate(context);
        } else {
            Context context = AppContextHolder.getContext();
            Router.build("/readingPen/ReadingPenTypeSelectActivity").navigate(context);
            LoginPageLogger.logRequestLoginPage(null, 0, 63);
        }
        return true;
    }
}
