package com.zebra.android.lib.frog;

import com.zebra.android.common.util.ProductConfig;

import unnamed.AppInfo;

/** The Frog event library's configuration: the product and the app version its events carry. */
public final class FrogConfigManager {
    private static final FrogConfigManager INSTANCE = new FrogConfigManager();

    public static FrogConfigManager getInstance() {
        return INSTANCE;
    }

    /** Read afresh on each call, from the product config and the installed package. */
    public FrogConfig getNewFrogConfig() {
        return new FrogConfig(ProductConfig.getInstance().config.getProductId(), AppInfo.getPackageInfo().versionName);
    }

    public static final class FrogConfig {
        private final int productId;
        private final String versionName;

        public FrogConfig(int productId, String versionName) {
            this.productId = productId;
            this.versionName = versionName;
        }

        public int getProductId() {
            return productId;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
