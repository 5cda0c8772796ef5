/*
 * Lazily created shared file cache in the "offline" subdirectory, built once through
 * double-checked locking on the volatile field.
 */
package unnamed;

public final class OfflineCache extends BaseFileCache {
    public static volatile OfflineCache instance;

    @Override
    public final String getSubDirectory() {
        return "offline";
    }

    @Override
    public final String toFileName(String str) {
        // File names come from the key's hashCode, so keys with equal hashes share one file, and a
        // negative hash gives a name like "-42.offline".
        return str.hashCode() + ".offline";
    }

    public static OfflineCache getInstance() {
        if (instance == null) {
            synchronized (OfflineCache.class) {
                if (instance == null) {
                    instance = new OfflineCache();
                }
            }
        }
        return instance;
    }
}
