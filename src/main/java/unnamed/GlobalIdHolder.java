/*
 * Holds a process-wide 64-bit id persisted in the global_id.pref preferences and computed once,
 * when the class is initialized. A stored value is reused. Otherwise a random UUID is digested
 * with a thread-local MessageDigest, its first eight bytes become the id, and the id is saved.
 * compatGlobalId prefers a separately stored deprecatedGlobalId and falls back to globalId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.UUID;

public final class GlobalIdHolder {
    public static final long globalId;
    public static final long compatGlobalId;

    static {
        Context context = AppContextHolder.getContext();
        // Class initialization fails if the app context has not been set yet.
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        long storedId = context.getSharedPreferences("global_id.pref", 0).getLong("globalId", 0L);
        // A stored 0 counts as missing, so a zero id is generated afresh on the next process
        // start.
        Long l = storedId == 0 ? null : storedId;
        long id = 0;
        if (l != null) {
            id = l;
        } else {
            String uuid = UUID.randomUUID().toString();
            try {
                ThreadLocal threadLocal = DigestHolder.threadLocalDigest;
                byte[] bytes = uuid.getBytes("UTF-8");
                int length = bytes.length;
                MessageDigest messageDigest = (MessageDigest) DigestHolder.threadLocalDigest.get();
                messageDigest.update(bytes, 0, length);
                byte[] digest = messageDigest.digest();
                // The first 8 digest bytes, big-endian, form the id.
                for (int i = 0; i < 8; i++) {
                    // For digest bytes 01 02 03 04 05 06 07 08, the id is 0x0102030405060708. A
                    // first byte of 0x80 or more makes the id negative.
                    id |= ((long) (digest[i] & 255)) << ((7 - i) * 8);
                }
            } catch (Exception e) {
                id = 0;
            }
            SharedPreferences.Editor edit = context.getSharedPreferences("global_id.pref", 0).edit();
            edit.putLong("globalId", id);
            edit.apply();
        }
        globalId = id;
        long deprecatedId = context.getSharedPreferences("global_id.pref", 0).getLong("deprecatedGlobalId", 0L);
        // A stored deprecated id of 0 also counts as missing, so compatGlobalId then equals
        // globalId.
        Long l2 = deprecatedId == 0 ? null : deprecatedId;
        compatGlobalId = l2 != null ? l2.longValue() : globalId;
    }
}
