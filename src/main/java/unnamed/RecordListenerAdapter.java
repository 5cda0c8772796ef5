/*
 * Base RecordListener that gives each callback it implements a fixed default, so subclasses
 * override only the hooks they need; it also carries static string, query, file and gallery
 * helpers. The defaults: scoring enabled, network required, results shown, audio upload and
 * auto-stop on, and onScoreResult returns true. Other getters return false, null, -1 or 0, and the
 * lifecycle callbacks do nothing. logClick and logEvent build FrogData records and send them
 * through sendFrogData. buildQuery and parseQuery are rough inverses, joining and splitting
 * unencoded key=value pairs on '&'.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import com.vallenix.android.zebraenglish.image.activity.GalleryActivity;
import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.yuantiku.android.common.frog.data.FrogData;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class RecordListenerAdapter implements RecordListener {
    public RecordListenerAdapter() {}

    /**
     * Resolves parentDir under the cache root and creates it if needed, then returns a File for
     * fileName inside it; the file itself is not created. Throws IOException naming the directory
     * when the directory can't be ensured.
     */
    public static File getCacheFile(String parentDir, String fileName) throws IOException {
        File rootDir = CacheDirProvider.getRootDir();
        File dir = new File(rootDir, parentDir);
        if (!FileSizeUtils.ensureDirectory(dir)) {
            throw new IOException(StringFormatter.format(dir, new StringBuilder("create cache dir failed : ")));
        }
        return new File(dir, fileName);
    }

    /**
     * Each element must be a QueryParam, used as an android.util.Pair of two Strings. Keys and
     * values are appended raw, so they must be urlEncoded beforehand if they may contain '&' or
     * '='. Example: pairs (a,1) and (b,2) give "a=1&b=2", and an empty list gives "".
     */
    public static String buildQuery(ArrayList list) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object element : list) {
            Pair pair = (QueryParam) element;
            if (!first) {
                sb.append("&");
            }
            sb.append((String) pair.first);
            sb.append("=");
            sb.append((String) pair.second);
            first = false;
        }
        return sb.toString();
    }

    /**
     * Null or blank input returns an empty map. Each '&' piece is split on '=': pieces without a
     * value are skipped, text after a second '=' is dropped, and key and value are trimmed but not
     * URL-decoded. A later duplicate key overwrites an earlier one. Example: "a=1& b = 2&c&d=x=y"
     * gives {a=1, b=2, d=x}.
     */
    public static HashMap parseQuery(String query) {
        HashMap hashMap = new HashMap();
        if (isNotBlank(query)) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=");
                if (parts.length >= 2) {
                    hashMap.put(parts[0].trim(), parts[1].trim());
                }
            }
        }
        return hashMap;
    }

    public static void openGallery(Activity activity, GalleryData galleryData, boolean rotatable, boolean deletable, boolean savable, int requestCode) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        // galleryData travels through a static field rather than the Intent, so each call replaces
        // whatever a previous call stored there.
        GalleryActivity.gallery = galleryData;
        intent.putExtra("rotatable", rotatable);
        intent.putExtra("deletable", deletable);
        intent.putExtra("savable", savable);
        intent.putExtra("delete_confirm", false);
        intent.putExtra("show_back", false);
        intent.putExtra("image_id", 0);
        intent.putExtra("ignore_toast_after_delete", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Null, empty, whitespace-only and unparsable text all return defaultValue, which comes first
     * in the argument list. Example: (5, "12") gives 12, but (5, " 12") gives 5 because parseInt
     * does not trim.
     */
    public static int parseIntOrDefault(int defaultValue, String text) {
        if (isBlank(text)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    /**
     * Same rules as parseIntOrDefault, applied to long values; digits out of long range also fall
     * back to the default.
     */
    public static long parseLongOrDefault(long defaultValue, String text) {
        if (isBlank(text)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    /**
     * Null is ignored, and an IOException from close is logged and swallowed, so an earlier
     * exception in a finally block is not masked. Runtime exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
                MomentShareSecurityLog.logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Any failure, including null input or a malformed % escape, yields "" instead of an
     * exception; '+' decodes to a space.
     */
    public static String urlDecode(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Uses form encoding, so a space becomes '+' rather than %20; null input yields "".
     */
    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Null-safe equality: two nulls are equal, but a null and a non-null string are not.
     */
    public static boolean isEqual(String str, String str2) {
        return str == null && str2 == null || str != null && str.equals(str2);
    }

    /**
     * url must not be null. "a?b=1" gives "b=1", and "a?b?c" gives "b" because text after a second
     * '?' is dropped. "a?" gives "".
     */
    public static String getQueryString(String url) {
        if (url.contains("?")) {
            // split takes a regular expression, so the '?' must be escaped.
            String[] parts = url.split("\\?");
            return parts.length > 1 ? parts[1].trim() : "";
        }
        return "";
    }

    /**
     * True for null, empty or all-whitespace text as judged by Character.isWhitespace. A
     * non-breaking space, U+00A0, is not whitespace there, so a string of only that character is
     * not blank.
     */
    public static boolean isBlank(String str) {
        if (str != null && str.length() != 0) {
            int length = str.length();
            int i = 0;
            while (i < length) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
                i++;
            }
        }
        return true;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Like isEmpty, the collection, map and array checks treat null the same as empty, so callers
     * need no separate null check.
     */
    public static boolean isEmptyCollection(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isEmptyMap(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * The separator goes only between elements, so a single element gets none; a null element is
     * appended as "null". Example: join(", ", [a, null, 3]) gives "a, null, 3", and an empty array
     * gives "".
     */
    public static String join(String separator, Object[] elements) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                sb.append(separator);
            } else {
                first = false;
            }
            sb.append(element);
        }
        return sb.toString();
    }

    /**
     * Same as join with "," as the separator, but taking a List.
     */
    public static String joinWithComma(List list) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object element : list) {
            if (!first) {
                sb.append(",");
            } else {
                first = false;
            }
            sb.append(element);
        }
        return sb.toString();
    }

    /**
     * logClick and logEvent drop the record silently when page or action is blank; otherwise each
     * sends it under its own path, "/click" or "/event".
     */
    public void logClick(String page, String action) {
        if (isNotBlank(page) && isNotBlank(action)) {
            sendFrogData(new FrogData("/click", page, action));
        }
    }

    public void logEvent(String page, String action) {
        if (isNotBlank(page) && isNotBlank(action)) {
            sendFrogData(new FrogData("/event", page, action));
        }
    }

    @Override
    @Nullable
    public Float obtainScore() {
        return null;
    }

    /**
     * The default score type is -1, while the other nullable getters here return null.
     */
    @Override
    @Nullable
    public Integer getScoreType() {
        return -1;
    }

    @Override
    public boolean shouldForceScore() {
        return false;
    }

    @Override
    public boolean isScoreEnabled() {
        return true;
    }

    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    @Nullable
    public HashMap getExtraParams() {
        return null;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean shouldSaveAudio() {
        return false;
    }

    @Override
    @Nullable
    public String getTextAt(int index) {
        return null;
    }

    @Override
    public boolean shouldShowResult() {
        return true;
    }

    @Override
    @Nullable
    public String getAudioUrl(long j) {
        return null;
    }

    @Override
    @Nullable
    public String getReferenceText(int i) {
        return null;
    }

    @Override
    public boolean isNetworkRequired() {
        return true;
    }

    @Override
    public void onRecordStop(boolean z) {}

    @Override
    public void onRecordCancel() {}

    @Override
    @Nullable
    public void onRecordTimeout() {}

    @Override
    public int getMaxDuration() {
        return 0;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public boolean isLocalScore() {
        return false;
    }

    @Override
    public boolean isRetry() {
        return false;
    }

    @Override
    public boolean isAutoStop() {
        return true;
    }

    @Override
    @Nullable
    public Integer getQuestionType() {
        return null;
    }

    /**
     * The single point through which logClick and logEvent emit records; overriding it reroutes or
     * suppresses both.
     */
    public void sendFrogData(FrogData frogData) {
        frogData.log();
    }

    @Override
    public boolean isEvaluating() {
        return false;
    }

    @Override
    @Nullable
    public String getLessonId() {
        return null;
    }

    /**
     * Returns true for every result, including null.
     */
    @Override
    public boolean onScoreResult(@Nullable ScoreResult result) {
        return true;
    }

    @Override
    @Nullable
    public String getAnswerAt(int index) {
        return null;
    }

    @Override
    public void onRecordFinish() {}

    @Override
    public void onScoreStart() {}

    @Override
    public void onScoreFinish() {}

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean shouldUploadAudio() {
        return true;
    }

    @Override
    public boolean isCompressed() {
        return false;
    }

    @Override
    @Nullable
    public File getRecordFile() {
        return null;
    }

    @Override
    public void onConnected() {}

    @Override
    public void onRecordStart() {}

    @Override
    public void onDisconnected() {}

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public boolean isPreview() {
        return false;
    }

    @Override
    @Nullable
    public String getKeyword() {
        return null;
    }

    @Override
    public boolean isTimeout() {
        return false;
    }

    @Override
    public boolean isFollowRead() {
        return false;
    }

    @Override
    @Nullable
    public String getSessionId() {
        return null;
    }

    @Override
    @Nullable
    public File getAudioFile() {
        return null;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /**
     * Ignores its int argument and behaves like the no-argument constructor.
     */
    public RecordListenerAdapter(int i) {}
}
