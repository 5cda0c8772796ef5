package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersions {
    // 30 is the API level of Android R
    public static int getRExtensionVersion() {
        // SdkExtensions exists only from API 30, so callers must check Build.VERSION.SDK_INT >= 30
        // first. On older devices this call fails to link.
        return SdkExtensions.getExtensionVersion(30);
    }
}
