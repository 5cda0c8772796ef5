/*
 * Gathers unrelated static helpers that share only a few static fields. It turns errors into
 * three-element lists, builds and starts an episode download from the episode's valid URLs, lazily
 * creates a SharedManager singleton, reads Android system properties through getprop, caches the
 * screen size, checks for emptiness, converts lists to long arrays, and parses scaled JSON floats.
 * The fields context, screenWidth and screenHeight are shared state: initScreenSize needs context
 * set beforehand and measures only while a dimension is still zero.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.compose.runtime.internal.StabilityInferred;

import com.example.zebra_flutter_download.FlutterError;
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader;
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.utils.EpisodeUtil;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DeviceUtil implements JsonValueParser {
    /**
     * Must be set before initScreenSize is called; while it is null, the screen size stays at
     * zero.
     */
    public static Context context;
    /**
     * Zero means not yet measured, and initScreenSize keeps trying while either dimension is zero.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static boolean initialized;
    @NotNull
    public static final String[] PARAM_KEYS = {"encyclopediaCover", "packId", "courseId"};
    public static final DeviceUtil INSTANCE = new DeviceUtil();

    /**
     * Always builds three elements. For a FlutterError they are its code, message and details; for
     * any other throwable they are the simple class name, toString, and a string built by
     * ErrorFormatUtil starting with "Cause: " and using ", Stacktrace: " as separator. An
     * IOException("x"), for example, gives "IOException" and "java.io.IOException: x" as the first
     * two elements.
     */
    public static final List errorToList(Throwable e) {
        List list;
        if (e instanceof FlutterError) {
            Object[] values = new Object[3];
            FlutterError flutterError = (FlutterError) e;
            values[0] = flutterError.getCode();
            values[1] = e.getMessage();
            values[2] = flutterError.getDetails();
            list = CollectionsKt.listOf(values);
        } else {
            list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                    ErrorFormatUtil.appendCause(e, new StringBuilder("Cause: "), ", Stacktrace: ", e)});
        }
        return list;
    }

    /**
     * Drops any resource or extra URL that URLUtil.isValidUrl rejects, puts the remaining lists,
     * callbacks, total size, priority and options into a ZBEasyRequestBuilder, and hands the built
     * request to the downloader. A null episode gives an empty resource list and a size of 0; a
     * null downloader means the request is built but never started.
     */
    public static final void startEpisodeDownload(@Nullable ZBEasyDownloader downloader, @Nullable Episode episode,
            @NotNull Function0 onStart, @Nullable Function1 onProgress, @Nullable Function1 onSuccess,
            @Nullable Function1 onFailure, @Nullable Function1 onPaused, @Nullable Function1 onCanceled,
            @Nullable Function1 onWaiting, int priority, @Nullable DownloadOptions options) {
        List<String> resourceUrls = episode != null ? episode.getResourceUrls() : null;
        // A null list is replaced by an empty one, so the filter loop simply runs zero times.
        List<String> urls = resourceUrls == null ? new ArrayList<>() : resourceUrls;
        ArrayList validUrls = new ArrayList<>();
        for (String url : urls) {
            if (URLUtil.isValidUrl(url)) {
                validUrls.add(url);
            }
        }
        ArrayList extraUrls = EpisodeUtil.getExtraResourceUrls(episode);
        ArrayList validExtraUrls = new ArrayList<>();
        for (Object url : extraUrls) {
            if (URLUtil.isValidUrl((String) url)) {
                validExtraUrls.add(url);
            }
        }
        long totalSize = episode != null ? episode.getTotalSize() : 0L;
        ZBEasyRequestBuilder builder = new ZBEasyRequestBuilder();
        builder.resourceUrls = validUrls;
        builder.extraUrls = validExtraUrls;
        builder.onStart = onStart;
        builder.onProgress = onProgress;
        builder.onSuccess = onSuccess;
        builder.onFailure = onFailure;
        builder.onPaused = onPaused;
        builder.onCanceled = onCanceled;
        builder.totalSize = totalSize;
        builder.onWaiting = onWaiting;
        builder.priority = priority;
        builder.options = options;
        DownloadRequest request = builder.build();
        if (downloader != null) {
            downloader.download(request);
        }
    }

    // Arguments whose bit is set in mask fall back to their defaults.
    public static void startEpisodeDownload$default(ZBEasyDownloader downloader, Episode episode, Function0 onStart,
            Function1 onProgress, Function1 onSuccess, Function1 onFailure, Function1 onWaiting, int priority,
            DownloadOptions options, int mask) {
        // Mask bits pick the defaults: 0x10 clears onFailure, 0x80 clears onWaiting, 0x100 sets
        // priority to 0, and 0x200 clears options, while onPaused and onCanceled are passed as
        // null in every case. With mask 0x300, onFailure and onWaiting are kept but priority
        // becomes 0 and options null.
        startEpisodeDownload(downloader, episode, onStart, onProgress, onSuccess, (mask & 0x10) != 0 ? null : onFailure,
                null, null, (mask & 0x80) != 0 ? null : onWaiting, (mask & 0x100) != 0 ? 0 : priority,
                (mask & 0x200) != 0 ? null : options);
    }

    /**
     * Double-checked lazy creation: the unlocked check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static SharedManager getSharedManager() {
        if (SharedManager.instance == null) {
            synchronized (SharedManager.class) {
                if (SharedManager.instance == null) {
                    SharedManager.instance = new SharedManager();
                }
            }
        }
        return SharedManager.instance;
    }

    @Nullable
    public static final String getSystemProperty(@NotNull String name) {
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(Intrinsics.stringPlus("getprop ", name));
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            Intrinsics.checkNotNullExpressionValue(line, "input.readLine()");
            reader.close();
            return line;
        } catch (Exception e) {
            Log.e("RomUtils--->", Intrinsics.stringPlus("Unable to read sysprop ", name), e);
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("RomUtils--->", "Exception while closing InputStream", e);
                }
            }
        }
    }

    public static void initScreenSize() {
        // Measuring happens only while a dimension is zero; an exception is printed and can leave
        // the width set while the height is still zero.
        if (screenWidth == 0 || screenHeight == 0) {
            Context context = DeviceUtil.context;
            if (context != null) {
                try {
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    screenWidth = windowManager.getDefaultDisplay().getWidth();
                    screenHeight = windowManager.getDefaultDisplay().getHeight();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Deprecated
    public static boolean isEmpty(Collection collection) {
        // A null collection counts as empty.
        return collection == null || collection.size() == 0;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static long[] toLongArray(List list) {
        // Null or empty input gives an empty array; null elements become 0L, so [3, null, 7] gives
        // {3, 0, 7}. Elements are cast to Long, so any other element type throws
        // ClassCastException.
        if (isEmpty(list)) {
            return new long[0];
        }
        long[] result = new long[list.size()];
        int i = 0;
        for (Long value : (List<Long>) list) {
            result[i] = value == null ? 0L : value.longValue();
            i++;
        }
        return result;
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return JsonReaderUtil.readFloat(reader) * scale;
    }
}
