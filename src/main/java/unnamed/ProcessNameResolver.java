/*
 * Finds the current process name by trying three sources in turn: Application.getProcessName on
 * API 28 and up, then ActivityThread.currentProcessName by reflection, then /proc/self/cmdline.
 * The first non-empty result is stored in a static cache. Later calls return the cached value when
 * it is non-empty and otherwise resolve again.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

/**
 * Resolves the current process name and caches it.
 */
public final class ProcessNameResolver {

    @Nullable
    public static String cachedProcessName;

    @Nullable
    public static String getProcessName() {
        if (cachedProcessName != null) {
            String cached = cachedProcessName;
            if (cached == null || cached.length() == 0) {
                // fall through to resolve
            } else {
                return cachedProcessName;
            }
        }
        String name = null;
        try {
            // A failure in any source, whether an exception or an empty result, only hands the
            // work over to the next source.
            if (Build.VERSION.SDK_INT >= 28) {
                name = Application.getProcessName();
                if (name == null || name.length() == 0) {
                    name = null;
                }
            }
        } catch (Exception ignored) {
            name = null;
        }
        if (name == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method method = activityThread.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                // currentProcessName is static, so it is invoked with a null receiver.
                Object result = method.invoke(null);
                String candidate = (result instanceof String) ? (String) result : null;
                if (candidate != null && candidate.length() != 0) {
                    name = candidate;
                }
            } catch (Exception ignored) {
            }
        }
        if (name == null) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/self/cmdline"));
                // Only the first line of the file is read, and surrounding whitespace is trimmed
                // before the emptiness check.
                String line = reader.readLine();
                String trimmed = line != null ? StringsKt.trim((CharSequence) line).toString() : null;
                reader.close();
                if (trimmed != null && trimmed.length() != 0) {
                    name = trimmed;
                }
            } catch (Exception ignored) {
            }
        }
        // When every source fails, null is stored, so the next call tries all three sources again.
        cachedProcessName = name;
        return name;
    }
}
