/*
 * Answers every getCachedBooleanByKey call with the switch manager's cached value for one fixed
 * config key, defaulting to true; the passed key and defaultValue are not used.
 */
package unnamed;

import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;

public final class CocosRequestFocusSwitch implements CachedConfig.Getter {
    @Override
    public final boolean getCachedBooleanByKey(@NotNull String key, boolean defaultValue) {
        return ConfigServiceApi.INSTANCE.getSwitchManager().getCachedBooleanByKey("class.inclass.mainclass.cocosrequestfocus", true);
    }
}
