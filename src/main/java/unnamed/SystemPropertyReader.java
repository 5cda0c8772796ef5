/*
 * Looks up android.os.SystemProperties.get by reflection in the constructor and stores it in a
 * static field that the static getProperty reads. Until getInstance has run once, getProperty
 * returns "". It also returns "" when the lookup failed or the call throws.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Singleton that caches and exposes a helper for reading Android system
 * properties via reflection.
 */
public final class SystemPropertyReader {

    public static volatile SystemPropertyReader instance;

    public static Method getMethod;

    public SystemPropertyReader() {
        Class<?> cls = null;
        try {
            cls = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException t) {
            Log.e("vh8", t.getMessage());
            try {
                // The second attempt goes through the system class loader; each failure is logged
                // under vh8 and leaves cls null.
                cls = ClassLoader.getSystemClassLoader().loadClass("android.os.SystemProperties");
            } catch (ClassNotFoundException e) {
                Log.e("vh8", e.getMessage());
                cls = null;
            }
        }

        Method method = null;
        if (cls != null) {
            try {
                method = cls.getMethod("get", String.class);
            } catch (Exception t) {
                Log.e("vh8", t.getMessage());
            }
        }
        // Assigned on every construction, null included, and getInstance constructs only once.
        getMethod = method;
    }

    public static String getProperty(String key) {
        try {
            String value = getMethod != null
                    ? (String) getMethod.invoke(null, key)
                    : null;
            // Returned values are trimmed, and a null result becomes "".
            if (value != null) {
                return value.trim();
            }
            return "";
        } catch (Exception ignored) {
            return "";
        }
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        return instance;
    }
}
