/*
 * Holds the navigation-hiding key, chosen once at class initialization depending on whether
 * AppContext reports a pad.
 */
package unnamed;

import com.zebra.android.common.util.AppContext;

import org.jetbrains.annotations.NotNull;

public final class NavigationBarConfig {

    @NotNull
    public static final String navigationHideKey = (AppContext.isPad() ? "hideNavigationForPad" : "hideNavigation");
}
