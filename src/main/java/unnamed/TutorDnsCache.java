/*
 * Shares one Gson instance across all caches and, per instance, opens the "tutor_dns_cache"
 * SharedPreferences file from the given context in private mode (0).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yuantiku.android.common.network.dns.DiskCacheConfig;

import org.jetbrains.annotations.NotNull;

public final class TutorDnsCache {
    public static final Gson GSON = new GsonBuilder().create();
    public final SharedPreferences preferences;

    public TutorDnsCache(@NotNull Context context, @NotNull DiskCacheConfig config) {
        this.preferences = context.getSharedPreferences("tutor_dns_cache", 0);
    }
}
