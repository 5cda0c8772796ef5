/*
 * Process-wide network helpers and host-switching state. Connectivity checks read the active
 * network's capabilities through ConnectivityManager. A lazily created HostChangeListener records
 * which host names are flagged primary or secondary. setHostName persists a host choice, informs
 * each host group, rebuilds those sets from the groups' hosts and then notifies every registered
 * ConfigValue. A User-Agent builder is also included.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.common.util.Type;
import com.zebra.android.lib.net.NetConfigManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;


public final class NetworkUtils {

    /**
     * The listener only adds to these sets and nothing here clears them, so once a host is flagged
     * it stays flagged across host changes.
     */
    public static final HashSet primaryHosts = new HashSet();
    public static final HashSet secondaryHosts = new HashSet();
    /**
     * volatile for the double-checked creation below, so another thread cannot see the listener
     * before its hostGroups is assigned.
     */
    public static volatile HostChangeListener hostChangeListener;

    public NetworkUtils() {
    }

    private static final NetworkUtils INSTANCE = new NetworkUtils();

    /** Host-dependent settings (API services built for the current host), told of each host change. */
    private final CopyOnWriteArrayList<ConfigValue> configs = new CopyOnWriteArrayList<>();

    public static NetworkUtils getInstance() {
        return INSTANCE;
    }

    /** Keeps the config and tells it the current host at once, then on every host change. */
    public final void register(ConfigValue config) {
        configs.add(config);
        config.notifyChanged();
    }

    /**
     * hasTransport(0) is NetworkCapabilities.TRANSPORT_CELLULAR. No manager, a failed
     * active-network lookup or missing capabilities all yield false.
     */
    public static final boolean isCellularConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        Object result;
        // A thrown error is kept in result and filtered out below, so failures turn into false
        // instead of propagating.
        try {
            result = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
        } catch (Throwable e) {
            result = e;
        }

        Network network = (Network) (!(result instanceof Throwable) ? result : null);
        boolean connected = false;
        if (network != null && connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                connected = capabilities.hasTransport(0);
            }
        }

        return connected;
    }

    /**
     * Counts Wi-Fi (1), cellular (0), Ethernet (3) and Bluetooth (2) as connected. Unlike the
     * other checks, a failed active-network lookup is logged and the capabilities query still
     * runs.
     */
    public static final boolean isNetworkConnected() {
        Context context = AppContextProvider.getContext();
        ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService("connectivity");
        Network network = null;
        if (connectionManager != null) {
            try {
                network = connectionManager.getActiveNetwork();
            } catch (Exception e) {
                AppLog.LogBuilder logBuilder = AppLog.logger;
                logBuilder.tag("NetworkTools");
                logBuilder.e(e);
            }
        }

        boolean connected = false;
        if (connectionManager != null) {
            NetworkCapabilities capabilities = connectionManager.getNetworkCapabilities(network);
            if (capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0)
                    || capabilities.hasTransport(3) || capabilities.hasTransport(2))) {
                connected = true;
            }
        }

        return connected;
    }

    /**
     * Same shape as isCellularConnected, but checks transport 1, TRANSPORT_WIFI.
     */
    public static final boolean isWifiConnected() {
        Context context = AppContextProvider.getContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        Object result;
        try {
            result = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
        } catch (Throwable e) {
            result = e;
        }

        Network network = (Network) (!(result instanceof Throwable) ? result : null);
        boolean connected = false;
        if (network != null && connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                connected = capabilities.hasTransport(1);
            }
        }

        return connected;
    }

    /**
     * Double-checked creation under the class lock. The new listener gets an empty hostGroups
     * list, which setHostName iterates.
     */
    public static final HostChangeListener getHostChangeListener() {
        if (hostChangeListener == null) {
            synchronized (NetworkUtils.class) {
                if (hostChangeListener == null) {
                    HostChangeListener listener = new HostChangeListener() {
                        @Override
                        public final void onHostsChanged(Collection<HostEntry> hosts) {
                            HostRegistry registry = HostRegistry.getInstance();
                            for (HostEntry host : hosts) {
                                registry.register(host.name);
                                boolean primary = host.primary;
                                String name = host.name;
                                if (primary) {
                                    NetworkUtils.primaryHosts.add(name);
                                }
                                boolean secondary = host.secondary;
                                if (secondary) {
                                    NetworkUtils.secondaryHosts.add(name);
                                }
                                String customHost = NetworkStore.getPreferences().getString("host.custom.str", "");
                                // A custom host entry also applies its flags to the user-configured host.
                                if (TextUtils.equals(name, Type.CUSTOM.getName()) && !TextUtils.isEmpty(customHost)) {
                                    if (primary) {
                                        NetworkUtils.primaryHosts.add(customHost);
                                    }
                                    if (secondary) {
                                        NetworkUtils.secondaryHosts.add(customHost);
                                    }
                                }
                            }
                        }
                    };
                    listener.hostGroups = new LinkedList<>();
                    hostChangeListener = listener;
                }
            }
        }

        return hostChangeListener;
    }

    /**
     * Order: persist the name, set it on the listener, notify each group's callback while
     * collecting every group's hosts, and push the merged set through onHostsChanged. ConfigValues
     * are notified last, after the host sets are updated. The HashSet merges duplicate HostEntry
     * objects only as far as their equals and hashCode allow.
     */
    public static final void setHostName(String hostName) {
        StoreExtensions.putString(NetworkStore.getPreferences(), "host.set.name", hostName);
        HostChangeListener listener = getHostChangeListener();
        listener.hostName = hostName;
        Set<HostEntry> hosts = new HashSet<>();
        for (HostGroup group : (LinkedList<HostGroup>) listener.hostGroups) {
            String currentHost = listener.hostName;
            HostGroup.Callback callback = group.callback;
            if (callback != null) {
                callback.onHostChanged(currentHost);
            }
            hosts.addAll(group.getConfig().hosts.values());
        }
        listener.onHostsChanged(hosts);
        for (ConfigValue config : INSTANCE.configs) config.notifyChanged();
    }

    /**
     * Builds the product name and versionName joined by a slash, then fixed platform tokens, then
     * ZBSupplier/ with Build.MANUFACTURER and ZBModel/ with Build.MODEL. Each part is followed by
     * a space, so the raw string ends in one before StringEncoder.encode.
     */
    public static final String getUserAgent() {
        StringBuilder builder = new StringBuilder();
        NetConfigManager netConfigManager = NetConfigManager.getInstance();
        builder.append(netConfigManager.getHeaderParameterConfig().getProductName()).append('/');
        PackageInfo packageInfo = CacheDirProvider.getPackageInfo();
        String versionName = packageInfo.versionName;

        builder.append(versionName).append(' ');
        builder.append("Android");
        builder.append(' ');
        builder.append("Zebra");
        builder.append(' ');
        builder.append("YuanTiKu");
        builder.append(' ');
        builder.append("ZBSupplier/");
        builder.append(Build.MANUFACTURER);
        builder.append(' ');
        builder.append("ZBModel/");
        builder.append(Build.MODEL);
        builder.append(' ');
        String userAgent = builder.toString();
        return StringEncoder.encode(userAgent);
    }
}
