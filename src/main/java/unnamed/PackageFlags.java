/*
 * Wraps the flag value 128 in PackageManager.ApplicationInfoFlags, for calls that take that type.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
