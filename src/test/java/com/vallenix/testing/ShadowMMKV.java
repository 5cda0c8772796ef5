/*
 * A store is reached through a numeric handle. of() gives each id a handle numbered 1, 2 and so on
 * in order of first use, creates its map, and builds a real MMKV around that handle. Instance
 * calls then find their map by reading the handle back from the MMKV object. Values are kept
 * boxed, and each decode returns a stored value only when its type matches, otherwise that
 * method's default. Robolectric calls reset between tests, which empties both maps.
 */
package com.vallenix.testing;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Robolectric shadow of MMKV, whose store is native code (libmmkv) that the JVM cannot load: each
 * id gets an in-memory store, kept until the test ends. Covers the calls the app makes (stores by
 * id or the default one; boolean, long, String and Parcelable values; lock/unlock).
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Maps each store id to its handle; stores maps each handle to that store's key-value map.
     */
    private static final Map<String, Long> handles = new ConcurrentHashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new ConcurrentHashMap<>();

    /**
     * The MMKV instance whose method is being shadowed, from which store() reads the handle.
     */
    @RealObject
    private MMKV real;

    private static MMKV of(String id) {
        // The handle is the count of ids plus one at first use: the first id gets 1, the second 2,
        // and repeated ids keep their handle.
        long handle = handles.computeIfAbsent(id, key -> (long) (handles.size() + 1));
        stores.computeIfAbsent(handle, key -> new ConcurrentHashMap<>());
        // Reflection builds the MMKV through its constructor that takes the long handle.
        return ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, handle));
    }

    private Map<String, Object> store() {
        // computeIfAbsent gives an empty map to an instance whose handle was never registered.
        long handle = ReflectionHelpers.getField(real, "nativeHandle");
        return stores.computeIfAbsent(handle, key -> new ConcurrentHashMap<>());
    }

    private boolean put(String key, Object value) {
        // Storing null removes the key, so later decodes return their default; every put reports
        // success.
        if (value == null) {
            store().remove(key);
        } else {
            store().put(key, value);
        }
        return true;
    }

    @Implementation
    public static MMKV mmkvWithID(String id) {
        return of(id);
    }

    @Implementation
    public static MMKV mmkvWithID(String id, int mode) {
        return of(id);
    }

    @Implementation
    public static MMKV defaultMMKV() {
        // The default store is one more id in the same maps.
        return of("mmkv.default");
    }

    @Implementation
    public boolean encode(String key, long value) {
        return put(key, value);
    }

    @Implementation
    public long decodeLong(String key) {
        Object value = store().get(key);
        // A missing key or a value stored with another type reads as 0.
        return value instanceof Long ? (Long) value : 0L;
    }

    @Implementation
    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = store().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    @Implementation
    public String decodeString(String key) {
        Object value = store().get(key);
        return value instanceof String ? (String) value : null;
    }

    @Implementation
    public boolean encode(String key, Parcelable value) {
        return put(key, value);
    }

    @Implementation
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        // isInstance is false for null, so a missing key returns null.
        Object value = store().get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * Locking does nothing; the maps are concurrent maps.
     */
    @Implementation
    public void lock() {
    }

    @Implementation
    public void unlock() {
    }

    @Resetter
    public static void reset() {
        // Clearing handles too makes numbering start again at 1 in the next test.
        stores.clear();
        handles.clear();
    }
}
