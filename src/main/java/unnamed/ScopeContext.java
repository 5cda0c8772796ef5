/*
 * Lock-guarded store of extras, plus holders for attachments and a replay recording. setExtra,
 * getOptional and clearExtras all take the same reentrant lock, so access to the map is
 * serialized. getOptional returns a stored value only when it matches the requested class or, for
 * a primitive class, its wrapper; clearExtras keeps only keys that begin with "sentry:".
 */
package unnamed;

import io.sentry.Attachment;
import io.sentry.ReplayRecording;
import io.sentry.util.AutoClosableReentrantLock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopeContext {

    @NotNull
    public static final HashMap<String, Class<?>> primitiveWrappers = new HashMap<>();

    @NotNull
    public final HashMap<String, Object> storage = new HashMap<>();

    @NotNull
    public final ArrayList itemList = new ArrayList<>();

    @NotNull
    public final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();

    @Nullable
    public Attachment primaryItem = null;

    @Nullable
    public Attachment secondaryItem = null;

    @Nullable
    public Attachment tertiaryItem = null;

    @Nullable
    public ReplayRecording sentryRecord = null;

    static {
        primitiveWrappers.put("boolean", Boolean.class);
        primitiveWrappers.put("char", Character.class);
        primitiveWrappers.put("byte", Byte.class);
        primitiveWrappers.put("short", Short.class);
        primitiveWrappers.put("int", Integer.class);
        primitiveWrappers.put("long", Long.class);
        primitiveWrappers.put("float", Float.class);
        primitiveWrappers.put("double", Double.class);
    }

    @ApiStatus.Internal
    public final void clearExtras() {
        try (AutoCloseable token = lock.acquire()) {
            Iterator<Map.Entry<String, Object>> it = this.storage.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                // Null keys and every key without the "sentry:" prefix are removed, and removal
                // goes through the iterator to avoid ConcurrentModificationException.
                if (entry.getKey() == null || !entry.getKey().startsWith("sentry:")) {
                    it.remove();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Nullable
    public final Object getOptional(@NotNull Class clazz, @NotNull String key) {
        Object value;
        try (AutoCloseable token = lock.acquire()) {
            value = this.storage.get(key);
            // isInstance is false for null, so a missing key falls through to the checks below,
            // which return null.
            if (clazz.isInstance(value)) {
                return value;
            }
            Class<?> wrapper = primitiveWrappers.get(clazz.getCanonicalName());
            // A primitive class such as int.class never matches a boxed value through isInstance,
            // so its wrapper is used instead: asking for int.class with a stored Integer 5 returns
            // 5, while a stored Long returns null.
            if (value == null || !clazz.isPrimitive() || wrapper == null) {
                return null;
            }
            if (!wrapper.isInstance(value)) {
                return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        return value;
    }

    public final void setExtra(@NotNull String key, @Nullable Object value) {
        try (AutoCloseable token = lock.acquire()) {
            // A null value is stored as a mapping, since HashMap accepts null values.
            this.storage.put(key, value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original throwable unwrapped, since AutoCloseable.close() declares a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and thrown leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
