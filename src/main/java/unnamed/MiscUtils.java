/*
 * Gathers unrelated static helpers, plus one LevelCalculator implementation reached through
 * INSTANCE. The helpers measure files, clone objects through reflection, validate a configured
 * video URL, assert the main thread, build router navigations for essay screens, unpack one zip
 * entry under a directory, and decide whether an HTTP response allows connection reuse. The two
 * level methods work as a pair: computeLevel turns an exp value into a logarithmic level, and
 * getLevelIndex places that level against LEVEL_THRESHOLDS.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.yuanfudao.android.common.util.FileUtils;
import com.zebra.service.config.ConfigServiceApi;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.BasicHeaderIterator;
import cz.msebera.android.httpclient.message.BasicTokenIterator;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MiscUtils implements LevelCalculator {

    public static volatile boolean sampleEnabled;

    @NotNull
    public static final MiscUtils INSTANCE = new MiscUtils();

    @NotNull
    public static final Integer[] LEVEL_THRESHOLDS = {0, 33, 50, 60, 65, Integer.MAX_VALUE};

    /**
     * Directories are summed by FileSizeUtils. A missing path, or one that is neither a file nor a
     * directory, gives 0 rather than an error.
     */
    public static final long getFileSize(@NotNull File file) throws SecurityException {
        if (file.isDirectory()) {
            return FileSizeUtils.getDirectorySize(file);
        }
        return file.exists() && file.isFile() ? file.length() : 0L;
    }

    /**
     * Calls the public clone() of a Cloneable through reflection, since Object.clone is protected.
     * Null returns null, and an object that is not Cloneable throws CloneNotSupportedException.
     */
    public static Object cloneObject(Object obj) throws CloneNotSupportedException {
        if (obj == null) {
            return null;
        } else {
            if (obj instanceof Cloneable) {
                Class<?> clazz = obj.getClass();
                Method clone;
                try {
                    // getMethod sees only public methods, so a Cloneable class that does not make
                    // clone public ends up here as a NoSuchMethodError.
                    clone = clazz.getMethod("clone", (Class<?>[]) null);
                } catch (NoSuchMethodException e) {
                    NoSuchMethodError error = new NoSuchMethodError(e.getMessage());
                    throw error;
                }
                try {
                    return clone.invoke(obj, (Object[]) null);
                } catch (InvocationTargetException e) {
                    /* promote cause if it is a CloneNotSupportedException */
                    Throwable thr = e.getCause();
                    // Reflection wraps whatever clone throws. Only CloneNotSupportedException is
                    // passed on unwrapped; anything else becomes an Error with it as the cause.
                    if (thr instanceof CloneNotSupportedException) {
                        throw (CloneNotSupportedException) thr;
                    } else {
                        /* Any other exception is unexpected by this stage */
                        Error error = new Error("Unexpected exception", thr);
                        throw error;
                    }
                } catch (IllegalAccessException e) {
                    IllegalAccessError error = new IllegalAccessError(e.getMessage());
                    throw error;
                }
            }
            /*
             * Objects which are not instances of java.lang.Cloneable do not support
             * clone()
             */
            throw new CloneNotSupportedException();
        }
    }

    @NotNull
    public static String getVideoUrl() {
        String failbackValue = "https://media.example/workbook_capture_guide.mp4";
        ConfigServiceApi configServiceApi = ConfigServiceApi.INSTANCE;
        String configValue = configServiceApi.getSwitchManager().getString("workbook.sampleDialog.videoUrl", "https://media.example/workbook_capture_guide.mp4");
        // Surrounding whitespace is removed first, and the trimmed text is what gets returned when
        // it is valid.
        String url = kotlin.text.StringsKt.trim((CharSequence) configValue).toString();
        Object result;
        // Only an https URL with a non-blank host is accepted
        try {
            URI uri = new URI(url);
            String host;
            boolean valid = Intrinsics.areEqual(uri.getScheme(), "https") && (host = uri.getHost()) != null && !StringUtils2.isBlank(host);
            result = Boolean.valueOf(valid);
        } catch (Throwable e) {
            // A parse error such as URISyntaxException is kept as a Result failure and turned into
            // false just below, so bad input never throws.
            result = ResultKt.createFailure(e);
        }
        if ((result instanceof kotlin.Result.Failure)) {
            result = Boolean.FALSE;
        }
        if (!((Boolean) result).booleanValue()) {
            url = null;
        }
        return url != null ? url : failbackValue;
    }

    @NotNull
    public static final Unit getUnitInstance(@NotNull ReceiverScope receiverScope) {
        Intrinsics.checkNotNullParameter(receiverScope, "<this>");
        return Unit.INSTANCE;
    }

    public static void ensureMainThread() {
        // Compares looper identity, so a background thread that has its own Looper still fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }

    /**
     * Routes to the essay download screen with three int extras and navigates from context, which
     * may be null.
     */
    public static final void openEssayDownload(@Nullable Context context, int missionId, int episodeId, int source) {
        PostcardWrapper wrapper = Router.build("/chnChapter/ChnEssayDownloadActivity");
        wrapper.putInt(missionId, "mission_id");
        wrapper.putInt(episodeId, "episode_id");
        wrapper.putInt(source, "source");
        wrapper.navigate(context);
    }

    /**
     * Same pattern as openEssayDownload, with index in place of source.
     */
    public static final void openEssayCorrection(@Nullable Context context, int missionId, int episodeId, int index) {
        PostcardWrapper wrapper = Router.build("/chnChapter/ChnEssayCorrectionActivity");
        wrapper.putInt(missionId, "mission_id");
        wrapper.putInt(episodeId, "episode_id");
        wrapper.putInt(index, "index");
        wrapper.navigate(context);
    }

    /**
     * The three strings may be null and are put as they are, alongside the three int extras.
     */
    public static final void openEssayCorrectionResult(@Nullable Context context, @Nullable String resultDesc, @Nullable String imageUrl, @Nullable String imagePath, int missionId, int episodeId, int resultCode) {
        PostcardWrapper wrapper = Router.build("/chnChapter/ChnEssayCorrectionResultActivity");
        wrapper.putInt(missionId, "mission_id");
        wrapper.putInt(episodeId, "episode_id");
        wrapper.putInt(resultCode, "result_code");
        wrapper.putString("result_desc", resultDesc);
        wrapper.putString("image_url", imageUrl);
        wrapper.putString("image_path", imagePath);
        wrapper.navigate(context);
    }

    /**
     * The bits of flags replace arguments: bit 1 uses AppContext instead of the activity, bit 32
     * drops the quiz ids and bit 64 drops the quiz report ids.
     */
    public static void openEssayCreator(ZBBaseActivity activity, int missionId, int episodeId, int index, long startTime, ArrayList quizIds, ArrayList quizReportIds, int flags) {
        // Example: flags 33 (1 + 32) navigates from AppContext and sends null quiz_ids but keeps
        // quiz_report_ids; flags 0 uses every argument.
        Context context = (flags & 1) != 0 ? AppContext.get() : activity;
        ArrayList passedQuizIds = (flags & 32) != 0 ? null : quizIds;
        ArrayList passedQuizReportIds = (flags & 64) != 0 ? null : quizReportIds;
        PostcardWrapper wrapper = Router.build("/chnChapter/ChnEssayCreatorActivity");
        wrapper.putInt(missionId, "mission_id");
        wrapper.putInt(episodeId, "episode_id");
        // RouteTimeParams.putInt receives index and startTime. The long it returns, not startTime
        // itself, is stored as start_time.
        long passedStartTime = RouteTimeParams.putInt(index, wrapper, "index", startTime);
        wrapper.putLong(passedStartTime, "start_time");
        wrapper.putStringArrayList("quiz_ids", passedQuizIds);
        wrapper.putStringArrayList("quiz_report_ids", passedQuizReportIds);
        wrapper.navigate(context);
    }

    /**
     * Same ids, index and start_time handling as openEssayCreator, without the quiz lists, and it
     * navigates from the given activity.
     */
    public static final void openNewQuizWithVideo(@Nullable FragmentActivity activity, int missionId, int episodeId, int index, long startTime) {
        PostcardWrapper wrapper = Router.build("/chnChapter/ChnEssayNewQuizWithVideoActivity");
        wrapper.putInt(missionId, "mission_id");
        wrapper.putInt(episodeId, "episode_id");
        long passedStartTime = RouteTimeParams.putInt(index, wrapper, "index", startTime);
        wrapper.putLong(passedStartTime, "start_time");
        wrapper.navigate(activity);
    }

    public static final void extractZipEntry(ZipFile zipFile, ZipEntry entry, String targetDir) throws IOException {
        // Reject entries whose names would place them outside the target directory
        String targetRoot = new File(targetDir).getCanonicalPath();
        String entryPath = new File(targetDir, entry.getName()).getCanonicalPath();
        // Example: with target /data/out, the entry "../x" resolves to /data/x and is rejected.
        // Appending the separator also stops /data/outside from matching the /data/out prefix.
        if (!entryPath.equals(targetRoot) && !entryPath.startsWith(targetRoot + File.separator)) {
            throw new IOException("Zip entry outside target directory: " + entry.getName());
        }
        // A directory entry only creates the folder; nothing is copied.
        if (entry.isDirectory()) {
            FileUtils.createDirs(new File(targetDir, entry.getName()));
            return;
        }
        File outFile = new File(targetDir, entry.getName());
        // Parent folders are created here because an archive may list a file without a separate
        // entry for its directory.
        if (!outFile.getParentFile().exists()) {
            FileUtils.createDirs(outFile.getParentFile());
        }
        InputStream in = new BufferedInputStream(zipFile.getInputStream(entry));
        Throwable inError = null;
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outFile));
            Throwable outError = null;
            try {
                // Copies in 4 KB chunks until read returns -1 at the end of the entry.
                byte[] buf = new byte[1024 * 4];
                int len;
                while ((len = in.read(buf)) != -1) {
                    bufferedOutputStream.write(buf, 0, len);
                }
            } catch (Throwable t) {
                outError = t;
                throw t;
            } finally {
                // Closes the output. If a copy error is already being thrown, a failure from close
                // is attached to it as suppressed rather than replacing it.
                kotlin.io.CloseableKt.closeFinally(bufferedOutputStream, outError);
            }
        } catch (Throwable t) {
            inError = t;
            throw t;
        } finally {
            kotlin.io.CloseableKt.closeFinally(in, inError);
        }
    }

    @Override
    public int getLevelIndex(int exp) {
        int level = computeLevel(exp);
        int index = 1;
        // First threshold (after the zeroth) that is not below the level; 0 if none
        while (true) {
            if (index >= 6) {
                index = 0;
                break;
            } else if (LEVEL_THRESHOLDS[index].intValue() >= level) {
                break;
            } else {
                index++;
            }
        }
        return index;
    }

    @Override
    public int computeLevel(int exp) {
        if (exp == 0) {
            return 0;
        }
        // 20 * log10(value), truncated
        return (int) (Math.log10((double) exp) * 20.0d);
    }

    /**
     * Decides whether the connection may stay open after this response. The body framing must be
     * clear and no Close token may appear; then either an explicit Keep-Alive or a protocol newer
     * than HTTP/1.0 allows reuse.
     */
    public boolean isKeepAlive(HttpResponse httpResponse, HttpContext httpContext) {
        ProtocolVersion ver = httpResponse.getStatusLine().getProtocolVersion();
        Header transferEncoding = httpResponse.getFirstHeader("Transfer-Encoding");
        if (transferEncoding != null) {
            // Any Transfer-Encoding other than chunked leaves the end of the body unknown, so
            // reuse is refused.
            if (!"chunked".equalsIgnoreCase(transferEncoding.getValue())) {
                return false;
            }
        } else {
            int status = httpResponse.getStatusLine().getStatusCode();
            // Responses below 200, and 204, 205 and 304, carry no body, so they skip the length
            // check.
            if (status >= 200 && status != 204 && status != 304 && status != 205) {
                // Without chunking, exactly one valid Content-Length is required
                Header[] lengthHeaders = httpResponse.getHeaders("Content-Length");
                if (lengthHeaders.length != 1) {
                    return false;
                }
                Header lengthHeader = lengthHeaders[0];
                try {
                    // Example: a Content-Length of "abc" or "-1" returns false, as do two
                    // Content-Length headers.
                    if (Integer.parseInt(lengthHeader.getValue()) < 0) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }
        Header[] connHeaders = httpResponse.getHeaders("Connection");
        // Proxy-Connection is consulted only when there is no Connection header at all.
        if (connHeaders.length == 0) {
            connHeaders = httpResponse.getHeaders("Proxy-Connection");
        }
        boolean keepalive = false;
        if (connHeaders.length != 0) {
            try {
                BasicTokenIterator ti = new BasicTokenIterator(new BasicHeaderIterator(connHeaders, null));
                while (ti.hasNext()) {
                    // The current token is taken before the iterator advances; an iteration
                    // already used up throws NoSuchElementException.
                    String token = ti.nextToken();
                    if ("Close".equalsIgnoreCase(token)) {
                        return false;
                    }
                    if ("Keep-Alive".equalsIgnoreCase(token)) {
                        keepalive = true;
                    }
                }
            } catch (ParseException e) {
                // A malformed token list is treated as not keep-alive.
                return false;
            }
        }
        if (keepalive) {
            return true;
        }
        // Without a Keep-Alive token, HTTP/1.1 defaults to a persistent connection, while HTTP/1.0
        // or older does not.
        return !ver.lessEquals(HttpVersion.HTTP_1_0);
    }
}
