package com.zebra.android.common.util;

/** The app's product identity that servers receive as _productId; no file of the app assigns one, so it is 0. */
public final class ProductConfig {
    private static final ProductConfig INSTANCE = new ProductConfig();

    public final Config config = new Config();

    public static ProductConfig getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        private final int productId = 0;

        public int getProductId() {
            return productId;
        }
    }
}
