package com.yuantiku.android.common.theme;

/**
 * The app's theme plugin: one instance for the process, made lazily by the subclass the app uses
 * (unnamed.DefaultThemePlugin.getInstance, which locks on this class).
 */
public abstract class ThemePlugin {
    protected static volatile ThemePlugin instance;
}
