/*
 * Combines several independent helpers on one singleton. It holds a Retrofit converter that copies
 * a response body into memory, fixed route path arrays and a named provider key. It also has two
 * static helpers: one maps word reports into follow-reading reports and one flattens a throwable
 * into a three-element list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import com.example.audio_player.FlutterError;
import com.vallenix.android.zebraenglish.record.data.WordReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;

import dormera.report.FollowReadingWordReport;

@StabilityInferred(parameters = 0)
public final class BufferedResponseConverter implements Converter, RoutePathHolder, AnchorProviderHolder {
    @NotNull
    public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();
    @NotNull
    public static final String[] homeRoutePath = {
            "fmHome"
    };
    @NotNull
    public static final NamedProviderKey resolutionAnchorProvider;
    @NotNull
    public static final String[] settingsRoutePath = {
            "settings"
    };
    @NotNull
    public static final String[] webCommonUrlPath = {
            "webCommon",
            "url"
    };
    /**
     * Public mutable static flag, shared by every caller of this class.
     */
    public static boolean enabled;

    // Reads the whole body into memory so the returned body no longer depends on the open connection.
    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        Intrinsics.checkNotNullParameter(responseBody, "value");
        ResponseBody buffered;
        try {
            final Buffer buffer = new Buffer();
            // Drains the whole source before building the copy, so the copy can outlive the
            // connection.
            responseBody.source().readAll(buffer);
            // Keeps the original content type and the original declared length, which can be -1
            // when the server gave none.
            buffered = ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(responseBody, t);
            }
        }
        // The original body is closed only after its bytes are in the buffer, so the returned body
        // still holds all of the data.
        CloseableKt.closeFinally(responseBody, null);
        Intrinsics.checkNotNullExpressionValue(buffered, "value.use {\n        // B\u2026ntLength(), buffer)\n    }");
        return buffered;
    }

    @NotNull
    public static final ArrayList toFollowReadingReports(@Nullable final List wordReports) {
        final ArrayList reports = new ArrayList();
        // A null input gives an empty list, not null.
        if (wordReports == null) {
            return reports;
        }
        // Every element must be a WordReport; any other type fails with ClassCastException.
        for (WordReport wordReport : (List<WordReport>) wordReports) {
            reports.add(new FollowReadingWordReport(wordReport.getName(), wordReport.getBegin(), wordReport.getEnd(), wordReport.getMiss(), wordReport.getMisPronunciation(), wordReport.getExcellentPronounced(), wordReport.getPhones(), wordReport.getWordScore()));
        }
        return reports;
    }

    static {
        resolutionAnchorProvider = new NamedProviderKey("ResolutionAnchorProvider");
    }

    /**
     * Always returns exactly three elements, in the shape code, message, details.
     */
    public static final List throwableToList(final Throwable t) {
        List list;
        // For a FlutterError, its code, message and details are used as they are, and any of them
        // may be null.
        if (t instanceof FlutterError) {
            list = CollectionsKt.listOf(new Object[] {
                    ((FlutterError)t).getCode(),
                    t.getMessage(),
                    ((FlutterError)t).getDetails()
            });
        }
        else {
            // For any other throwable: its simple class name, its toString, and text from
            // LogFormatter.formatError that starts with "Cause: " and has ", Stacktrace: " in it.
            // A null throwable fails here on getClass.
            list = CollectionsKt.listOf(new String[] {
                    t.getClass().getSimpleName(),
                    t.toString(),
                    LogFormatter.formatError(t, new StringBuilder("Cause: "), ", Stacktrace: ", t)
            });
        }
        return list;
    }
}
