/*
 * Activity lifecycle hook whose behavior is chosen by the type given to the constructor. Type 0
 * may hide the navigation bar, type 1 handles the launch-direct flow, and any other type turns
 * every override into a no-op. For type 0, applyEdgeToEdgeNavBar acts only when the config flag is
 * on and the activity implements HidesNavigationBar. For type 1, onResume clears the shared
 * LaunchDirectState.active flag once a LaunchDirectPage resumes. onStop and openLessonTab ask
 * LaunchDirectState whether to open the home lesson tab and log a conversion.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.view.Window;

import com.vallenix.android.zebraenglish.activity.base.DisplayMode;
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeConfig;
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper;
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;

public final class NavigationBarLifecycleHook extends ActivityLifecycleHook {
    /**
     * Fixed at construction and switched on in every override; type 0 only affects
     * applyEdgeToEdgeNavBar and type 1 only the other three overrides.
     */
    public final int type;

    public NavigationBarLifecycleHook(int i) {
        this.type = i;
    }

    @Override // unnamed.ActivityLifecycleHook
    public final void applyEdgeToEdgeNavBar() {
        // Stays false unless the system flag or the key check below reports a bar;
        // navigationBarHeight then stays 0, and the hiding branch runs.
        boolean showsNavigationBar = false;
        switch (this.type) {
            case 0:
                if (LibCommonConfigManager.getInstance().getZLifecycleCallbackConfig().isHideNavigationEnabled()) {
                    YtkActivity activity = getActivity();
                    if (!(activity instanceof HidesNavigationBar)) {
                        return;
                    }
                    Resources resources = activity.getResources();
                    Integer orientation = null;
                    Configuration configuration = resources != null ? resources.getConfiguration() : null;
                    if (configuration != null) {
                        orientation = Integer.valueOf(configuration.orientation);
                    }
                    // Proceeds only when the orientation is known and equals 2. Null resources or
                    // a null configuration leave the activity unchanged.
                    if (orientation != null && orientation.intValue() == 2) {
                        // getIdentifier returns 0 when the framework resource is missing, which
                        // sends control to the hardware-key fallback.
                        int identifier = activity.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
                        int navigationBarHeight = 0;
                        if (identifier > 0) {
                            showsNavigationBar = activity.getResources().getBoolean(identifier);
                        } else {
                            // No system flag: assume a navigation bar unless there are hardware menu/back keys
                            showsNavigationBar = !ViewConfiguration.get(activity).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(4);
                        }
                        if (showsNavigationBar) {
                            Resources navigationResources = activity.getResources();
                            int heightIdentifier = navigationResources.getIdentifier("navigation_bar_height", "dimen", "android");
                            // If the height resource is missing, the height stays 0, so the bar is
                            // treated as absent and gets hidden.
                            if (heightIdentifier > 0) {
                                navigationBarHeight = navigationResources.getDimensionPixelSize(heightIdentifier);
                            }
                        }
                        // Hide the navigation bar only when it is absent or shorter than 20dp
                        if (!(navigationBarHeight >= DensityUtils.dpToPx(20))) {
                            EdgeToEdgeHelper edgeToEdgeHelper = EdgeToEdgeHelper.INSTANCE;
                            // Devices that support edge-to-edge get the full-screen
                            // hide-navigation mode and return here. The window flags below are the
                            // fallback for other devices.
                            if (EdgeToEdgeHelper.supportsEdgeToEdge(activity)) {
                                EdgeToEdgeHelper.applyConfig(edgeToEdgeHelper, activity, EdgeToEdgeConfig.Companion.fromMode(DisplayMode.FULL_SCREEN_HIDE_NAVIGATION));
                                return;
                            }
                            Window window = activity.getWindow();
                            // A null window skips the fallback without any effect.
                            if (window != null) {
                                window.getDecorView().setSystemUiVisibility(514);
                                window.setNavigationBarColor(0);
                                // The listener is registered on the same decor view whose flags
                                // were just set, so it receives later visibility changes for this
                                // window.
                                window.getDecorView().setOnSystemUiVisibilityChangeListener(new NavigationHidingListener(window));
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.ActivityLifecycleHook
    public final void onResume() {
        switch (this.type) {
            case 1:
                if (LaunchDirectState.active) {
                    // The flag is cleared only when the resumed activity is a LaunchDirectPage;
                    // other activities leave it set for a later resume.
                    if (getActivity() instanceof LaunchDirectPage) {
                        LaunchDirectState.active = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.ActivityLifecycleHook
    public final void onStop() {
        switch (this.type) {
            case 1:
                // shouldOpenLesson receives true here and false from openLessonTab. In both cases
                // a true result logs the convert event and opens home on the lesson tab.
                if (LaunchDirectState.shouldOpenLesson(getActivity(), true)) {
                    YtkActivity context = getActivity();
                    AnalyticsTracker.track("/event/LaunchDirect/convert");
                    // The same navigation call appears in openLessonTab, so a change to the target
                    // tab or arguments must be made in both places.
                    HomeNavigator.openHome(context, HomePageTab.LESSON.ordinal(), null, 0, 0, null, 60);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.ActivityLifecycleHook
    public final void openLessonTab() {
        switch (this.type) {
            case 1:
                if (LaunchDirectState.shouldOpenLesson(getActivity(), false)) {
                    YtkActivity context = getActivity();
                    AnalyticsTracker.track("/event/LaunchDirect/convert");
                    HomeNavigator.openHome(context, HomePageTab.LESSON.ordinal(), null, 0, 0, null, 60);
                }
                return;
            default:
                return;
        }
    }
}
