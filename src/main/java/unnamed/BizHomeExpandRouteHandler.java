/*
 * Handles the native routes listed in BizHomeRoutes.expandPatterns by opening the expand activity
 * through the router, using the application context from AppContextHolder.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BizHomeExpandRouteHandler implements NativeRouteHandler {

	@Override
	@NotNull
	public final String[] getValidNativePatterns() {
		return BizHomeRoutes.expandPatterns;
	}

	@Override
	public final boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
		Context context = AppContextHolder.getContext();
		Router.build("/bizHomeHD/ExpandActivity").navigate(context);
		return true;
	}
}
