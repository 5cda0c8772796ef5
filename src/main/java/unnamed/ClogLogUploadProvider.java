/*
 * Returns the Clog config value from the LogConfigManager singleton, read afresh on each provide
 * call.
 */
package unnamed;

import com.zebra.android.lib.log.LogConfigManager;

public final class ClogLogUploadProvider implements ClogValueProvider {

    @Override
    public final long provide() {
        return LogConfigManager
                .getInstance()
                .getClogConfig()
                .getConfigValue();
    }

}
