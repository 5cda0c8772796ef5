/*
 * Process-wide singleton cache manager that keeps its entries in an "offline" directory, under
 * file names built from each key's hash code.
 */
package unnamed;

public final class OfflineCacheManager extends BaseCacheManager {
    public static volatile OfflineCacheManager instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two racing threads from both creating
     * one.
     */
    public static OfflineCacheManager getInstance() {
        if (instance == null) {
            synchronized (OfflineCacheManager.class) {
                if (instance == null) {
                    instance = new OfflineCacheManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getCacheFileName(String str) {
        // For the key "a", whose hashCode is 97, the file name is 97.offline; a negative hash
        // keeps its minus sign.
        return String.valueOf(str.hashCode()) + ".offline";
    }

    @Override
    public final String getCacheDirName() {
        return "offline";
    }
}
