/*
 * Platform implementation class whose nested holder reads the Android SDK level once, when the
 * holder class is first used. It uses reflection, so no direct reference to android.os.Build is
 * needed.
 */
package unnamed;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import org.jetbrains.annotations.Nullable;

public final class SdkVersionCompat extends JDK7PlatformImplementations {

    public static final class SdkIntHolder {

        @Nullable
        public static final Integer sdkInt;

        // Read Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive
        static {
            Integer fallback = null;
            Integer value;
            try {
                // SDK_INT is a static field, so get is called with a null receiver.
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (field instanceof Integer) {
                    value = (Integer) field;
                } else {
                    value = null;
                }
            } catch (Throwable e) {
                value = null;
            }
            // A value of 33 is kept as is, while 0 or a negative value gives fallback, which is
            // always null.
            sdkInt = value != null && value.intValue() > 0 ? value : fallback;
        }
    }
}
