/*
 * Lazily creates one shared DefaultThemePlugin in the inherited instance field, using
 * double-checked locking on the ThemePlugin class lock, and returns it cast to this type.
 */
package unnamed;

import com.yuantiku.android.common.theme.ThemePlugin;

public final class DefaultThemePlugin extends ThemePlugin {
    public static DefaultThemePlugin getInstance() {
        if (instance == null) {
            synchronized (ThemePlugin.class) {
                if (instance == null) {
                    instance = new DefaultThemePlugin();
                }
            }
        }
        return (DefaultThemePlugin) instance;
    }
}
