/*
 * Holds process-wide static state (the app context, the screen size and several cache fields) and
 * static helpers for display-size lookup, tagged logging, a lazily created CacheStore, and
 * decoding expiring JSON cache entries. Instances implement ResourceLookup by resolving file names
 * through ResourceFileHelper, and BufferCopier as an unchanged sample copy. appContext must be
 * assigned before updateDisplaySize can fill the screen fields.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.google.gson.reflect.TypeToken;
import com.yuantiku.android.common.data.DataWithExpiration;

import java.io.File;
import java.nio.ShortBuffer;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CacheHelper implements ResourceLookup, BufferCopier {
    public static Context appContext;
    public static int screenWidth;
    public static int screenHeight;
    public static boolean initialized;

    /**
     * Fills screenWidth and screenHeight once: the method returns early when both are already
     * nonzero or when appContext is still null, so a call made before the context is set does
     * nothing and a later call tries again.
     */
    public static void updateDisplaySize() {
        if (screenHeight != 0 && screenWidth != 0) {
            return;
        }
        if (CacheHelper.appContext == null) {
            return;
        }
        try {
            WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            screenWidth = wm.getDefaultDisplay().getWidth();
            screenHeight = wm.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建安全日志标签
     * @param tag 日志标签
     * @return 带前缀的完整标签
     */
    public static String buildLogTag(String tag) {
        return StringHelper.concat("SecurityComp10200303: ", tag);
    }

    /**
     * 记录错误日志
     * @param tag 日志标签
     * @param message 错误消息
     */
    public static void logError(String tag, String message) {
        Log.e(buildLogTag(tag), message);
    }

    /**
     * 记录信息日志
     * @param tag 日志标签
     * @param message 信息消息
     */
    public static void logInfo(String tag, String message) {
        Log.i(buildLogTag(tag), message);
    }

    /**
     * Creates CacheStore.instance on first use and checks again inside the class lock, so a thread
     * that waited on the lock reuses the instance another thread created.
     */
    public static CacheStore getInstance() {
        if (CacheStore.instance == null) {
            synchronized (CacheStore.class) {
                if (CacheStore.instance == null) {
                    CacheStore.instance = new CacheStore();
                }
            }
        }
        return CacheStore.instance;
    }

    /**
     * Returns null for empty JSON or for any exception thrown while parsing or in getData;
     * otherwise getData decides the result from the current time and cacheTime.
     */
    public static Object readCachedData(String jsonStr, long cacheTime, TypeToken typeToken) {
        long curTime = System.currentTimeMillis();
        Object data = null;
        if (!TextChecker.isEmpty(jsonStr)) {
            try {
                data = ((DataWithExpiration) GsonHolder.getGson().fromJson(
                        jsonStr, typeToken.getType())).getData(curTime, cacheTime, -1);
            } catch (Exception e) {
                // unreadable or expired data yields null
            }
        }
        return data;
    }

    @Nullable
    public static Pair[] sizeCache;
    public static long timestamp;
    @NotNull
    public static final String[] cacheTypes = {"commodityDetail"};

    @Override
    public int getOutputSize(int size) {
        return size;
    }

    @Override
    public void copyBuffer(@NonNull ShortBuffer source, @NonNull ShortBuffer destination) {
        // Copies every remaining short and advances the positions of both buffers; ShortBuffer.put
        // throws BufferOverflowException when the destination has less room than the source has
        // remaining.
        destination.put(source);
    }

    @Nullable
    public static String cachedToken;

    @Override
    public boolean resourceExists(@Nullable String fileName) {
        // Unlike resolveFile, this returns false when the resolved file does not exist on disk.
        File outputFile = ResourceFileHelper.getFile(fileName);
        return outputFile != null && outputFile.exists();
    }

    @Nullable
    @Override
    public File resolveFile(@Nullable String fileName) {
        return ResourceFileHelper.getFile(fileName);
    }
}
