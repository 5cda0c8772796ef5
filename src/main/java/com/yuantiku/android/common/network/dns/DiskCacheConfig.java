package com.yuantiku.android.common.network.dns;

/** Configuration of a DNS cache kept on disk. */
public class DiskCacheConfig {
}
