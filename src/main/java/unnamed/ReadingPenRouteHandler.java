package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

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
    public final boolean route(@NotNull String str, @NotNull Map<String, String> map, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(str, "path");
        // Logged-in users open the list page. Others get the type select page, and a login request
        // is logged.
        if (AccountServiceApi.INSTANCE.getUserLogic().isLogin()) {
            Context context = AppContextHolder.getContext();
            PostcardWrapper wrapper = Router.build("/readingPen/SaleReadingPenListActivity");
            // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
            wrapper.postcard.withFlags(603979776);
            wrapper.navigate(context);
        } else {
            Context context = AppContextHolder.getContext();
            Router.build("/readingPen/ReadingPenTypeSelectActivity").navigate(context);
            LoginPageLogger.logRequestLoginPage(null, 0, 63);
        }
        // Returns true in both branches, so the path always counts as handled.
        return true;
    }
}
